/*
 * Shows each ConsultationModel's name and a picture loaded by Glide, and reports a row tap through
 * PositionClickListener as the position the row was bound at. The list is read by reference on
 * each bind and count, so the caller must notify the adapter after changing it.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnedex.growthbook.R;
import com.galnedex.growthbook.databinding.ConsultationItemListBinding;
import com.galnedex.growthbook.model.ConsultationModel;

import java.util.ArrayList;

/**
 * Consultation categories with their name and picture; tapping one reports its position.
 */
public class ConsultationRCAdapter extends RecyclerView.Adapter<ConsultationRCAdapter.MyViewHolder> {

    /**
     * Context for Glide, which ties each image request to this context's lifecycle.
     */
    private Context mcontext;
    private ArrayList<ConsultationModel> arrayList;
    public final PositionClickListener listener;

    public ConsultationRCAdapter(Context mcontext, ArrayList<ConsultationModel> arrayList,
                                 Fragment fragment, PositionClickListener listener) {
        this.mcontext = mcontext;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ConsultationItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ConsultationModel model = arrayList.get(position);
        holder.binding.Name.setText(model.getName());
        // The placeholder shows while loading and error_placeholder on failure. into() cancels a
        // prior request on this recycled ImageView, so an old picture cannot land in a new row.
        Glide.with(mcontext).load(model.getImage())
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.error_placeholder)
                .into(holder.binding.imgThumb);
        // The whole row is the touch target, and the lambda keeps the position from bind time.
        holder.itemView.setOnClickListener(v -> listener.itemClicked(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ConsultationItemListBinding binding;

        public MyViewHolder(ConsultationItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface PositionClickListener {
        void itemClicked(int pos);
    }
}
