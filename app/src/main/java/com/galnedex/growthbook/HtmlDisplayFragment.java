/*
 * Shows a bundled HTML help page in a WebView and goes back to the previous screen when the back
 * area is tapped. The "from" argument picks the page: only "addrecord" loads a page and sets the
 * heading to "Help", and any other value leaves the WebView empty. The host activity is cast to
 * HomeActivity on attach and cleared on detach, and the view binding is released in onDestroyView.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.galnedex.growthbook.databinding.FragmentHtmlBinding;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.Session;

public class HtmlDisplayFragment extends Fragment{


    private FragmentHtmlBinding binding;
    Unbinder unbinder;
    HomeActivity homeActivity;
    private Session sessionNew;
    final String TAG = "HtmlDis";
    String strfrom = "";
    Bundle bundle;
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a HomeActivity, or a ClassCastException is thrown. Both
        // onAttach overloads assign the same field, so a second call is harmless.
        homeActivity = (HomeActivity) getActivity();
    }
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }
    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentHtmlBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // homeActivity has already been set by onAttach, which runs before onCreateView.
        sessionNew = new Session(homeActivity);


        bundle = this.getArguments();
        if (bundle != null) {
            // If the key is absent, strfrom becomes null.
            strfrom = bundle.getString("from");
        }

        // The literal comes first, so a null strfrom yields false instead of throwing. The match
        // ignores case, so "AddRecord" also loads the page.
        if("addrecord".equalsIgnoreCase(strfrom)){
            binding.webView.loadUrl("file:///android_asset/adding_record.html");
            binding.FoodDetailHeading.setText("Help");
        }

        onClicked(root);
        return root;
    }


    public void onClicked(View view){
        // The keyboard is hidden before popping, and the pop goes through the activity's fragment
        // manager, so it removes the top entry of the activity's back stack.
        binding.backLayout.setOnClickListener(view1 -> {
            CustomFunction.closeKeyboard(requireActivity(), view);
            requireActivity().getSupportFragmentManager().popBackStack();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
