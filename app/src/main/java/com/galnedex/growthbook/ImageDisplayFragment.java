/*
 * Shows one local image file full screen with pinch-to-zoom, and pops back when the back area is
 * tapped. onCreateView reads the "strPath" argument, and setData then loads that path through
 * Picasso and attaches a touch handler that moves and scales the image matrix. As in the other
 * screens, the host is cast to HomeActivity on attach and the binding is cleared in onDestroyView.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.facebook.FacebookSdk;
import com.galnedex.growthbook.databinding.FragmentImageDisplayBinding;
import com.galnedex.growthbook.utils.Session;
import com.squareup.picasso.Picasso;

public class ImageDisplayFragment extends Fragment{

    private FragmentImageDisplayBinding binding;
    HomeActivity homeActivity;
    private Session sessionNew;
    Bundle bundle;
    private String strPath;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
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
        binding = FragmentImageDisplayBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        sessionNew = new Session(homeActivity);



        bundle = this.getArguments();
        if (bundle != null){
            strPath = bundle.getString("strPath");
        }

        setData();
        onViewClicked(root);
        return root;
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    private void setData(){
        // Picasso loads asynchronously and writes into the ImageView once decoding finishes, so
        // setData returns before the image appears.
        Picasso.with(homeActivity)
                .load("file://"+strPath)
                .into(binding.imageMain);

        // The handler is built from the application context rather than the activity, and it
        // reacts to drag and pinch by changing the ImageView's matrix.
        binding.imageMain.setOnTouchListener(new ImageMatrixTouchHandler(FacebookSdk.getApplicationContext()));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }


    @OnClick({})
    public void onViewClicked() {
    }

    public void onViewClicked(View view){

        // This pops the manager that holds this fragment, rather than the activity's manager, so
        // the pop works even when the fragment is nested.
        binding.backLayout.setOnClickListener(view1 -> getParentFragmentManager().popBackStack());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data ) {
        super. onActivityResult ( requestCode, resultCode, data ) ;
    }

}
