/*
 * Shows a bundled HTML help page in a WebView with a matching heading: the adding-recipe page when
 * the "from" argument is "addingrecipe" in any letter case, otherwise the calorie-tracker page.
 * The back tile hides the keyboard and pops the back stack. homeActivity is cast on attach and
 * cleared on detach, and onCreateView uses it to build the Session.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.galnedex.growthbook.databinding.FragmentHtmlBinding;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.Session;

public class HtmlDisFragment extends Fragment {
    Bundle bundle;
    HomeActivity homeActivity;
    private FragmentHtmlBinding binding;

    final String TAG = "HtmlDis";
    String strfrom = "";
    private Session sessionNew;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than HomeActivity.
        homeActivity = (HomeActivity) getActivity();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    @OnClick
    public void onViewClicked() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHtmlBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Relies on onAttach having set homeActivity before the view is created.
        sessionNew = new Session(homeActivity);
        this.bundle = this.getArguments();
        if (bundle != null) {
            strfrom = bundle.getString("from");
        }
        // Calling equalsIgnoreCase on the literal handles a null strfrom, which happens when the
        // arguments lack "from", by falling through to the calorie-tracker page.
        if ("addingrecipe".equalsIgnoreCase(strfrom)) {
            binding.webView.loadUrl("file:///android_asset/adding_recipe.html");
            binding.FoodDetailHeading.setText("Adding Recipe Info");

        } else {
            binding.webView.loadUrl("file:///android_asset/calorie_tracker.html");
            binding.FoodDetailHeading.setText("Calorie Tracker Info");
        }
        onClicked(view);
        return view;
    }



    public void onClicked(View view) {
        binding.backLayout.setOnClickListener(v -> {

            //call method to close keyboard
            CustomFunction.closeKeyboard(requireActivity(), view);
            //back pressed
            requireActivity().getSupportFragmentManager().popBackStack();
        });
    }





    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the fragment can outlive its view on the back stack.
        binding = null;
    }
}
