/*
 * Edits one saved growth measurement for a child. The caller's arguments fill the form in the
 * child's chosen units, the user changes values, and the fragment checks them and posts the update
 * to the backend. onCreateView reads the record id, the measurements, the unit choices and the
 * preterm flag from the arguments, shows only the kg or lbs/oz inputs and the cm or inch inputs,
 * then onClicked wires the buttons. Pressing update runs checkData, which parses each filled
 * field, converts it to the other unit system and checks it against ranges that are looser for
 * preterm children; only if every field passes does it hand both unit forms to updateRecord. The
 * result comes back through the AppNetworkResponse callbacks, matched by request code, which show
 * a toast and then leave the screen or send the user to log in.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galnedex.growthbook.databinding.FragmentEditRecordBinding;
import com.galnedex.growthbook.network.AppNetworkResponse;
import com.galnedex.growthbook.network.Volley;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.Session;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class EditRecordFragment extends Fragment implements AppNetworkResponse {

    /**
     * Log tag used when the outgoing request payload is logged.
     */
    final String TAG="EditRecordFragment";
    /**
     * View binding for the form; valid only between onCreateView and onDestroyView, so no field
     * may be read or written outside that span.
     */
    private FragmentEditRecordBinding binding;
    /**
     * Host activity, set on attach and cleared on detach; used as the Context for toasts and the
     * session, and as the fragment manager for the guide screens. onResFailure checks it for null
     * to tell whether the fragment is still attached.
     */
    HomeActivity homeActivity;
    Bundle bundle;
    /**
     * Holds the last successful edit response.
     */
    JSONObject response;
    /**
     * Id of the record being edited, taken from the arguments and sent back as "r_id" so the
     * backend knows which record to change.
     */
    String r_id;
    Typeface regular,light;
    /**
     * Session helper whose token goes with the edit request.
     */
    private Session sessionNew;
    /**
     * Unit choices and preterm flag from the arguments. They decide which inputs are visible,
     * which fields checkData reads, which range limits apply and which unit labels updateRecord
     * sends.
     */
    private String  weight_type, height_type,preterm;

    /**
     * Older attach callback. Like the Context overload below, it casts the host to HomeActivity,
     * so the fragment must be shown inside a HomeActivity or the cast throws ClassCastException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.homeActivity = (HomeActivity) getActivity();

    }

    /**
     * Drops the activity reference so a late network callback can see that the fragment is gone
     * and do nothing.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.homeActivity = null;
    }

    /**
     * Builds the form and prefills it from the arguments. Without an "r_id" argument no field is
     * filled. The click handlers are attached in both cases.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentEditRecordBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // Created here because homeActivity is already set by onAttach, which runs before
        // onCreateView.
        sessionNew = new Session(homeActivity);
        bundle = getArguments();
        String arm, head, weight, height;
        if (bundle != null  && bundle.containsKey("r_id")) {


            r_id = bundle.getString("r_id");
            height = bundle.getString("height");
            weight = bundle.getString("weight");
            head = bundle.getString("head");
            arm = bundle.getString("arm");

            // A measurement passed as the literal text "null" is shown as an empty field rather
            // than as that word.
            if (height.equals("null")) {
                height = "";
            }
            if (weight.equals("null")) {
                weight = "";
            }
            if (head.equals("null")) {
                head = "";
            }
            if (arm.equals("null")) {
                arm = "";
            }


            binding.childName.setText(bundle.getString("child_name"));
            binding.recordDate.setText(bundle.getString("record_date"));



            // A weight unit of "kg" in any letter case shows the single kilogram field; any other
            // value switches to the pounds-plus-ounces pair. Height works the same way, with "cm"
            // against inches.
            weight_type = bundle.getString("weight_type");
            height_type = bundle.getString("height_type");
            preterm = bundle.getString("preterm");

                //weight
                if (weight_type.equalsIgnoreCase("kg")) {
                    binding.weightKG.setVisibility(View.VISIBLE);
                    binding.linWeightLBS.setVisibility(View.GONE);
                    binding.babyWeight.setText(weight);
                } else {
                    binding.weightKG.setVisibility(View.GONE);
                    binding.linWeightLBS.setVisibility(View.VISIBLE);

                    // In the pounds view the passed weight is read as decimal pounds. Text that
                    // cannot be parsed, such as an empty string, stays 0, which shows "0" pounds
                    // and a blank ounce field.
                    double d_tmoweight=0;
                    try {
                        d_tmoweight=Double.parseDouble(weight);
                    } catch (NumberFormatException e){
                        // invalid value: keep 0
                    }

                    double lbs;
                    // Casting to int drops the fraction to get whole pounds. Example: 7.5 gives 7
                    // pounds.
                    lbs=(int)d_tmoweight;
                    binding.babyLBS.setText(String.valueOf((int) lbs));

                    // The leftover fraction times 16 gives ounces, rounded to the nearest whole
                    // ounce. Example: 7.5 - 7 = 0.5, and 0.5 * 16 = 8 ounces. With no fraction the
                    // ounce field stays blank instead of showing 0.
                    double tmp=d_tmoweight-lbs;
                    long ounce;
                    if(tmp>0) {
                        ounce = (long) Math.round((tmp*16));
                        binding.babyOunce.setText(String.valueOf(ounce));
                    } else {
                        binding.babyOunce.setText("");
                    }
                }


//                height
                if (height_type.equalsIgnoreCase("cm")) {
                    // The height unit also governs head and mid-arm circumference, so all three
                    // switch between cm and inch inputs together, and the same prefilled values go
                    // into whichever set is visible.
                    binding.heightCm.setVisibility(View.VISIBLE);
                    binding.heightFt.setVisibility(View.GONE);

                    binding.headCircumferenceCm.setVisibility(View.VISIBLE);
                    binding.headCircumferenceFt.setVisibility(View.GONE);

                    binding.MidArmCm.setVisibility(View.VISIBLE);
                    binding.MidArmFt.setVisibility(View.GONE);


                    binding.babyHeight.setText(height);
                    binding.babyHeadCircumferenceCm.setText(head);
                    binding.babyMidArmCircumCm.setText(arm);

                } else {
                    binding.heightCm.setVisibility(View.GONE);
                    binding.heightFt.setVisibility(View.VISIBLE);

                    binding.headCircumferenceCm.setVisibility(View.GONE);
                    binding.headCircumferenceFt.setVisibility(View.VISIBLE);

                    binding.MidArmCm.setVisibility(View.GONE);
                    binding.MidArmFt.setVisibility(View.VISIBLE);


                    binding.babyIn.setText(height);
                    binding.babyHeadCircumferenceFt.setText(head);
                    binding.babyMidArmCircumFt.setText(arm);
                }

        }

        // Listeners are attached after the form is filled so they work on the views that were just
        // inflated.
        onClicked();

        return root;

    }

    /**
     * Clearing the binding lets the view tree be freed while the fragment itself stays on the back
     * stack.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Attaches every click handler. Each unit variant of a measurement opens the same guide, and
     * the update button starts the check and send.
     */
    public void onClicked() {


        binding.backLayout.setOnClickListener(v -> {
            // Back pops this fragment off the activity's back stack and returns to the previous
            // screen.
            requireActivity().getSupportFragmentManager().popBackStack();
        });

        binding.weightKG.setEndIconOnClickListener(v -> {
            weightInfo();
        });

        // In pounds mode the weight guide icon sits on the ounce input layout; in kg mode it sits
        // on the kg field.
        binding.babyWeightOunceInputLayout.setEndIconOnClickListener(v -> {
            weightInfo();
        });

        binding.heightCm.setEndIconOnClickListener(v -> {
            heightInfo();
        });

        binding.heightFt.setEndIconOnClickListener(v -> {
            heightInfo();
        });

        binding.headCircumferenceCm.setEndIconOnClickListener(v -> {
            headCircumferenceInfo();
        });

        binding.headCircumferenceFt.setEndIconOnClickListener(v -> {
            headCircumferenceInfo();
        });

        binding.MidArmCm.setEndIconOnClickListener(v -> {
            midArmCircumferenceInfo();
        });

        binding.MidArmFt.setEndIconOnClickListener(v -> {
            midArmCircumferenceInfo();
        });

        binding.btnUpdateRecord.setOnClickListener(v -> {
            checkData();
        });

    }

    /**
     * Opens the measuring guide for height. MeasureGuideFragment gets a "key" argument naming the
     * measurement and replaces the content of the home container. The transaction is added to the
     * back stack, so back returns to this form. The three methods below differ only in the key
     * they pass.
     */
    private void heightInfo() {
        MeasureGuideFragment measureGuideFragment = new MeasureGuideFragment();
        Bundle args = new Bundle();
        args.putString("key", "height");
        measureGuideFragment.setArguments(args);
        homeActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_fragment_container, measureGuideFragment)
                .addToBackStack("growthMoniterFragment").commit();
    }

    private void midArmCircumferenceInfo() {
        MeasureGuideFragment measureGuideFragment = new MeasureGuideFragment();
        Bundle args = new Bundle();
        args.putString("key", "midArmCircumfrence");
        measureGuideFragment.setArguments(args);
        homeActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_fragment_container, measureGuideFragment)
                .addToBackStack("growthMoniterFragment").commit();
    }

    private void headCircumferenceInfo() {
        MeasureGuideFragment measureGuideFragment = new MeasureGuideFragment();
        Bundle args = new Bundle();
        args.putString("key", "headCircumfrence");
        measureGuideFragment.setArguments(args);
        homeActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_fragment_container, measureGuideFragment)
                .addToBackStack("growthMoniterFragment").commit();
    }

    private void weightInfo() {
        MeasureGuideFragment measureGuideFragment = new MeasureGuideFragment();
        Bundle args = new Bundle();
        args.putString("key", "weight");
        measureGuideFragment.setArguments(args);
        homeActivity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.home_fragment_container, measureGuideFragment)
                .addToBackStack("growthMoniterFragment").commit();
    }


    /**
     * Reads, converts and checks every visible field. Each filled field produces both a metric
     * value and an imperial value, and an empty field leaves both as "" so updateRecord leaves it
     * out. The checks do not stop at the first problem: each bad field gets its own error and
     * marks the form invalid, and nothing is sent while any error stands. Limits are strict on
     * both sides, so a value exactly at a limit is rejected.
     */
    private void checkData() {

        // d_weight, d_height, d_head and d_arm hold kg/cm values; the lbs and inch variables hold
        // imperial values. All stay "" when nothing is entered.
        String d_weight = "", d_height = "", d_head = "", d_arm = "", d_weightlbs = "", d_heightinch = "", d_arminch = "", d_headinch = "", d_tmpweightlbs;

        // Set to false by any parse failure or out-of-range value; it decides at the end whether
        // the request is sent.
        boolean flag=true;

        // The value "1" selects the preterm limits. Any other value uses the non-preterm limits,
        // which have higher lower bounds; the upper bounds are the same in both.
        if(preterm.equals("1")){
            // 1 for Preterm

            //weight
            if (weight_type.equalsIgnoreCase("kg")) {
                // In kg mode the typed text is sent as the kg value as it stands, and only the
                // pounds value is derived from it.
                d_weight=binding.babyWeight.getText().toString().trim();
                if(!d_weight.isEmpty()){
                    try {
                        // 1 kg is taken as 2.205 lbs. Example: 3 kg gives 6.615 lbs. The
                        // conversion runs before the range check, but a failed check still blocks
                        // sending through the flag.
                        d_weightlbs = String.valueOf(Double.parseDouble(d_weight)*2.205);
                        if (Double.parseDouble(d_weight) <= 0.2) {
                            binding.babyWeight.setError("weight must be greater than 0.2kg");
                            flag=false;
                        } else if (Double.parseDouble(d_weight) >= 41) {
                            binding.babyWeight.setError("weight must be less than 41kg");
                            flag=false;
                        }
                    } catch (NumberFormatException e){
                        Timber.e("Preterm: weight: %s", e.getLocalizedMessage());
                        binding.babyWeight.setError("Invalid weight");
                        flag=false;
                    }
                } else {
                    d_weightlbs = "";
                }
            } else {
                // In pounds mode the lbs value is rebuilt from the pounds and ounce fields, so it
                // is reset first.
                d_weightlbs = "";

                // Ounces default to 0 when blank. If the ounce text cannot be parsed, the form is
                // marked invalid and the pounds value below is still computed and checked with 0
                // ounces, so its own errors still show.
                double d_tmpounce=0;
                if(!binding.babyOunce.getText().toString().trim().isEmpty()) {
                    try {
                        d_tmpounce = Double.parseDouble(binding.babyOunce.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        Timber.e("Preterm: d_tmpounce: %s", e.getLocalizedMessage());
                        binding.babyOunce.setError("Invalid weight");
                        flag=false;
                    }
                } else {
                    d_tmpounce=0;
                }

                d_tmpweightlbs = binding.babyLBS.getText().toString().trim();
                if(!d_tmpweightlbs.isEmpty()){
                    try {
                        // Ounces become a fraction of a pound and are added to the whole pounds,
                        // then divided by 2.205 to get kg. Example: 5 lbs and 8 oz give 5 + 8/16 =
                        // 5.5 lbs, which is about 2.494 kg.
                        d_tmpweightlbs=String.valueOf(Double.parseDouble(d_tmpweightlbs)+(d_tmpounce/16)); // (16 ounce = 1lbs)
                        d_weightlbs = d_tmpweightlbs;
                        d_weight = String.valueOf(Double.valueOf(Double.parseDouble(d_tmpweightlbs) / 2.205)); // in Kg

                        // The preterm pound limits match the kg limits: 0.44 lbs is about 0.2 kg,
                        // and 90.38 lbs is about 41 kg.
                        if (Double.parseDouble(d_tmpweightlbs) <= 0.44) {
                            binding.babyLBS.setError("weight must be greater than 0.44lbs");
                            flag=false;
                        } else if (Double.parseDouble(d_tmpweightlbs) >= 90.38) {
                            binding.babyLBS.setError("weight must be less than 90.38lbs");
                            flag=false;
                        }
                    }  catch (NumberFormatException e){
                        Timber.e("Preterm: weightlbs: %s",e.getLocalizedMessage());
                        binding.babyLBS.setError("Invalid weight");
                        flag=false;
                    }
                }
                else if(d_tmpounce!=0) {
                    String tmplbs="0";
                    d_tmpweightlbs=String.valueOf(Double.parseDouble(tmplbs)+(d_tmpounce/16)); // (16 ounce = 1lbs)
                    d_weightlbs = d_tmpweightlbs;
                    d_weight = String.valueOf(Double.valueOf(Double.parseDouble(d_tmpweightlbs) / 2.205)); // in Kg

                    if (Double.parseDouble(d_tmpweightlbs) <= 0.44) {
                        binding.babyLBS.setError("weight must be greater than 0.44lbs");
                        flag=false;
                    } else if (Double.parseDouble(d_tmpweightlbs) >= 90.38) {
                        binding.babyLBS.setError("weight must be less than 90.38lbs");
                        flag=false;
                    }
                } else {
                    // With both pounds and ounces blank (or ounces equal to 0), weight is left out
                    // of the request in both units.
                    d_weight = "";
                }
            }

            //Height
            if (height_type.equalsIgnoreCase("cm")) {
                // In cm mode the typed height is sent unchanged and inches are derived by dividing
                // by 2.54. Example: 50 cm gives about 19.69 inches.
                d_height=binding.babyHeight.getText().toString().trim();
                if(!d_height.isEmpty()){
                    try {
                        d_heightinch = String.valueOf(Double.valueOf(Double.parseDouble(d_height) / 2.54));
                        if (Double.parseDouble(d_height) <= 20) {
                            binding.babyHeight.setError("height must be greater than 20cm");
                            flag=false;
                        } else if (Double.parseDouble(d_height) >= 151) {
                            binding.babyHeight.setError("height must be less than 151cm");
                            flag=false;
                        }
                    } catch (NumberFormatException e){
                        Timber.e("Preterm: height: %s", e.getLocalizedMessage());
                        binding.babyHeight.setError("Invalid height");
                        flag=false;
                    }
                } else {
                    d_heightinch = "";
                }


                //headCircumferenceCm
                d_head=binding.babyHeadCircumferenceCm.getText().toString().trim();
                // Head circumference follows the same pattern, with preterm limits of more than 10
                // cm and less than 70 cm.
                if(!d_head.isEmpty()){
                    try {
                        d_headinch = String.valueOf(Double.valueOf(Double.parseDouble(d_head) / 2.54));
                        if (Double.parseDouble(d_head) <= 10) {
                            binding.babyHeadCircumferenceCm.setError("head must be greater than 10cm");
                            flag=false;
                        } else if (Double.parseDouble(d_head) >= 70) {
                            binding.babyHeadCircumferenceCm.setError("head must be less than 70cm");
                            flag=false;
                        }
                    } catch (NumberFormatException e) {
                        Timber.e("Preterm: head: %s", e.getLocalizedMessage());
                        binding.babyHeadCircumferenceCm.setError("Invalid measurement");
                        flag=false;
                    }
                } else {
                    d_headinch = "";
                }

                //MIDArm
                d_arm=binding.babyMidArmCircumCm.getText().toString().trim();
                if(!d_arm.isEmpty()){
                    try {
                        d_arminch = String.valueOf(Double.valueOf(Double.parseDouble(d_arm) / 2.54));
                        // Preterm mid-arm circumference has only an upper limit of 30 cm; any
                        // positive value below that passes.
                        if (Double.parseDouble(d_arm) >= 30) {
                            binding.babyMidArmCircumCm.setError("arm must be less than 30cm");
                            flag=false;
                        }
                    } catch (NumberFormatException e) {
                        Timber.e("Preterm: arm: %s", e.getLocalizedMessage());
                        binding.babyMidArmCircumCm.setError("Invalid measurement");
                        flag=false;
                    }
                } else {
                    d_arminch = "";
                }

            } else {
                //Height
                d_heightinch=binding.babyIn.getText().toString().trim();
                // In inch mode the typed inches are sent unchanged and cm is derived by
                // multiplying by 2.54. Example: 20 inches gives 50.8 cm. The inch limits mirror
                // the cm limits: 7.8 in is about 20 cm and 59.44 in is about 151 cm.
                if(!d_heightinch.isEmpty()){
                    try {
                        d_height = String.valueOf(Double.valueOf(Double.parseDouble(d_heightinch) * 2.54));
                        if (Double.parseDouble(d_heightinch) <= 7.8) {
                            binding.babyIn.setError("height must be greater than 7.8inch");
                            flag=false;
                        } else if (Double.parseDouble(d_heightinch) >= 59.44) {
                            binding.babyIn.setError("height must be less than 59.44inch");
                            flag=false;
                        }
                    } catch (NumberFormatException e) {
                        Timber.e("Preterm: heightinch: %s", e.getLocalizedMessage());
                        binding.babyIn.setError("Invalid height");
                        flag=false;
                    }
                } else {
                    d_height = "";
                }

                //headCircumferenceFt
                d_headinch=binding.babyHeadCircumferenceFt.getText().toString().trim();
                if(!d_headinch.isEmpty()){
                    try {
                        d_head = String.valueOf(Double.valueOf(Double.parseDouble(d_headinch) * 2.54));
                        // 3.9 and 27.56 inches correspond to the 10 cm and 70 cm head limits.
                        if (Double.parseDouble(d_headinch) <= 3.9) {
                            binding.babyHeadCircumferenceFt.setError("head must be greater than 3.9inch");
                            flag=false;
                        } else if (Double.parseDouble(d_headinch) >= 27.56) {
                            binding.babyHeadCircumferenceFt.setError("head must be less than 27.56inch");
                            flag=false;
                        }
                    } catch (NumberFormatException e){
                        Timber.e("Preterm: headinch: %s",e.getLocalizedMessage());
                        binding.babyHeadCircumferenceFt.setError("Invalid measurement");
                        flag=false;
                    }
                } else {
                    d_head = "";
                }

                //MIDArm
                d_arminch=binding.babyMidArmCircumFt.getText().toString().trim();
                if(!d_arminch.isEmpty()) {
                    try {
                        d_arm = String.valueOf(Double.valueOf(Double.parseDouble(d_arminch) * 2.54));
                        // As in cm mode, preterm mid-arm has only an upper limit; 11.81 inches is
                        // about 30 cm.
                        if (Double.parseDouble(d_arminch) >= 11.81) {
                            binding.babyMidArmCircumFt.setError("arm must be less than 11.81inch");
                            flag=false;
                        }
                    } catch (NumberFormatException e){
                        Timber.e("Preterm: arminch: %s",e.getLocalizedMessage());
                        binding.babyMidArmCircumFt.setError("Invalid measurement");
                        flag=false;
                    }
                } else {
                    d_arm = "";
                }
            }

        } else {
            // Non Preterm

            //weight
            if (weight_type.equalsIgnoreCase("kg")) {
                // The non-preterm branch repeats the preterm steps field by field. Only the lower
                // limits change, and mid-arm gains a lower limit.
                d_weight=binding.babyWeight.getText().toString().trim();
                if(!d_weight.isEmpty()){
                    try {
                        d_weightlbs = String.valueOf(Double.valueOf(Double.parseDouble(d_weight)*2.205));
                        // A full-term child must weigh more than 1 kg here, against 0.2 kg for
                        // preterm.
                        if (Double.parseDouble(d_weight) <= 1) {
                            binding.babyWeight.setError("weight must be greater than 1kg");
                            flag=false;
                        } else if (Double.parseDouble(d_weight) >= 41) {
                            binding.babyWeight.setError("weight must be less than 41kg");
                            flag=false;
                        }
                    } catch (NumberFormatException e){
                        Timber.e("Non-Preterm: weight: %s", e.getLocalizedMessage());
                        binding.babyWeight.setError("Invalid weight");
                        flag=false;
                    }
                } else {
                    d_weightlbs = "";
                }
            } else {
                d_weightlbs = "";

                double d_tmpounce=0;
                if(!binding.babyOunce.getText().toString().trim().isEmpty()) {
                    try {
                        d_tmpounce = Double.parseDouble(binding.babyOunce.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        Timber.e("Non-Preterm: d_tmpounce: %s", e.getLocalizedMessage());
                        binding.babyOunce.setError("Invalid weight");
                        flag=false;
                    }
                } else {
                    d_tmpounce=0;
                }

                d_tmpweightlbs = binding.babyLBS.getText().toString().trim();
                if(!d_tmpweightlbs.isEmpty()){
                    try {
                        d_tmpweightlbs=String.valueOf(Double.parseDouble(d_tmpweightlbs)+(d_tmpounce/16)); // (16 ounce = 1lbs)
                        d_weightlbs = d_tmpweightlbs;
                        d_weight = String.valueOf(Double.valueOf(Double.parseDouble(d_tmpweightlbs) / 2.205)); // in Kg

                        // 2.205 lbs is the pound form of the 1 kg minimum.
                        if (Double.parseDouble(d_tmpweightlbs) <= 2.205) {
                            binding.babyLBS.setError("weight must be greater than 2.205lbs");
                            flag=false;
                        } else if (Double.parseDouble(d_tmpweightlbs) >= 90.38) {
                            binding.babyLBS.setError("weight must be less than 90.38lbs");
                            flag=false;
                        }
                    }  catch (NumberFormatException e){
                        Timber.e("Non-Preterm: weightlbs: %s",e.getLocalizedMessage());
                        binding.babyLBS.setError("Invalid weight");
                        flag=false;
                    }
                }
                else if(d_tmpounce!=0) {
                    String tmplbs="0";
                    d_tmpweightlbs=String.valueOf(Double.parseDouble(tmplbs)+(d_tmpounce/16)); // (16 ounce = 1lbs)
                    d_weightlbs = d_tmpweightlbs;
                    d_weight = String.valueOf(Double.valueOf(Double.parseDouble(d_tmpweightlbs) / 2.205)); // in Kg

                    // The ounces-only case uses the same 2.205 lbs minimum. So 12 oz alone (0.75
                    // lbs) is rejected here, although the preterm branch accepts it.
                    if (Double.parseDouble(d_tmpweightlbs) <= 2.205) {
                        binding.babyLBS.setError("weight must be greater than 2.205lbs");
                        flag=false;
                    } else if (Double.parseDouble(d_tmpweightlbs) >= 90.38) {
                        binding.babyLBS.setError("weight must be less than 90.38lbs");
                        flag=false;
                    }
                } else {
                    d_weight = "";
                }
            }

            //Height
            if (height_type.equalsIgnoreCase("cm")) {
                d_height=binding.babyHeight.getText().toString().trim();
                if(!d_height.isEmpty()){
                    try {
                        d_heightinch = String.valueOf(Double.valueOf(Double.parseDouble(d_height) / 2.54));
                        // The non-preterm minimum height is 30 cm, against 20 cm for preterm.
                        if (Double.parseDouble(d_height) <= 30) {
                            binding.babyHeight.setError("height must be greater than 30cm");
                            flag=false;
                        } else if (Double.parseDouble(d_height) >= 151) {
                            binding.babyHeight.setError("height must be less than 151cm");
                            flag=false;
                        }
                    } catch (NumberFormatException e){
                        Timber.e("Non-Preterm: height: %s", e.getLocalizedMessage());
                        binding.babyHeight.setError("Invalid height");
                        flag=false;
                    }
                } else {
                    d_heightinch = "";
                }

                //headCircumferenceCm
                d_head=binding.babyHeadCircumferenceCm.getText().toString().trim();
                if(!d_head.isEmpty()){
                    try {
                        d_headinch = String.valueOf(Double.valueOf(Double.parseDouble(d_head) / 2.54));
                        // The non-preterm minimum head circumference is 20 cm, against 10 cm for
                        // preterm.
                        if (Double.parseDouble(d_head) <= 20) {
                            binding.babyHeadCircumferenceCm.setError("head must be greater than 20cm");
                            flag=false;
                        } else if (Double.parseDouble(d_head) >= 70) {
                            binding.babyHeadCircumferenceCm.setError("head must be less than 70cm");
                            flag=false;
                        }
                    } catch (NumberFormatException e) {
                        Timber.e("Non-Preterm: head: %s", e.getLocalizedMessage());
                        binding.babyHeadCircumferenceCm.setError("Invalid measurement");
                        flag=false;
                    }
                } else {
                    d_headinch = "";
                }

                //MIDArm
                d_arm=binding.babyMidArmCircumCm.getText().toString().trim();
                if(!d_arm.isEmpty()){
                    try {
                        d_arminch = String.valueOf(Double.valueOf(Double.parseDouble(d_arm) / 2.54));
                        // Non-preterm mid-arm circumference must be more than 5 cm as well as less
                        // than 30 cm.
                        if (Double.parseDouble(d_arm) <= 5) {
                            binding.babyMidArmCircumCm.setError("arm must be greater than 5cm");
                            flag=false;
                        } else if (Double.parseDouble(d_arm) >= 30) {
                            binding.babyMidArmCircumCm.setError("arm must be less than 30cm");
                            flag=false;
                        }
                    } catch (NumberFormatException e) {
                        Timber.e("Non-Preterm: arm: %s", e.getLocalizedMessage());
                        binding.babyMidArmCircumCm.setError("Invalid measurement");
                        flag=false;
                    }
                } else {
                    d_arminch = "";
                }

            } else {
                //Height
                d_heightinch=binding.babyIn.getText().toString().trim();
                if(!d_heightinch.isEmpty()){
                    try {
                        d_height = String.valueOf(Double.valueOf(Double.parseDouble(d_heightinch) * 2.54));
                        // 11.81 inches is the inch form of the 30 cm minimum height.
                        if (Double.parseDouble(d_heightinch) <= 11.81) {
                            binding.babyIn.setError("height must be greater than 11.81inch");
                            flag=false;
                        } else if (Double.parseDouble(d_heightinch) >= 59.44) {
                            binding.babyIn.setError("height must be less than 59.44inch");
                            flag=false;
                        }
                    } catch (NumberFormatException e) {
                        Timber.e("Non-Preterm: heightinch: %s", e.getLocalizedMessage());
                        binding.babyIn.setError("Invalid height");
                        flag=false;
                    }
                } else {
                    d_height = "";
                }

                //headCircumferenceFt
                d_headinch=binding.babyHeadCircumferenceFt.getText().toString().trim();
                if(!d_headinch.isEmpty()){
                    try {
                        d_head = String.valueOf(Double.valueOf(Double.parseDouble(d_headinch) * 2.54));
                        // 7.87 inches is about 20 cm, matching the cm head minimum.
                        if (Double.parseDouble(d_headinch) <= 7.87) {
                            binding.babyHeadCircumferenceFt.setError("head must be greater than 7.87inch");
                            flag=false;
                        } else if (Double.parseDouble(d_headinch) >= 27.56) {
                            binding.babyHeadCircumferenceFt.setError("head must be less than 27.56inch");
                            flag=false;
                        }
                    } catch (NumberFormatException e){
                        Timber.e("Non-Preterm: headinch: %s",e.getLocalizedMessage());
                        binding.babyHeadCircumferenceFt.setError("Invalid measurement");
                        flag=false;
                    }
                } else {
                    d_head = "";
                }

                //MIDArm
                d_arminch=binding.babyMidArmCircumFt.getText().toString().trim();
                if(!d_arminch.isEmpty()){
                    try {
                        d_arm = String.valueOf(Double.valueOf(Double.parseDouble(d_arminch) * 2.54));
                        // 1.97 inches is about 5 cm, matching the cm mid-arm minimum.
                        if (Double.parseDouble(d_arminch) <= 1.97) {
                            binding.babyMidArmCircumFt.setError("arm must be greater than 1.97inch");
                            flag=false;
                        } else if (Double.parseDouble(d_arminch) >= 11.81) {
                            binding.babyMidArmCircumFt.setError("arm must be less than 11.81inch");
                            flag=false;
                        }
                    } catch (NumberFormatException e){
                        Timber.e("Non-Preterm: arminch: %s",e.getLocalizedMessage());
                        binding.babyMidArmCircumFt.setError("Invalid measurement");
                        flag=false;
                    }
                } else {
                    d_arm = "";
                }
            }
        }
        

        // Any failed field stops here, so no request goes out. The field errors stay on screen for
        // the user to correct.
        if(!flag){
            return;
        }
        // Every non-empty value passed here is within its range and has a counterpart in the other
        // unit system.
        updateRecord(r_id,d_height,d_weight,d_head,d_arm,d_weightlbs,d_heightinch,d_arminch,d_headinch);

    }

    /**
     * Builds the JSON body for the edit and posts it with the session token under the
     * REQ_POST_EDIT_CHILD_RECORD request code. The reply arrives in onResSuccess or onResFailure
     * with that code. The post is made even if building the JSON threw, in which case the body
     * holds only the keys added before the error.
     */
    private void updateRecord(String r_id, String d_height, String d_weight, String d_head, String d_arm, String d_weightlbs, String d_heightinch, String d_arminch, String d_headinch) {
        JSONObject params = new JSONObject();

        try {
            // The record id is always sent; each measurement key is added only when its value is
            // non-empty, so a cleared field is simply absent from the body.
            params.put("r_id", r_id);
            if (!d_arm.equals("")) {
                params.put("arm", d_arm);
            }

            if (!d_height.equals("")) {
                params.put("height", d_height);
            }
            if (!d_weight.equals("")) {
                params.put("weight", d_weight);
            }
            if (!d_head.equals("")) {
                params.put("head", d_head);
            }

            if(!d_weightlbs.isEmpty()){
                params.put("weightlbs",d_weightlbs);
            }

            if(!d_heightinch.isEmpty()){
                params.put("heightinch",d_heightinch);
            }

            if(!d_arminch.isEmpty()){
                params.put("arminch",d_arminch);
            }

            if(!d_headinch.isEmpty()){
                params.put("headinch",d_headinch);
            }


            // The unit labels are normalised: any weight unit other than "kg" (in any case) is
            // sent as "lbs", and any height unit other than "cm" is sent as "inch".
            if(weight_type.equalsIgnoreCase("kg")) {
                params.put("weight_type","kg");
            } else {
                params.put("weight_type","lbs");
            }

            if(height_type.equalsIgnoreCase("cm")) {
                params.put("height_type","cm");
            } else {
                params.put("height_type","inch");
            }

            Log.e(TAG, params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //send edit request
        Volley.getInstance().postSession("https://app-backend.example/api/user/edit_child_details_new2",
                params, this, sessionNew.getSession(), Constants.REQ_POST_EDIT_CHILD_RECORD);
    }


    /**
     * Handles a successful response. For the edit request code it keeps the response, shows the
     * server's "data" text as a toast and pops this fragment to return to the previous screen. If
     * reading "data" throws, the exception is printed and the screen stays open.
     */
    @Override
    public void onResSuccess(JSONObject j, int requestCode) {
        Log.e("ResSuccess", j+" : "+requestCode);
        if (requestCode == Constants.REQ_POST_EDIT_CHILD_RECORD) {
            try {
                response=j;
                Toast.makeText(homeActivity, j.getString("data"), Toast.LENGTH_SHORT).show();
                // Uses the fragment's own manager, the one that added this fragment, to leave the
                // form.
                this.getFragmentManager().popBackStack();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (requestCode == Constants.REQ_GET_TYPE) {
                try {
                    boolean success = j.getBoolean("success");
                    if (success) {
                        JSONObject data = j.getJSONObject("data");

                        String weightType = data.getString("weight_type");
                        String heightType = data.getString("height_type");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Handles a failed request. Nothing happens after the fragment is detached, because the toast
     * and the navigation both need the activity.
     */
    @Override
    public void onResFailure(String errror, String msg, int requestCode, JSONObject j) {
        Log.e("ResFailure", requestCode+" : "+msg);
        if (homeActivity == null) {
            return;
        }
        if (requestCode == Constants.REQ_POST_EDIT_CHILD_RECORD) {
            // Only this exact message sends the user to log in: it opens LoginActivity and
            // finishes the host so back does not return here. Any other failure message is just
            // shown as a toast.
            if (msg.equals("Login Failed, Please Login Again.")) {
                Toast.makeText(homeActivity, msg, Toast.LENGTH_SHORT).show();
                startActivity(new Intent(homeActivity, LoginActivity.class));
                homeActivity.finish();
            } else {
                if (homeActivity != null)
                    Toast.makeText(homeActivity, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
