/*
 * Shows a fixed about screen that the back arrow and the hardware back key both close by popping a
 * fragment back stack. The view binding is valid only between onCreateView and onDestroyView. The
 * HomeActivity reference is valid only between onAttach and onDetach.
 */
package com.galnedex.growthbook;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galnedex.growthbook.databinding.FragmentAboutUsBinding;
import com.galnedex.growthbook.utils.SetLocaleKt;

import timber.log.Timber;

public class AboutUsFragment extends Fragment  {
    static final String TAG = "aboutUsFragment";
    HomeActivity homeActivity;
    private FragmentAboutUsBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host activity to be a HomeActivity; any other host throws
        // ClassCastException here.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The locale call runs before inflation, so the layout's resources are resolved after it.
        if (getActivity() != null) {
            SetLocaleKt.setLocale(getActivity());
        }
        binding = FragmentAboutUsBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        // The root must be focusable and hold focus, or key events never reach the OnKeyListener
        // below.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_UP pops, so one press pops one entry instead of two (down and up);
            // returning false lets other keys go on to normal handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                Timber.i("Back");
                requireActivity().getSupportFragmentManager().popBackStack();
                return true;
            }
            return false;
        });
        onViewClicked();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view, so onViewClicked must not run after this point.
        binding = null;
    }

    public void onViewClicked() {
        binding.backLayout.setOnClickListener(v -> getParentFragmentManager().popBackStack());
    }
}
