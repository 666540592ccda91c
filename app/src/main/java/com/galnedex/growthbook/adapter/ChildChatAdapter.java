/*
 * Each bind reads one ChildChatModel, shows only its name, and sets a click on the whole row that
 * forwards four of the model's fields to ChildChatSelectionInterface.setChildName. The adapter
 * keeps no selection state of its own.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.databinding.ChildNameListBinding;
import com.galnedex.growthbook.interfaces.ChildChatSelectionInterface;
import com.galnedex.growthbook.model.ChildChatModel;

import java.util.ArrayList;

/**
 * Child names of the chat screen's child dialog; tapping one hands the child's id, name, birth
 * date and gender to the screen.
 */
public class ChildChatAdapter extends RecyclerView.Adapter<ChildChatAdapter.MyViewHolder> {

    private ArrayList<ChildChatModel> arrayList;
    private ChildChatSelectionInterface listener;

    public ChildChatAdapter(Context mcontext, ArrayList<ChildChatModel> arrayList, ChildChatSelectionInterface listener) {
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
        // Reading the model inside the bind makes each click lambda carry the child this recycled
        // row shows now, not one from an earlier bind.
        ChildChatModel model = arrayList.get(position);
        holder.binding.name.setText(model.getName());
        // Birth date and gender are passed as the model returns them, unformatted, and unlike the
        // name they are not shown in the row.
        holder.binding.nameLayout.setOnClickListener(v ->
                listener.setChildName(model.getId(), model.getName(), model.getDob(), model.getGender()));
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
