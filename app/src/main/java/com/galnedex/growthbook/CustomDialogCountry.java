/*
 * Shows a searchable country list in a dialog without a title. The full list is copied into shown
 * when the dialog is created. Every change to the search text rebuilds shown from the full list by
 * a case-insensitive substring match, and the adapter reads only shown. A tapped row writes its id
 * into sid and dismisses, so the caller reads sid after dismissal; closing without a tap leaves
 * the starting id.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnedex.growthbook.databinding.CustomCountryBinding;
import com.galnedex.growthbook.model.ContriesModel;

import java.util.ArrayList;

/**
 * Lets the user pick a country from a list filtered by the search field. sid starts as the
 * selected country's id and holds the tapped country's id once the dialog is dismissed.
 */
public class CustomDialogCountry extends Dialog {
    /**
     * Public so the caller can read the result after dismiss.
     */
    public int sid;
    private final Activity activity;
    /**
     * The full list, never filtered; searches always start again from it.
     */
    private final ArrayList<ContriesModel> arrayList;
    /**
     * Rows on screen: always a subset of arrayList, kept in the same order.
     */
    private final ArrayList<ContriesModel> shown = new ArrayList<>();

    public CustomDialogCountry(Activity activity, int selectedId, ArrayList<ContriesModel> arrayList) {
        super(activity);
        this.activity = activity;
        this.sid = selectedId;
        // A null list becomes an empty one, so the dialog opens with no rows instead of failing.
        this.arrayList = arrayList == null ? new ArrayList<>() : arrayList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CustomCountryBinding binding = CustomCountryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Starts unfiltered, so the whole list shows until something is typed.
        shown.addAll(arrayList);
        CountryListAdapter adapter = new CountryListAdapter();
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerview.setAdapter(adapter);
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list is rebuilt from scratch on each change, so deleting letters widens the
                // results again.
                shown.clear();
                for (ContriesModel country : arrayList) {
                    // Both sides are upper-cased, so "ind" matches "India"; an empty search text
                    // matches every country.
                    if (country.name.toUpperCase().contains(s.toString().toUpperCase())) {
                        shown.add(country);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private class CountryListAdapter extends RecyclerView.Adapter<CountryListAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ContriesModel country = shown.get(position);
            holder.txtName.setText(country.name);
            // Only the row whose id equals sid shows the check; resource 0 clears the image, so a
            // recycled row does not keep an old check.
            holder.imgCheck.setImageResource(country.id == sid ? R.drawable.check : 0);
            holder.itemView.setOnClickListener(v -> {
                // sid is written before dismiss, so a dismiss listener already sees the new id.
                sid = country.id;
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView txtName;
            final ImageView imgCheck;

            Holder(View itemView) {
                super(itemView);
                txtName = itemView.findViewById(R.id.txtName);
                imgCheck = itemView.findViewById(R.id.imgCheck);
            }
        }
    }
}
