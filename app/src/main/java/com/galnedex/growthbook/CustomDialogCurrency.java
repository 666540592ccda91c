/*
 * Shows currencies in a dialog without a title through CurrencyRecycleView, which gets the list,
 * the code to mark as selected, and a callback. The callback stores the tapped id in cid and
 * dismisses. Each change in the search field is handed to the adapter's filter.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galnedex.growthbook.adapter.CurrencyRecycleView;
import com.galnedex.growthbook.databinding.CustomCurrencyBinding;
import com.galnedex.growthbook.model.CurrencyModel;

import java.util.ArrayList;

/**
 * Lets the user pick a currency from a searchable list. cid holds the picked currencyid once the
 * dialog is dismissed; the caller reads it in its dismiss listener.
 */
public class CustomDialogCurrency extends Dialog {
    /**
     * Stays 0 until a row is tapped, so dismissing without a pick leaves 0.
     */
    public int cid;
    private final Activity activity;
    private final String selectedCode;
    private final ArrayList<CurrencyModel> arrayList;

    public CustomDialogCurrency(Activity activity, String selectedCode, ArrayList<CurrencyModel> arrayList) {
        super(activity);
        this.activity = activity;
        // A null code becomes "" and a null list becomes an empty one before either reaches the
        // adapter.
        this.selectedCode = selectedCode == null ? "" : selectedCode;
        this.arrayList = arrayList == null ? new ArrayList<>() : arrayList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CustomCurrencyBinding binding = CustomCurrencyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CurrencyRecycleView adapter = new CurrencyRecycleView(activity, arrayList, selectedCode, id -> {
            // cid is set before dismiss, so a dismiss listener sees the picked id.
            cid = id;
            dismiss();
        });
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerview.setAdapter(adapter);
        binding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // android.widget.Filter runs the filtering off the main thread and posts the
                // results back, so the list updates shortly after each keystroke.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
