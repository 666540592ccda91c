/*
 * Shows one age label per ChildAgeModel and, on a tap, passes that row's id and age text to the
 * ChildSelectionInterface given at construction. The list is kept by reference, so the caller's
 * edits appear once the caller notifies the adapter.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.databinding.ChildAgeListBinding;
import com.galnedex.growthbook.interfaces.ChildSelectionInterface;
import com.galnedex.growthbook.model.ChildAgeModel;

import java.util.ArrayList;

/**
 * Age categories of the development tracker's age dialog; tapping one hands its id and label to
 * the screen.
 */
public class ChildAgeAdapter extends RecyclerView.Adapter<ChildAgeAdapter.MyViewHolder> {

    private ArrayList<ChildAgeModel> arrayList;
    private ChildSelectionInterface listener;

    public ChildAgeAdapter(ArrayList<ChildAgeModel> arrayList, Context mcontext, ChildSelectionInterface listener) {
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ChildAgeListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The model is read on each bind, so the tap lambda carries the values of whichever age
        // this recycled row currently shows.
        ChildAgeModel model = arrayList.get(position);
        holder.binding.age.setText(model.getAge());
        // The whole age layout is the touch target, and setChildAge receives the id and the
        // displayed label together, so the screen has no need to look the row up again.
        holder.binding.ageLayout.setOnClickListener(v -> listener.setChildAge(model.getId(), model.getAge()));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ChildAgeListBinding binding;

        public MyViewHolder(ChildAgeListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
