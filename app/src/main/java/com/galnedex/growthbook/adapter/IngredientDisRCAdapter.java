/*
 * Lists IngredientModel entries read-only. Each bind writes the shared label and a 1-based number
 * into the item_method row, whose delete control is hidden once, when the holder is created. The
 * list is read by reference, and label is package-visible so the other ingredient adapters can
 * format their rows the same way.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.R;
import com.galnedex.growthbook.model.IngredientModel;

import java.util.ArrayList;

/**
 * Shows a recipe's ingredients numbered "1.", "2." and so on, each as "name (amount measurement)",
 * without the delete control.
 */
public class IngredientDisRCAdapter extends RecyclerView.Adapter<IngredientDisRCAdapter.MyViewHolder> {

    private ArrayList<IngredientModel> arrayList;

    public IngredientDisRCAdapter(Context mcontext, ArrayList<IngredientModel> arrayList) {
        this.arrayList = arrayList;
    }

    /**
     * "name (amount measurement)", as all three ingredient lists show it.
     */
    static String label(IngredientModel model) {
        // For foodname Rice, value 2 and measurement cups it returns "Rice (2 cups)". concat needs
        // every part to be non-null.
        return model.getFoodname().concat(" (").concat(model.getValue()).concat(" ").concat(model.getMeasurement()).concat(")");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_method, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.txtName.setText(label(arrayList.get(position)));
        // Position 0 shows "1." and position 4 shows "5.".
        holder.txtNumber.setText((position + 1) + ".");
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName, txtNumber;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.txtName = itemView.findViewById(R.id.txtName);
            this.txtNumber = itemView.findViewById(R.id.txtNumber);
            // GONE also frees the space the delete control took, and this holder never shows it
            // again.
            itemView.findViewById(R.id.relDelete).setVisibility(View.GONE);
        }
    }
}
