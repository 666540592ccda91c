/*
 * Binds one day's slot list to time cards. Each bind reads the slot's booked, blocked and selected
 * flags to choose the text colour, the card colour and whether the card takes taps. The adapter
 * never changes these flags itself, so a new highlight appears only after the list is changed and
 * the rows are bound again.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.R;
import com.galnedex.growthbook.databinding.TimesItemListBinding;
import com.galnedex.growthbook.model.DoctorAvailabilityModel;

import java.util.ArrayList;

/**
 * Grid of a doctor's time slots for one day, the selected one highlighted. A free slot reports its
 * position when tapped; booked and blocked slots are greyed out and cannot be chosen.
 */
public class AvailableTimeRCAdapter extends RecyclerView.Adapter<AvailableTimeRCAdapter.MyViewHolder> {

    private Context mcontext;
    private ArrayList<DoctorAvailabilityModel> arrayList;
    /**
     * Receives the position of a tapped free slot, as it was captured when the row was bound.
     */
    public final PositionClickListener listener;

    public AvailableTimeRCAdapter(Context mcontext, ArrayList<DoctorAvailabilityModel> arrayList, PositionClickListener listener) {
        this.mcontext = mcontext;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(TimesItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DoctorAvailabilityModel model = arrayList.get(position);
        // A slot is free only when both flags are 0. For example, is_booked 0 with is_blocked 1 is
        // not free, so the card turns grey and takes no taps.
        boolean free = model.getIs_booked() == 0 && model.getIs_blocked() == 0;
        holder.binding.setTime.setText(model.getAvailability_time());
        holder.binding.setTime.setTextColor(ContextCompat.getColor(mcontext,
                model.isSelected() ? R.color.list_item_normal_state : R.color.colorBlack));
        // Selection is tested first, so a selected slot is red even if it is booked or blocked.
        // Otherwise free slots get the normal colour and all others grey.
        holder.binding.cardTime.setCardBackgroundColor(ContextCompat.getColor(mcontext, model.isSelected() ? R.color.theme_red
                : free ? R.color.list_item_normal_state : R.color.colorGreyDisable));
        // Passing null clears any listener left from a free slot that this recycled holder showed
        // earlier, so an unavailable slot reports no tap.
        holder.binding.cardTime.setOnClickListener(free ? v -> listener.itemClicked(position) : null);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TimesItemListBinding binding;

        public MyViewHolder(TimesItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface PositionClickListener {
        void itemClicked(int position);
    }
}
