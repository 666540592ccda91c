/*
 * Lists diet plans as numbered rows that show a name and a calorie figure, each with a delete
 * control. Tapping delete opens a confirmation dialog. Only that dialog's delete button calls
 * MyDietPlanFragment.deleteDietPlan with the row position, and both buttons close the dialog.
 * deleteDialog and deleteDialogComponents share the dialog field, so the second must run after the
 * first has set the dialog's content.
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
import com.galnedex.growthbook.MyDietPlanFragment;
import com.galnedex.growthbook.R;
import com.galnedex.growthbook.model.DietModel;

import java.util.ArrayList;

public class DietRCAdapter extends RecyclerView.Adapter<DietRCAdapter.MyViewHolder> {

    private Context mcontext;
    private ArrayList<DietModel> arrayList;
    public final PositionClickListener listener;
    /**
     * Holds the most recently opened confirmation dialog, and each delete tap replaces it.
     */
    private Dialog dialog;
    /**
     * The fragment that carries out the actual deletion once it is confirmed.
     */
    private MyDietPlanFragment fragment;

    public DietRCAdapter(Context mcontext, ArrayList<DietModel> arrayList, MyDietPlanFragment dietPlanFragment,
                         PositionClickListener listener){
        this.mcontext = mcontext;
        this.arrayList = arrayList;
        this.listener = listener;
        this.fragment = dietPlanFragment;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_diet, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.txtName.setText(arrayList.get(position).getName());
        // Row numbers are one-based, so position 0 shows "1".
        holder.txtNumber.setText((position+1)+"");
        // For example, a kcal value of "250" shows as "kcals: 250".
        holder.txtKcal.setText("kcals: ".concat(arrayList.get(position).getKcal()));


        // The bound position is stored as the delete view's id so that the click handler can read
        // it back.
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

        // Starts from the window's current attributes, then sets full width, height fitted to the
        // content, and centred placement.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.show();

        // Wires up the buttons only once the content view has been set, because the lookups inside
        // the dialog depend on it.
        deleteDialogComponents(pos);


    }


    private void deleteDialogComponents(int pos) {
        MaterialButton llDelete = dialog.findViewById(R.id.llDelete);
        MaterialButton llCancel = dialog.findViewById(R.id.llCancel);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        // The confirm layout's title is replaced with the delete question here.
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
                // The fragment receives the row position and removes the plan itself; this adapter
                // does not touch its own list here.
                fragment.deleteDietPlan(pos);
                dialog.dismiss();
            }
        });
    }


    @Override
    public int getItemCount() {
        // Returns the size of the list passed to the constructor.
        return arrayList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView txtName, txtNumber, txtKcal;
        private RelativeLayout relDelete;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.txtName = itemView.findViewById(R.id.txtName);
            this.txtNumber = itemView.findViewById(R.id.txtNumber);
            this.relDelete = itemView.findViewById(R.id.relDelete);
            this.txtKcal = itemView.findViewById(R.id.txtKcal);
        }
    }

    /**
     * Callback that takes an int id.
     */
    public interface PositionClickListener{
        void itemClicked(int id);
    }
}
