/*
 * Shows one ChildNameModel name per row and reports a tapped row's id and name through
 * ChildSelectionInterface.setChildName, the same callback ChildDaysDetailAdapter uses. The list is
 * held by reference and is read on every bind and count.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.databinding.ChildNameListBinding;
import com.galnedex.growthbook.interfaces.ChildSelectionInterface;
import com.galnedex.growthbook.model.ChildNameModel;

import java.util.ArrayList;

/**
 * Child names of the trackers' child dialog; tapping one hands its id and name to the screen.
 */
public class ChildNameAdapter extends RecyclerView.Adapter<ChildNameAdapter.MyViewHolder> {

    private ArrayList<ChildNameModel> arrayList;
    private ChildSelectionInterface listener;

    public ChildNameAdapter(ArrayList<ChildNameModel> arrayList, Context mcontext, ChildSelectionInterface listener) {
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
        // Fetched inside the bind so that the click lambda below captures this row's current
        // child, which keeps a recycled row from reporting a child it showed earlier.
        ChildNameModel model = arrayList.get(position);
        holder.binding.name.setText(model.getName());
        // The whole name layout takes the tap. Nothing is highlighted, so any display of the
        // selection is up to the screen.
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
