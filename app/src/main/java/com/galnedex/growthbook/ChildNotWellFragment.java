/*
 * Shows a static screen whose back button and hardware Back key both clear the entire fragment
 * back stack of the hosting HomeActivity, and it keeps homeActivity only while attached.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galnedex.growthbook.databinding.FragmentChildNotWellBinding;

public class ChildNotWellFragment extends Fragment {

    final String TAG = "ChildNotWell";
    HomeActivity homeActivity;
    Typeface regular, light;
    private FragmentChildNotWellBinding binding;

    public ChildNotWellFragment() {
        // Required empty public constructor
    }

    /**
     * Fragment.onAttach(Context) itself calls this deprecated overload when the host is an
     * activity, so both methods assign the same HomeActivity.
     */
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        homeActivity = ((HomeActivity) getActivity());
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeActivity = ((HomeActivity) getActivity());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentChildNotWellBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // The root view must hold focus to receive keys, and only ACTION_UP of Back is consumed.
        view.setOnKeyListener((view1, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    Log.i(TAG, "Back");
                    goToHome();
                    return true;
                }
            }
            return false;
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToHome();
            }
        });
        return view;
    }

    public void goToHome() {
        Log.e(TAG, "go to Home");
        try {
            // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry. If this runs after
            // onDetach, homeActivity is null and the resulting exception is caught and only
            // logged.
            homeActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
