/*
 * Shows one consultation category that arrives as a parcelable argument: its name becomes the
 * header and its HTML description is shown in a web view. The book button opens a doctor list for
 * the category's id on top of this screen, and back pops the activity's fragment stack.
 * homeActivity is set on attach and cleared on detach, and the binding lives only between
 * onCreateView and onDestroyView.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.galnedex.growthbook.databinding.FragmentConsultationDetailBinding;
import com.galnedex.growthbook.model.ConsultationModel;
import com.galnedex.growthbook.utils.Session;

public class ConsultationDetailFragment extends Fragment {

    /**
     * The argument replaces this model when one is present; otherwise this empty model stays.
     */
    ConsultationModel consultationModel = new ConsultationModel();
    final String TAG = "ConsultationDetailFragment";
    HomeActivity homeActivity;
    Bundle bundle;
    private Session sessionNew;
    private FragmentConsultationDetailBinding binding;

    /**
     * Both onAttach overloads set homeActivity, and each cast needs a HomeActivity host.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        homeActivity = (HomeActivity) getActivity();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentConsultationDetailBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();

        sessionNew = new Session(homeActivity);

        if ((bundle = getArguments()) != null) {
            // API 33 and later use the class-checked getParcelable; older releases use the untyped
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                consultationModel = bundle.getParcelable("ConsultationObject", ConsultationModel.class);
            } else {
                consultationModel = bundle.getParcelable("ConsultationObject");
            }

        }

        binding.txtHeader.setText(consultationModel.getName());

        String description = consultationModel.getDescription();

        // Base64 lets characters such as # and % in the HTML pass through loadData without
        // escaping; NO_PADDING drops the trailing = signs, so "ab" encodes to YWI instead of YWI=.
        String textToDisplay = Base64.encodeToString(description.getBytes(), Base64.NO_PADDING);

        binding.webDescription.loadData(textToDisplay, "text/html", "base64");

        onViewClicked(rootView);
        return rootView;
    }

    public void onViewClicked(View v) {
        binding.backLayout.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().popBackStack();
        });

        // The doctor list is added over this fragment instead of replacing it, and it goes on the
        // back stack so that back returns here.
        binding.linBook.setOnClickListener(view -> {
            DoctorFragment doctorFragment = new DoctorFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("category_id", consultationModel.getCategory_id());

            doctorFragment.setArguments(bundle);

            homeActivity.getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_fragment_container, doctorFragment)
                    .addToBackStack("consultationDetailFragment")
                    .commit();
        });
    }


    @OnClick
    public void onViewClicked() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
