/*
 * Turns each ChildDetailModel into one row of formatted text. The record date is reparsed through
 * CustomFunction, weight and height each get their stored unit, and head and mid-arm values get
 * the localized centimetre label. Taps on the edit and delete icons go to ChildDetailsInterface:
 * edit receives the full model, delete only its id.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.R;
import com.galnedex.growthbook.databinding.ChildDetailListBinding;
import com.galnedex.growthbook.interfaces.ChildDetailsInterface;
import com.galnedex.growthbook.model.ChildDetailModel;
import com.galnedex.growthbook.utils.CustomFunction;

import java.util.ArrayList;

/**
 * A child's growth records: date, weight and height in their units, head and mid-arm
 * circumference. Edit hands the record to the screen, delete its id (the screen confirms).
 */
public class ChildDetailAdapter extends RecyclerView.Adapter<ChildDetailAdapter.MyViewHolder> {

    private Context mcontext;
    private ArrayList<ChildDetailModel> arrayList;
    private ChildDetailsInterface listener;
    /**
     * One formatter per adapter, shared by every bind, for converting record dates between
     * patterns.
     */
    private final CustomFunction customFunction = new CustomFunction();

    public ChildDetailAdapter(Context mcontext, ArrayList<ChildDetailModel> arrayList, ChildDetailsInterface listener) {
        this.mcontext = mcontext;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ChildDetailListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ChildDetailModel model = arrayList.get(position);
        // Built once per bind with a leading space, so a head value of 30 shows as 30 followed by
        // a space and the centimetre string.
        String cm = " ".concat(mcontext.getString(R.string.cm));
        // Dates stored as yyyy-MM-dd are shown as dd MMM yyyy: a two-digit day, a short month name
        // and a four-digit year.
        holder.binding.recordDateValue.setText(customFunction.getFormatedDateTime(model.getRecord_date(), "yyyy-MM-dd", "dd MMM yyyy"));
        // Each measurement carries its own unit from the record, so a weight of 12 with weight
        // type kg reads "12 kg".
        holder.binding.weightValue.setText(model.getWeight().concat(" ").concat(model.getWeight_type()));
        holder.binding.heightValue.setText(model.getHeight().concat(" ").concat(model.getHeight_type()));
        holder.binding.headValue.setText(model.getHead().concat(cm));
        holder.binding.midArmValue.setText(model.getArm().concat(cm));
        holder.binding.imgEdit.setOnClickListener(v -> listener.editRecord(model));
        // Only the id is passed; removing the row and refreshing the list is left to the listener.
        holder.binding.imgDelete.setOnClickListener(v -> listener.deleteRecord(model.getId()));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ChildDetailListBinding binding;

        public MyViewHolder(ChildDetailListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
