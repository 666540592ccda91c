/*
 * Binds each ReviewModel into a ReviewItemListBinding row showing the user name, the star rating
 * and the comment. A tap anywhere on the row reports its position to listener. The list is held by
 * reference, so the caller updates it and then notifies the adapter.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.databinding.ReviewItemListBinding;
import com.galnedex.growthbook.model.ReviewModel;

import java.util.ArrayList;

/**
 * A doctor's reviews: the reviewer's name, the rating in stars and the comment. Tapping one
 * reports its position.
 */
public class ReviewRCAdapter extends RecyclerView.Adapter<ReviewRCAdapter.MyViewHolder> {

    private ArrayList<ReviewModel> arrayList;
    public final PositionClickListener listener;

    public ReviewRCAdapter(Context mcontext, ArrayList<ReviewModel> arrayList,
                           Fragment fragment, PositionClickListener listener) {
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated without attaching, and RecyclerView adds the row itself.
        return new MyViewHolder(ReviewItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ReviewModel model = arrayList.get(position);
        holder.binding.Name.setText(model.getUser_name());
        // The star bar shows whatever value getRating returns, so the number of filled stars
        // follows the model directly.
        holder.binding.simpleRatingBar.setRating(model.getRating());
        holder.binding.Comment.setText(model.getComment());
        // The listener is set on itemView, so the whole row is the tap target, and the position is
        // the one captured at bind time.
        holder.itemView.setOnClickListener(v -> listener.itemClicked(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ReviewItemListBinding binding;

        public MyViewHolder(ReviewItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface PositionClickListener {
        /**
         * Receives the adapter position of the tapped review.
         */
        void itemClicked(int position);
    }
}
