/*
 * Binds each DoctorModel to a card showing name, degree, star rating and review count, and routes
 * three tap targets into one callback that tells them apart by a small integer type. No list or
 * listener state changes after construction, and the list is read by reference.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.databinding.DoctorItemListBinding;
import com.galnedex.growthbook.model.DoctorModel;

import java.util.ArrayList;

/**
 * Doctors of a category: name, degree, rating and number of reviews. The listener gets the
 * position and what was tapped: 1 the info icon (details), 2 book, 3 the ratings (reviews).
 */
public class DoctorRCAdapter extends RecyclerView.Adapter<DoctorRCAdapter.MyViewHolder> {

    private ArrayList<DoctorModel> arrayList;
    public final PositionClickListener listener;

    public DoctorRCAdapter(Context mcontext, ArrayList<DoctorModel> arrayList,
                           Fragment fragment, PositionClickListener listener) {
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(DoctorItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DoctorModel model = arrayList.get(position);
        holder.binding.Name.setText(model.getName());
        holder.binding.Degree.setText(model.getDegree());
        // The rating goes straight into the rating bar, which draws it as filled stars.
        holder.binding.simpleRatingBar.setRating(model.getRatings());
        // The count is appended to a fixed word, so 12 shows as "12 Reviews".
        holder.binding.txtReviews.setText(String.valueOf(model.getReviews()).concat(" Reviews"));
        // Each lambda captures this bind's position together with a type code, so a listener that
        // switches on type must keep 1, 2 and 3 in step with these lines.
        holder.binding.doctorInfo.setOnClickListener(v -> listener.itemClicked(position, 1));
        holder.binding.relBook.setOnClickListener(v -> listener.itemClicked(position, 2));
        holder.binding.txtRatingClick.setOnClickListener(v -> listener.itemClicked(position, 3));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final DoctorItemListBinding binding;

        public MyViewHolder(DoctorItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface PositionClickListener {
        /**
         * This adapter sends no type other than 1, 2 or 3.
         */
        void itemClicked(int position, int type);
    }
}
