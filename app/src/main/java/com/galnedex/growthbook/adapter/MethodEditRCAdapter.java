/*
 * Lists the method steps of a recipe being edited as numbered rows. Tapping a step's text reports
 * its position through PositionClickListener. Tapping its delete control opens a confirmation
 * dialog whose delete button calls EditRecipeFragment.deleteMethod with that position. The dialog
 * field is shared between deleteDialog and deleteDialogComponents, and the second depends on the
 * content view that the first sets.
 */
package com.galnedex.growthbook.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galnedex.growthbook.EditRecipeFragment;
import com.galnedex.growthbook.R;
import com.galnedex.growthbook.model.MethodModel;

import java.util.ArrayList;

public class MethodEditRCAdapter extends RecyclerView.Adapter<MethodEditRCAdapter.MyViewHolder> {

    private Context mcontext;
    private ArrayList<MethodModel> arrayList;
    public final PositionClickListener listener;
    /**
     * Holds the latest confirmation dialog, and each delete tap replaces it.
     */
    private Dialog dialog;
    /**
     * The edit screen that performs the step removal.
     */
    private EditRecipeFragment fragment;

    public MethodEditRCAdapter(Context mcontext, ArrayList<MethodModel> arrayList,
                               EditRecipeFragment editRecipeFragment, PositionClickListener listener){
        this.mcontext = mcontext;
        this.arrayList = arrayList;
        this.listener = listener;
        this.fragment = editRecipeFragment;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_method, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.txtName.setText(arrayList.get(position).getSteps());
        // Row numbers are one-based, with no trailing dot: position 2 shows "3".
        holder.txtNumber.setText((position+1)+"");

        // The step text's view id holds the bound position, so the listener receives the position
        // and not a layout id.
        holder.txtName.setId(position);
        holder.txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.itemClicked(v.getId());
            }
        });

        // The same position is stored on the delete control for the confirmation flow.
        holder.relDelete.setId(position);
        holder.relDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               deleteDialog(v.getId());
            }
        });
    }


    private void deleteDialog(int pos) {
        dialog = new Dialog(mcontext, R.style.MethodDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_confirm);

        // Copies the current window attributes before widening to full width, fitting the height
        // to the content and centring.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.show();

        // Runs after setContentView and show, because it looks up the buttons inside the dialog's
        // content.
        deleteDialogComponents(pos);

    }


    private void deleteDialogComponents(int pos) {
        MaterialButton llDelete = dialog.findViewById(R.id.llDelete);
        MaterialButton llCancel = dialog.findViewById(R.id.llCancel);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        // Puts the delete question into the shared confirm layout's title.
        tvTitle.setText("Are You Sure Want To Delete?");

        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment removes the step at this position, and the dialog closes
                // afterwards.
                fragment.deleteMethod(pos);
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns the size of the step list given to the constructor.
        return arrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView txtName, txtNumber;
        private RelativeLayout relDelete;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.txtName = itemView.findViewById(R.id.txtName);
            this.txtNumber = itemView.findViewById(R.id.txtNumber);
            this.relDelete = itemView.findViewById(R.id.relDelete);
        }
    }

    /**
     * Receives the position of the tapped step.
     */
    public interface PositionClickListener{
        void itemClicked(int id);
    }
}
