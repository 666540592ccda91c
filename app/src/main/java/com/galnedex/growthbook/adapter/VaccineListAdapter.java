/*
 * Displays VaccineCategoryListModel categories with their VaccineListModel vaccines in an
 * expandable list, using the bignerdranch library to handle expanding and collapsing. Category
 * rows show only the name, and vaccine rows show a name and an info icon. The icon opens an
 * AlertDialog titled with the vaccine name and showing its description. Unlike the tracker
 * adapter, nothing here can be changed.
 */
package com.galnedex.growthbook.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.galnedex.growthbook.databinding.CategoryListViewBinding;
import com.galnedex.growthbook.databinding.VaccineListViewBinding;
import com.galnedex.growthbook.model.VaccineCategoryListModel;
import com.galnedex.growthbook.model.VaccineListModel;

import java.util.List;

/**
 * The vaccine list by age category. Tapping a category expands or collapses its vaccines; a
 * vaccine's info icon shows its description.
 */
public class VaccineListAdapter extends ExpandableRecyclerAdapter<VaccineCategoryListModel, VaccineListModel,
        VaccineListAdapter.CategoryViewHolder, VaccineListAdapter.VaccineViewHolder> {

    /**
     * The activity supplies the context for the info dialog.
     */
    private Activity activity;

    public VaccineListAdapter(Context mcontext, @NonNull List<VaccineCategoryListModel> parentList, Activity activity) {
        // The library flattens parentList into the rows it shows and expands.
        super(parentList);
        this.activity = activity;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        // Category rows use CategoryListViewBinding, which includes the expand arrow that
        // setExpanded rotates.
        return new CategoryViewHolder(CategoryListViewBinding.inflate(LayoutInflater.from(parentViewGroup.getContext()), parentViewGroup, false));
    }

    @NonNull
    @Override
    public VaccineViewHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
        return new VaccineViewHolder(VaccineListViewBinding.inflate(LayoutInflater.from(childViewGroup.getContext()), childViewGroup, false));
    }

    @Override
    public void onBindParentViewHolder(@NonNull CategoryViewHolder holder, int parentPosition, @NonNull VaccineCategoryListModel parent) {
        // Only the name is bound, because this list has no due date or completion tick.
        holder.binding.catVaccineName.setText(parent.getCat_name());
    }

    @Override
    public void onBindChildViewHolder(@NonNull VaccineViewHolder holder, int parentPosition, int childPosition, @NonNull VaccineListModel child) {
        // The vaccine row binding shows just the name and the info icon.
        holder.binding.vaccineName.setText(child.getName());
        // The dialog's OK button has a null listener, so tapping it only closes the dialog.
        holder.binding.info.setOnClickListener(v -> new AlertDialog.Builder(activity)
                .setTitle(child.getName())
                .setMessage(child.getDescription())
                .setPositiveButton(android.R.string.ok, null)
                .show());
    }

    /**
     * Keeps the category row binding so setExpanded can rotate its arrow.
     */
    public class CategoryViewHolder extends ParentViewHolder<VaccineCategoryListModel, VaccineListModel> {
        private final CategoryListViewBinding binding;

        public CategoryViewHolder(CategoryListViewBinding binding) {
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
    public class VaccineViewHolder extends ChildViewHolder<VaccineListModel> {
        private final VaccineListViewBinding binding;

        public VaccineViewHolder(VaccineListViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
