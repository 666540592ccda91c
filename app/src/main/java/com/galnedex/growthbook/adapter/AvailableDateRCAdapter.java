/*
 * RecyclerView adapter showing one row per DateSlotModel with its day, month and year texts. Each
 * bind colours the row from the model's selected flag, and a tap only reports the position to the
 * PositionClickListener. The caller must change the flags in the shared list and refresh the
 * adapter before a new highlight appears.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.R;
import com.galnedex.growthbook.databinding.DatesItemListBinding;
import com.galnedex.growthbook.model.DateSlotModel;

import java.util.ArrayList;

/**
 * Horizontal strip of days (day, month, year), the selected one highlighted. Tapping a day reports
 * its position; the caller moves the selection and refreshes.
 */
public class AvailableDateRCAdapter extends RecyclerView.Adapter<AvailableDateRCAdapter.MyViewHolder> {

    private Context mcontext;
    /**
     * The caller's list, not a copy; the selected flags are read from it on every bind.
     */
    private ArrayList<DateSlotModel> arrayList;
    public final PositionClickListener listener;

    public AvailableDateRCAdapter(Context mcontext, ArrayList<DateSlotModel> arrayList, PositionClickListener listener) {
        this.mcontext = mcontext;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(DatesItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        DateSlotModel model = arrayList.get(position);
        holder.binding.txtDay.setText(model.getgDay());
        holder.binding.txtMonth.setText(model.getgMonth());
        holder.binding.txtYear.setText(model.getgYear());
        // Selected days invert the colours: list_item_normal_state text on a theme_red background,
        // while others get colorBlack text on list_item_normal_state.
        int text = ContextCompat.getColor(mcontext, model.isSelected() ? R.color.list_item_normal_state : R.color.colorBlack);
        // All three colours and the background are set on every bind, so a recycled row never
        // keeps the previous row's highlight.
        holder.binding.txtDay.setTextColor(text);
        holder.binding.txtMonth.setTextColor(text);
        holder.binding.txtYear.setTextColor(text);
        holder.binding.linSelect.setBackgroundColor(ContextCompat.getColor(mcontext,
                model.isSelected() ? R.color.theme_red : R.color.list_item_normal_state));
        // Only reports the position captured at bind time; the adapter itself never changes the
        // selection.
        holder.itemView.setOnClickListener(v -> listener.itemClicked(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final DatesItemListBinding binding;

        public MyViewHolder(DatesItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the caller to move the selection and refresh the strip.
     */
    public interface PositionClickListener {
        void itemClicked(int position);
    }
}
