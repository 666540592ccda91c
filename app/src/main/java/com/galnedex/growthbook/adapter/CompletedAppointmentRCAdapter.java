/*
 * Binds each CompleteAppointmentModel into a card of text fields and converts the start timestamp
 * to a local date and time. It wires two taps: the link text launches an ACTION_VIEW intent from
 * the given context, and the rest of the row reports the bound position to PositionClickListener.
 * The list is read by reference on every bind.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.databinding.AppointmentCompleteItemListBinding;
import com.galnedex.growthbook.model.CompleteAppointmentModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Lists past appointments: doctor, category, start time, fee and the consultation link, which
 * opens in the browser. Tapping a row reports its position.
 */
public class CompletedAppointmentRCAdapter extends RecyclerView.Adapter<CompletedAppointmentRCAdapter.MyViewHolder> {

    private Context mcontext;
    private ArrayList<CompleteAppointmentModel> arrayList;
    public final PositionClickListener listener;

    public CompletedAppointmentRCAdapter(Context mcontext, ArrayList<CompleteAppointmentModel> arrayList,
                                         Fragment fragment, PositionClickListener listener) {
        this.mcontext = mcontext;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(AppointmentCompleteItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The start timestamp must be a whole number of seconds, since Long.parseLong throws on
        // anything else. The result is multiplied by 1000 as a long, so "3600" becomes 3,600,000
        // ms. The pattern gives a 12-hour clock with an AM/PM marker, formatted in the device's
        // locale and default time zone.
        CompleteAppointmentModel model = arrayList.get(position);
        holder.binding.DoctorName.setText(model.getDoctor_name());
        holder.binding.ConsultationName.setText(model.getCategory_name());
        // The start time comes in epoch seconds.
        holder.binding.AppointmentDate.setText(new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
                .format(new Date(Long.parseLong(model.getAppointment_start_timestamp()) * 1000)));
        // Fee and link are shown as received, with no currency or other formatting added.
        holder.binding.Fee.setText(model.getConsultation_charge());
        holder.binding.CompleteConsultationLink.setText(model.getConsultation_link());
        // The link is parsed into a Uri only when tapped, and the system picks the app that opens
        // it.
        holder.binding.CompleteConsultationLink.setOnClickListener(v -> mcontext.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(model.getConsultation_link()))));
        // The lambda keeps the position that was passed to this bind.
        holder.itemView.setOnClickListener(v -> listener.itemClicked(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final AppointmentCompleteItemListBinding binding;

        public MyViewHolder(AppointmentCompleteItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface PositionClickListener {
        void itemClicked(int pos);
    }
}
