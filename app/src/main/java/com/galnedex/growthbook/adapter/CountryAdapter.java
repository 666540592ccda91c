package com.galnedex.growthbook.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Spinner adapter of country names; the row layout is a single TextView.
 */
public class CountryAdapter extends ArrayAdapter<String> {

    public CountryAdapter(Context mcontext, int resource, ArrayList<String> arrayList) {
        super(mcontext, resource, arrayList);
    }
}
