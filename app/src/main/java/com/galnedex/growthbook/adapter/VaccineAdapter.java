/*
 * Shows VaccineCategoryModel parents with their VaccineModel children in an expandable list, using
 * the bignerdranch library, which handles expanding and collapsing. A category row shows its name,
 * due date and a tick when checked is "1". Its calendar opens a DatePickerDialog, and the chosen
 * date is written to the model, rebound, and sent to VaccinationTrackerFragment. A vaccine row's
 * checkbox updates taken on the model and reports the change through VaccineInterface.addVaccine.
 * An info icon opens an AlertDialog with the description.
 */
package com.galnedex.growthbook.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.galnedex.growthbook.VaccinationTrackerFragment;
import com.galnedex.growthbook.databinding.IngredientViewBinding;
import com.galnedex.growthbook.databinding.RecipeViewBinding;
import com.galnedex.growthbook.interfaces.VaccineInterface;
import com.galnedex.growthbook.model.VaccineCategoryModel;
import com.galnedex.growthbook.model.VaccineModel;

import java.util.List;
import java.util.Locale;

/**
 * A child's vaccination schedule by age category. A category shows its due date, a tick when all
 * its vaccines are given, and a calendar that changes the due date; tapping it expands or
 * collapses its vaccines. A vaccine's box marks it given or not (the screen saves the marks), and
 * its info icon shows its description.
 */
public class VaccineAdapter extends ExpandableRecyclerAdapter<VaccineCategoryModel, VaccineModel,
        VaccineAdapter.CategoryViewHolder, VaccineAdapter.VaccineViewHolder> {

    /**
     * The activity is the context for the date picker and the info dialog.
     */
    private Activity activity;
    /**
     * Must be a VaccinationTrackerFragment, because the date callback casts it to that type to
     * save due dates.
     */
    private VaccineInterface vaccineInterface;

    public VaccineAdapter(Context mcontext, @NonNull List<VaccineCategoryModel> parentList, Activity activity,
                          VaccineInterface vaccineInterface) {
        // The library builds the combined parent and child item list from parentList.
        super(parentList);
        this.activity = activity;
        this.vaccineInterface = vaccineInterface;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        // Categories reuse the RecipeViewBinding row layout.
        return new CategoryViewHolder(RecipeViewBinding.inflate(LayoutInflater.from(parentViewGroup.getContext()), parentViewGroup, false));
    }

    @NonNull
    @Override
    public VaccineViewHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
        return new VaccineViewHolder(IngredientViewBinding.inflate(LayoutInflater.from(childViewGroup.getContext()), childViewGroup, false));
    }

    @Override
    public void onBindParentViewHolder(@NonNull CategoryViewHolder holder, int parentPosition, @NonNull VaccineCategoryModel parent) {
        holder.binding.catVaccineName.setText(parent.getCat_name());
        holder.binding.dateValue.setText(parent.getDue_date());
        // Only "1" shows the tick, and INVISIBLE keeps the tick's space so rows stay aligned.
        holder.binding.tick.setVisibility(parent.getChecked().equals("1") ? View.VISIBLE : View.INVISIBLE);
        holder.binding.ivCalender.setOnClickListener(v -> {
            // The due date is yyyy-MM-dd; the picker opens on it (its month is 0-based).
            String[] date = parent.getDue_date().split("-");
            // The due date must split into exactly three integer parts, or Integer.parseInt or the
            // array access throws before the picker opens.
            new DatePickerDialog(activity, (view, year, month, day) -> {
                // The picker's zero-based month is shifted back before formatting, so month index
                // 2 and day 5 become "-03-05" after the zero-padded year.
                String dueDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
                parent.setDue_date(dueDate);
                // The model is updated and the row rebound before the fragment is told, so the new
                // date shows even if saving is slow.
                notifyParentChanged(parentPosition);
                ((VaccinationTrackerFragment) vaccineInterface).updateVaccineDueDate(parent.getCat_id(), dueDate);
            }, Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2])).show();
        });
    }

    @Override
    public void onBindChildViewHolder(@NonNull VaccineViewHolder holder, int parentPosition, int childPosition, @NonNull VaccineModel child) {
        // A vaccine counts as taken only when taken is exactly "1".
        boolean taken = child.getTaken().equals("1");
        holder.binding.vaccineName.setText(child.getName());
        holder.binding.check.setChecked(taken);
        holder.binding.tick.setVisibility(taken ? View.VISIBLE : View.INVISIBLE);
        // A click listener, unlike a checked-change listener, does not fire when a recycled row is
        // rebound.
        holder.binding.check.setOnClickListener(v -> {
            // By the time the click listener runs, the checkbox has already toggled, so isChecked
            // is the new state.
            boolean isChecked = holder.binding.check.isChecked();
            // Writing the mark back to the model keeps it when the row is recycled and rebound.
            child.setTaken(isChecked ? "1" : "0");
            holder.binding.tick.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            // The fragment is given the vaccine id and its new state, and it saves the mark.
            vaccineInterface.addVaccine(child.getId(), isChecked);
        });
        // The OK button has a null listener, so it only closes the dialog.
        holder.binding.info.setOnClickListener(v -> new AlertDialog.Builder(activity)
                .setTitle(child.getName())
                .setMessage(child.getDescription())
                .setPositiveButton(android.R.string.ok, null)
                .show());
    }

    /**
     * Keeps the category row binding so setExpanded can rotate the arrow.
     */
    public class CategoryViewHolder extends ParentViewHolder<VaccineCategoryModel, VaccineModel> {
        private final RecipeViewBinding binding;

        public CategoryViewHolder(RecipeViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The arrow points down when collapsed and up when expanded.
        @Override
        public void setExpanded(boolean expanded) {
            super.setExpanded(expanded);
            binding.arrowExpandImageview.setRotation(expanded ? 180 : 0);
        }
    }

    /**
     * Keeps the vaccine row binding that onBindChildViewHolder fills in.
     */
    public class VaccineViewHolder extends ChildViewHolder<VaccineModel> {
        private final IngredientViewBinding binding;

        public VaccineViewHolder(IngredientViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
