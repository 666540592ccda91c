/*
 * Binds each ChildRecordModel to a card showing the name, a labelled birth date, a labelled age
 * and a photo loaded by Glide, and routes three taps to OnItemClickListener. Click and edit hand
 * over the model captured at bind time. Delete also sends the holder's position, read when the
 * icon is tapped, so the screen can remove that row.
 */
package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnedex.growthbook.R;
import com.galnedex.growthbook.databinding.ChildRecordListBinding;
import com.galnedex.growthbook.model.ChildRecordModel;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.Session;

import java.util.ArrayList;

/**
 * The account's children as cards: photo, name, birth date and age. The card opens the child,
 * edit and delete hand the child (and, for delete, its current position) to the screen.
 */
public class ChildRecordAdapter extends RecyclerView.Adapter<ChildRecordAdapter.MyViewHolder> {

    private Context mcontext;
    private ArrayList<ChildRecordModel> arrayList;
    private OnItemClickListener listener;
    private final CustomFunction customFunction = new CustomFunction();

    public ChildRecordAdapter(Context mcontext, ArrayList<ChildRecordModel> arrayList, Session session, OnItemClickListener listener) {
        this.mcontext = mcontext;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(ChildRecordListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ChildRecordModel model = arrayList.get(position);
        holder.binding.childName.setText(model.getName());
        // The birth date is stored as yyyy-MM-dd and shown after the dob label as dd MMM yy, with
        // a two-digit year.
        holder.binding.childDOB.setText(mcontext.getString(R.string.dob).concat(" ")
                .concat(customFunction.getFormatedDateTime(model.getDob(), "yyyy-MM-dd", "dd MMM yy")));
        // Age is shown as stored, after the age label and a space; no age is computed from the
        // birth date here.
        holder.binding.childAge.setText(mcontext.getString(R.string.age_show).concat(" ").concat(model.getAge()));
        // The same drawable serves as both placeholder and error image, so a failed load looks the
        // same as one still in progress. into() also drops any earlier load on this recycled
        // ImageView.
        Glide.with(mcontext).load(model.getProfile_image())
                .placeholder(R.drawable.baby_color)
                .error(R.drawable.baby_color)
                .into(holder.binding.childImage);
        holder.binding.childCard.setOnClickListener(v -> listener.onClick(model));
        holder.binding.ivEdit.setOnClickListener(v -> listener.onEdit(model));
        // Rows are removed with notifyItemRemoved, which does not rebind the rows below, so the
        // position is read at click time.
        holder.binding.ivDelete.setOnClickListener(v -> listener.onDelete(model, holder.getAbsoluteAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final ChildRecordListBinding binding;

        public MyViewHolder(ChildRecordListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onClick(ChildRecordModel item);

        void onEdit(ChildRecordModel item);

        /**
         * The position may be RecyclerView.NO_POSITION (-1) if the row was being removed or laid
         * out again when it was tapped.
         */
        void onDelete(ChildRecordModel item, int position);
    }
}
