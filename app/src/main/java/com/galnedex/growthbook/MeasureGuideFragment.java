/*
 * Shows a measuring guide for one of four body measurements, picked by the "key" argument, and
 * localises its picture once the user's language comes back from the server. onCreateView picks
 * the visible section and an English default image, loads two asset fonts, then starts the
 * language request. The reply arrives through the AppNetworkResponse callbacks, and onResSuccess
 * hands the "lang" value to setMeasureGuideImage, which re-reads the same stored arguments to swap
 * the picture. Closing the guide, by the close button or the back key, pops the activity's
 * fragment back stack.
 */
package com.galnedex.growthbook;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galnedex.growthbook.databinding.FragmentMeasureGuideBinding;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.Session;

import org.json.JSONObject;

/**
 * Serves as its own network listener, so the result of each request it sends comes back to
 * onResSuccess or onResFailure and is told apart by the request code.
 */
public class MeasureGuideFragment extends Fragment implements AppNetworkResponse {

    /**
     * Set in onCreateView and cleared in onDestroyView, so view access is only valid between those
     * two calls.
     */
    private FragmentMeasureGuideBinding binding;

    final String TAG = "MeasureGuideFrag";
    private Session sessionNew;
    /**
     * Kept as a field because setMeasureGuideImage needs the same "key" again when the language
     * reply comes in, after onCreateView has returned.
     */
    Bundle bundle;
    /**
     * Created from assets in onCreateView before setFont runs, since setFont only applies these
     * two values.
     */
    Typeface light, regular;
    /**
     * response holds the whole reply and responseData its "data" object, from which "lang" is
     * read.
     */
    JSONObject response, responseData;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentMeasureGuideBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        sessionNew = new Session(getActivity());
        bundle = this.getArguments();
        // Each known key shows exactly one of the four sections and hides the other three, with
        // the English picture as the default until the language is known; with no arguments, no
        // "key", or an unlisted key, the layout stays as inflated.
        if (bundle != null) {
            if (bundle.containsKey("key")) {
                switch (bundle.getString("key")) {
                    case "weight":
                        binding.measureImage.setBackground(getActivity().getDrawable(R.drawable.measure_weight_english));
                        binding.measureGuideText.setText(getString(R.string.measure_weight_heading));
                        binding.weightLayout.setVisibility(View.VISIBLE);
                        binding.heightLayout.setVisibility(View.GONE);
                        binding.headCircumfrenceLayout.setVisibility(View.GONE);
                        binding.midArmCircumfrenceLayout.setVisibility(View.GONE);
                        break;
                    case "height":
                        binding.measureImage.setBackground(getActivity().getDrawable(R.drawable.measure_height_english));
                        binding.measureGuideText.setText(getString(R.string.measure_height_heading));
                        binding.weightLayout.setVisibility(View.GONE);
                        binding.heightLayout.setVisibility(View.VISIBLE);
                        binding.headCircumfrenceLayout.setVisibility(View.GONE);
                        binding.midArmCircumfrenceLayout.setVisibility(View.GONE);
                        break;
                    case "headCircumfrence":
                        binding.measureImage.setBackground(getActivity().getDrawable(R.drawable.head_circum_english));
                        binding.measureGuideText.setText(getString(R.string.measure_hc_heading));
                        binding.weightLayout.setVisibility(View.GONE);
                        binding.heightLayout.setVisibility(View.GONE);
                        binding.headCircumfrenceLayout.setVisibility(View.VISIBLE);
                        binding.midArmCircumfrenceLayout.setVisibility(View.GONE);
                        break;
                    case "midArmCircumfrence":
                        binding.measureImage.setBackground(getActivity().getDrawable(R.drawable.mid_arm_circum_english));
                        binding.measureGuideText.setText(getString(R.string.measure_mac_heading));
                        binding.weightLayout.setVisibility(View.GONE);
                        binding.heightLayout.setVisibility(View.GONE);
                        binding.headCircumfrenceLayout.setVisibility(View.GONE);
                        binding.midArmCircumfrenceLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        // Fonts must be loaded before setFont, and getLanguage comes before setFont and onClicked
        // only to start the request early; the image swap happens later, in onResSuccess.
        light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/raleway_light.ttf");
        regular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/raleway_regular.ttf");

        getLanguage();
        setFont();
        onClicked();

        // The root view has to be focusable and hold focus, or its key listener would never
        // receive the back key.
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        root.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is acted on, so one press, which sends both a down and an up
                // event, pops the back stack once; returning true consumes the event.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    Log.i(TAG, "Back");
                    requireActivity().getSupportFragmentManager().popBackStack();
                    return true;
                } else {
                    return false;
                }

            }
        });

        return root;
    }

    /**
     * Headings and titles get the regular face and all body and point text the light face; a view
     * added to the layout needs a line here to match.
     */
    private void setFont() {
        binding.measureWeight.setTypeface(regular);
        binding.measureHeight.setTypeface(regular);
        binding.measureHc.setTypeface(regular);
        binding.measureMac.setTypeface(regular);
        binding.measureGuideText.setTypeface(regular);

        //weight
        binding.measureWeightDescription.setTypeface(light);
        binding.measureWeightPoint1.setTypeface(light);
        binding.measureWeightPoint2.setTypeface(light);
        binding.measureWeightPoint3.setTypeface(light);

        //height
        binding.measureLenght.setTypeface(light);
        binding.measureLenghtPoint1.setTypeface(light);
        binding.measureLenghtPoint2.setTypeface(light);
        binding.measureLenghtPoint3.setTypeface(light);
        binding.measureLenghtPoint4.setTypeface(light);
        binding.measureLenghtPoint5.setTypeface(light);
        binding.measureLenghtPoint6.setTypeface(light);
        binding.measureHeightPoint1.setTypeface(light);
        binding.measureHeightPoint2.setTypeface(light);
        binding.measureHeightPoint3.setTypeface(light);
        binding.measureHeightPoint4.setTypeface(light);
        binding.measureHeightPoint5.setTypeface(light);
        binding.measureHeightPoint6.setTypeface(light);
        binding.measureHeightPoint7.setTypeface(light);

        //Hc
        binding.measureHcPoint1.setTypeface(light);
        binding.measureHcPoint2.setTypeface(light);
        binding.measureHcPoint3.setTypeface(light);
        binding.measureHcPoint4.setTypeface(light);
        binding.measureHcPoint5.setTypeface(light);

        //Mac
        binding.measureMacPoint1.setTypeface(light);
        binding.measureMacPoint2.setTypeface(light);
        binding.measureMacPoint3.setTypeface(light);
        binding.measureMacPoint4.setTypeface(light);
        binding.measureMacPoint5.setTypeface(light);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // it sits on the back stack.
        binding = null;
    }

    public void onClicked() {

        // Closing behaves the same as the back key: it removes the top back-stack entry.
        binding.closeLayout.setOnClickListener(view -> {
            Log.e(TAG,"onClosePressed");
            requireActivity().getSupportFragmentManager().popBackStack();
        });
    }

    private void getLanguage() {
        // Sends the stored session value and REQ_GET_CHECK_LANGUAGE, the code onResSuccess checks
        // to recognise this reply.
        Volley.getInstance().getSession("https://app-backend.example/api/user/check_language", this, sessionNew.getSession(), Constants.REQ_GET_CHECK_LANGUAGE);
    }

    @Override
    public void onResSuccess(JSONObject data, int requestCode) {
        Log.e("ResSuccess", data + " : " + requestCode);

        // Replies with any other request code are logged above and otherwise ignored.
        if (requestCode == Constants.REQ_GET_CHECK_LANGUAGE) {
            response = data;
            // A reply without a "data" object or a "lang" string throws here; the exception is
            // printed and the English default picture chosen in onCreateView stays.
            try {
                responseData = response.getJSONObject("data");
                setMeasureGuideImage(responseData.getString("lang"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same four keys as onCreateView and only changes the image, leaving section
     * visibility alone. For example, key "height" with lang "1" shows measure_height_hindi, while
     * lang "0" or any other value shows measure_height_english.
     */
    private void setMeasureGuideImage(String lang) {
        //1 = Hindi, otherwise English
        if (bundle.containsKey("key")) {
            switch (bundle.getString("key")) {
                case "weight":
                    if (lang.equals("1")) {
                        binding.measureImage.setBackground(getActivity().getDrawable(R.drawable.measure_weight_hindi));
                    } else {
                        binding.measureImage.setBackground(getActivity().getDrawable(R.drawable.measure_weight_english));
                    }
                    break;
                case "height":
                    if (lang.equals("1")) {
                        binding.measureImage.setBackground(getActivity().getDrawable(R.drawable.measure_height_hindi));
                    } else {
                        binding.measureImage.setBackground(getActivity().getDrawable(R.drawable.measure_height_english));
                    }
                    break;
                case "headCircumfrence":
                    if (lang.equals("1")) {
                        binding.measureImage.setBackground(getActivity().getDrawable(R.drawable.head_circum_hindi));
                    } else {
                        binding.measureImage.setBackground(getActivity().getDrawable(R.drawable.head_circum_english));
                    }
                    break;
                case "midArmCircumfrence":
                    if (lang.equals("1")) {
                        binding.measureImage.setBackground(getActivity().getDrawable(R.drawable.mid_arm_circum_hindi));
                    } else {
                        binding.measureImage.setBackground(getActivity().getDrawable(R.drawable.mid_arm_circum_english));
                    }
                    break;
            }
        }
    }

    /**
     * A failed request is only logged, so the guide keeps its English picture and stays usable.
     */
    @Override
    public void onResFailure(String failureResponse, String errorMsg, int requestCode, JSONObject responseObj) {
        //failure response code, error message, request code
        Log.e("ResFailure", requestCode + " : " + errorMsg);
    }
}
