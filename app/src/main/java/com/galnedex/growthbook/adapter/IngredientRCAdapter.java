/*
 * Binds each IngredientModel of the caller's list into an item_method row: the row number, a label
 * built by IngredientDisRCAdapter.label, and a tap that passes the row's position to listener. The
 * delete control opens a confirmation dialog, and its Delete button passes the same position to
 * deleter. The list is held by reference, not copied, so the caller changes it and then notifies
 * the adapter. The public constructor wires deleter to AddRecipeFragment.deleteIngredient, while
 * the package-private one accepts any deleter.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galnedex.growthbook.AddRecipeFragment;
import com.galnedex.growthbook.R;
import com.galnedex.growthbook.model.IngredientModel;

import java.util.ArrayList;

/**
 * Lists the ingredients of a recipe being added (or, as IngredientEditRCAdapter, edited), numbered,
 * each as "name (amount measurement)".
 * Tapping one reports its position, and delete asks for confirmation first.
 */
public class IngredientRCAdapter extends RecyclerView.Adapter<IngredientRCAdapter.MyViewHolder> {

    private Context mcontext;
    private ArrayList<IngredientModel> arrayList;
    /**
     * Receives the position of a tapped ingredient name; the delete control does not use it.
     */
    public final PositionClickListener listener;
    /**
     * Holds the most recent confirmation dialog, so the button lambdas can dismiss it.
     */
    private Dialog dialog;
    // Removes the ingredient at a position; the fragment's deleteIngredient.
    private final PositionClickListener deleter;

    public IngredientRCAdapter(Context mcontext, ArrayList<IngredientModel> arrayList,
                               AddRecipeFragment addRecipeFragment, PositionClickListener listener) {
        // The method reference turns the fragment's deleteIngredient into a PositionClickListener,
        // bound to this fragment instance.
        this(mcontext, arrayList, addRecipeFragment::deleteIngredient, listener);
    }

    /**
     * Package-private, so other adapters in this package can supply their own delete action.
     */
    IngredientRCAdapter(Context mcontext, ArrayList<IngredientModel> arrayList,
                        PositionClickListener deleter, PositionClickListener listener) {
        this.mcontext = mcontext;
        this.arrayList = arrayList;
        this.listener = listener;
        this.deleter = deleter;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same item_method row layout as MethodDisRCAdapter, which hides the delete
        // control that this adapter keeps.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_method, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.txtName.setText(IngredientDisRCAdapter.label(arrayList.get(position)));
        // Numbers the rows from one: position 0 shows "1." and position 4 shows "5.".
        holder.txtNumber.setText((position + 1) + ".");
        // The position is captured when the row is bound, so the tap reports the index at bind
        // time.
        holder.txtName.setOnClickListener(v -> listener.itemClicked(position));
        holder.relDelete.setOnClickListener(v -> deleteDialog(position));
    }

    /**
     * Shows the delete confirmation; Delete has the fragment remove the ingredient.
     */
    private void deleteDialog(int pos) {
        // Builds a fresh dialog on every delete tap and replaces the field's reference.
        dialog = new Dialog(mcontext, R.style.MethodDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_confirm);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // Copies the window's current attributes first, so only width, height and gravity are
        // changed.
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.show();

        MaterialButton llDelete = dialog.findViewById(R.id.llDelete);
        MaterialButton llCancel = dialog.findViewById(R.id.llCancel);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        tvTitle.setText("Are You Sure Want To Delete?");

        llCancel.setOnClickListener(view -> dialog.dismiss());
        llDelete.setOnClickListener(view -> {
            // The deleter is called before the dialog is dismissed, with the position captured
            // when the row was bound.
            deleter.itemClicked(pos);
            dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so an empty list shows no rows.
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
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
     * The same interface type serves both the tap listener and the deleter.
     */
    public interface PositionClickListener {
        void itemClicked(int position);
    }
}
