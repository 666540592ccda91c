/*
 * Shows each ChildDaysDetailModel by name in ChildNameListBinding, the same row layout the
 * child-name lists use, and forwards a tapped row's id and name through
 * ChildSelectionInterface.setChildName. The list is kept by reference, so rows follow the caller's
 * list after the caller notifies the adapter.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.databinding.ChildNameListBinding;
import com.galnedex.growthbook.interfaces.ChildSelectionInterface;
import com.galnedex.growthbook.model.ChildDaysDetailModel;

import java.util.ArrayList;

/**
 * Children (or, on the diet chart, age bands) of the diet screens' dialog; tapping one hands its id
 * and name to the screen.
 */
public class ChildDaysDetailAdapter extends RecyclerView.Adapter<ChildDaysDetailAdapter.MyViewHolder> {

    private ArrayList<ChildDaysDetailModel> arrayList;
    private ChildSelectionInterface listener;

    public ChildDaysDetailAdapter(ArrayList<ChildDaysDetailModel> arrayList, Context mcontext, ChildSelectionInterface listener) {
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ChildNameListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Looked up on each bind, so a recycled row's click refers to the entry it currently
        // displays.
        ChildDaysDetailModel model = arrayList.get(position);
        holder.binding.name.setText(model.getName());
        // The id and name go through the same setChildName callback that ChildNameAdapter calls.
        holder.binding.nameLayout.setOnClickListener(v -> listener.setChildName(model.getId(), model.getName()));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ChildNameListBinding binding;

        public MyViewHolder(ChildNameListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
