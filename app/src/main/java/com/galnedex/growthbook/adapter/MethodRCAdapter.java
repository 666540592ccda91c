/*
 * Lists the method steps of a new recipe as numbered rows, with lambdas as click handlers. Tapping
 * a step's text passes its position to PositionClickListener. Tapping its delete control opens a
 * confirmation dialog whose delete button calls AddRecipeFragment.deleteMethod with the same
 * position. Both dialog buttons close the dialog, which is held in a field that the two dialog
 * methods share.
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
import com.galnedex.growthbook.AddRecipeFragment;
import com.galnedex.growthbook.R;
import com.galnedex.growthbook.model.MethodModel;

import java.util.ArrayList;

public class MethodRCAdapter extends RecyclerView.Adapter<MethodRCAdapter.MyViewHolder> {

    private Context mcontext;
    private ArrayList<MethodModel> arrayList;
    public final PositionClickListener listener;
    /**
     * Holds the latest confirmation dialog for deleteDialogComponents to wire up and dismiss.
     */
    private Dialog dialog;
    /**
     * The add screen that performs the step removal.
     */
    private AddRecipeFragment fragment;

    public MethodRCAdapter(Context mcontext, ArrayList<MethodModel> arrayList,
                           AddRecipeFragment addRecipeFragment, PositionClickListener listener){
        this.mcontext = mcontext;
        this.arrayList = arrayList;
        this.listener = listener;
        this.fragment = addRecipeFragment;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_method, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.txtName.setText(arrayList.get(position).getSteps());
        // Row numbers are one-based and end with a dot: position 0 shows "1.".
        holder.txtNumber.setText((position+1)+".");

        // The bound position is kept as the view id and passed to the listener on click.
        holder.txtName.setId(position);
        holder.txtName.setOnClickListener(v -> listener.itemClicked(v.getId()));

        // The delete control carries the same position into the confirmation dialog.
        holder.relDelete.setId(position);
        holder.relDelete.setOnClickListener(v -> deleteDialog(v.getId()));


    }


    private void deleteDialog(int pos) {
        dialog = new Dialog(mcontext, R.style.MethodDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_confirm);

        // Starts from the window's current attributes, then sets full width, content height and
        // centring.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.show();

        // The button lookups need the content view that was set above.
        deleteDialogComponents(pos);

    }


    private void deleteDialogComponents(int pos) {
        MaterialButton llDelete = dialog.findViewById(R.id.llDelete);
        MaterialButton llCancel = dialog.findViewById(R.id.llCancel);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        // The shared confirm layout gets the delete question as its title.
        tvTitle.setText("Are You Sure Want To Delete?");

        llCancel.setOnClickListener(view -> dialog.dismiss());
        llDelete.setOnClickListener(view -> {
            // Deletion is left to the fragment, and the dialog closes once the call returns.
            fragment.deleteMethod(pos);
            dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        // Returns the size of the step list passed to the constructor.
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
