/*
 * Shows one doctor's details from a DoctorModel passed in the fragment arguments under the key
 * "DoctorObject". onCreateView inflates the view binding, reads the model, fills in the name,
 * degree, HTML about text and profile picture, and then sets up the back control. The host
 * activity is cached on attach and cleared on detach.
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

import com.bumptech.glide.Glide;
import com.galnedex.growthbook.databinding.FragmentDoctorDetailBinding;
import com.galnedex.growthbook.model.DoctorModel;
import com.galnedex.growthbook.utils.Session;

import java.util.ArrayList;

public class DoctorDetailFragment extends Fragment {
    private FragmentDoctorDetailBinding binding;
    final String TAG = "DoctorDetailFragment";
    Bundle bundle;
    HomeActivity homeActivity;
    ArrayList<DoctorModel> doctorModelArrayList = new ArrayList<>();
    private Session sessionNew;
    /**
     * Starts as an empty model, so setData still has an object when no arguments were set.
     */
    DoctorModel doctorModel = new DoctorModel();

    public DoctorDetailFragment() {
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the host to HomeActivity, so hosting this fragment in any other activity throws
        // ClassCastException.
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDoctorDetailBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        sessionNew = new Session(homeActivity);

        bundle = this.getArguments();
        if (bundle != null) {
            // API 33 added the type-checked getParcelable overload, and older releases use the
            // untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                doctorModel = bundle.getParcelable("DoctorObject", DoctorModel.class);
            } else {
                doctorModel = bundle.getParcelable("DoctorObject");
            }
        }
        setData();
        onViewClicked(view);
        return view;
    }

    private void setData() {
        binding.txtName.setText(doctorModel.getName());
        binding.txtDegree.setText(doctorModel.getDegree());

        String htmlAsString = doctorModel.getAbout();
        // Base64 encoding stops characters such as '#' or '%' in the HTML from being read as URL
        // syntax by loadData.
        String base64 = Base64.encodeToString(htmlAsString.getBytes(), Base64.NO_PADDING);
        binding.webAbout.loadData(base64, "text/html", "base64");

        // Glide shows the placeholder while loading and the same drawable if loading fails.
        Glide.with(homeActivity).load(doctorModel.getProfile_picture())
                .placeholder(R.drawable.baby_color)
                .error(R.drawable.baby_color)
                .into(binding.doctorImage);
    }

    public void onViewClicked(View view) {
        binding.backLayout.setOnClickListener(v -> getFragmentManager().popBackStack());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view on the back stack, so the binding is released here.
        binding = null;
    }
}
