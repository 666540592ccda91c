/*
 * Shows one child's growth charts as six tabbed pages in a ViewPager. The child's id, gender and
 * two preterm flags come from the fragment arguments, and the weight and height units come from
 * shared preferences. All of these are passed in one Bundle to every chart page. The index of the
 * selected page is kept in pos, so the preterm toggle can tell only the visible page to refresh.
 * The screenshot button captures the main layout and adds a 100-pixel branding strip below it,
 * then saves the result as a JPEG and offers it through a share chooser.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.galnedex.growthbook.database.DbHelper;
import com.galnedex.growthbook.databinding.FragmentGrowthMoniterBinding;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.MySharedPref;
import com.galnedex.growthbook.utils.ScreenshotUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GrowthMoniterFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every click handler that touches it
     * only works while the view exists.
     */
    private FragmentGrowthMoniterBinding binding = null;
    final String TAG = "GrowthMonitor";
    Paint myPaint = new Paint();
    Bundle bundle;
    /**
     * Filled from the arguments in onCreateView; Preterm is compared with "1" there, so the
     * arguments are expected to carry it.
     */
    String gender, childID, Preterm;
    HomeActivity homeActivity;
    String unitweight, unitheight;
    DbHelper dbHelper;
    /**
     * "1" selects the preterm_no image and any other value selects preterm_yes; setPreterm flips
     * it between "1" and "0".
     */
    public String graterfourty = "0";
    ViewPagerAdapter adapter;
    /**
     * Index of the selected tab, starting at 0 to match the first page; written by the page-change
     * listener and read by setPreterm.
     */
    private  int pos=0;


    /**
     * Both attach overloads store the host cast to HomeActivity, so hosting this fragment in any
     * other activity throws ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    /**
     * Dropping the reference keeps a detached fragment from holding on to the activity.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGrowthMoniterBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Arguments are read only when they contain childID; otherwise the fields keep their
        // defaults (graterfourty "0", the others null).
        bundle = getArguments();
        if (bundle != null && bundle.containsKey("childID")) {
            childID = bundle.getString("childID");
            gender = bundle.getString("gender");
            Preterm = bundle.getString("Preterm");
            graterfourty = bundle.getString("graterfourty");
        }
        // A missing preference comes back as the empty string and is then replaced by kg or cm.
        MySharedPref sharedPref = new MySharedPref(homeActivity);

        unitweight = sharedPref.getString("Unit_Weight", "");
        unitheight = sharedPref.getString("Unit_Height", "");

        if (unitweight.isEmpty())
            unitweight = "kg";

        if (unitheight.isEmpty())
            unitheight = "cm";


        // The toggle and info button appear only for preterm children, and the toggle image
        // reflects the current graterfourty value.
        if (Preterm.equals("1")) {
            binding.growthMonitorPretermLayout.setVisibility(View.VISIBLE);
            binding.growthMonitorInfo.setVisibility(View.VISIBLE);
            if (graterfourty.equals("1")) {
                binding.growthMonitorImgPreterm.setImageResource(R.drawable.preterm_no);
            } else {
                binding.growthMonitorImgPreterm.setImageResource(R.drawable.preterm_yes);
            }
        } else {
            binding.growthMonitorPretermLayout.setVisibility(View.GONE);
            binding.growthMonitorInfo.setVisibility(View.GONE);
        }


        // Keeps this fragment instance across configuration changes, which is why onDestroyView
        // must release the binding.
        setRetainInstance(true);

        // Uses the child fragment manager because the chart pages are nested inside this fragment.
        adapter = new ViewPagerAdapter(getChildFragmentManager());


        // The pager must have its adapter before setupWithViewPager, which creates one tab per
        // page; the getTabAt(0..5) calls below rely on exactly six pages having been added.
        setupViewPager();
        setupUi();

        binding.growthMonitorTabs.setupWithViewPager(binding.growthMonitorViewpager);

        // Only onPageSelected matters here; it records the new index so setPreterm knows which
        // page type to cast to.
        binding.growthMonitorViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tab captions are set again from string resources, in the same order the pages were added
        // in setupViewPager.
        binding.growthMonitorTabs.getTabAt(0).setText(getString(R.string.weight));

        binding.growthMonitorTabs.getTabAt(1).setText(getString(R.string.height));

        binding.growthMonitorTabs.getTabAt(2).setText(getString(R.string.head));

        binding.growthMonitorTabs.getTabAt(3).setText(getString(R.string.bmi));

        binding.growthMonitorTabs.getTabAt(4).setText(getString(R.string.weight_height));

        binding.growthMonitorTabs.getTabAt(5).setText(getString(R.string.mid_arm));

        // The root view must be focusable and focused to receive key events. Back is handled on
        // ACTION_UP by popping the back stack and returning true so it is consumed; ACTION_DOWN
        // and other keys return false and pass through.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // handle back button's click listener
                    Log.i(TAG, "Back");
                    getFragmentManager().popBackStack();
                    return true;
                }
                return false;
            }
        });


        binding.growthMonitorHiddenData.setVisibility(View.GONE);

        myPaint.setColor(homeActivity.getResources().getColor(R.color.colorGreyDisable));
        CustomFunction.closeKeyboard(requireActivity(),view);
        return binding.getRoot();
    }

    /**
     * One Bundle is shared by all six pages. The order of the addFragment calls fixes each page's
     * index, and setPreterm's pos-to-class casts depend on that order (0 weight through 5
     * mid-arm).
     */
    private void setupViewPager() {
        Bundle bundle = new Bundle();
        bundle.putString("childID", childID);
        bundle.putString("gender", gender);
        bundle.putString("Preterm", Preterm);
        bundle.putString("graterfourty", graterfourty);
        bundle.putString("unitweight", unitweight);
        bundle.putString("unitheight", unitheight);

        WeightGraphFragment weightGraphFragment = new WeightGraphFragment();
        weightGraphFragment.setArguments(bundle);
        HeightGraphFragment heightGraphFragment = new HeightGraphFragment();
        heightGraphFragment.setArguments(bundle);
        HeadGraphFragment headGraphFragment = new HeadGraphFragment();
        headGraphFragment.setArguments(bundle);
        adapter.addFragment(weightGraphFragment, getString(R.string.weight));
        adapter.addFragment(heightGraphFragment, getString(R.string.height));
        adapter.addFragment(headGraphFragment, getString(R.string.head));


        BMIGraphFragment bmiGraphFragment = new BMIGraphFragment();
        bmiGraphFragment.setArguments(bundle);
        WeightHeightGraphFragment weightHeightGraphFragment = new WeightHeightGraphFragment();
        weightHeightGraphFragment.setArguments(bundle);
        MidArmFragment midArmFragment = new MidArmFragment();
        midArmFragment.setArguments(bundle);


        adapter.addFragment(bmiGraphFragment, getString(R.string.bmi));
        adapter.addFragment(weightHeightGraphFragment, getString(R.string.weight_height));
        adapter.addFragment(midArmFragment, getString(R.string.mid_arm));

        // The adapter is attached only after all pages are added, so getCount reports 6 from the
        // start.
        binding.growthMonitorViewpager.setAdapter(adapter);

        //set view pager options
        binding.growthMonitorViewpager.setOffscreenPageLimit(6);
    }

    /**
     * Keeps two parallel lists that addFragment appends to together, so index i in each refers to
     * the same page. getItem returns the prebuilt instance instead of creating a new one.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * The message is HTML, so Html.fromHtml turns the br tags into line breaks. The dialog is not
     * cancelable, so only the OK button closes it.
     */
    private void showInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(homeActivity);
        String msg = "Some points to understand the Preterm graphs: <br/><br/>" +
                "·       Fenton Growth Charts are used when baby is born before 36 weeks of pregnancy<br/>" +
                "·       WHO Growth chart are used after baby completes 40 weeks and they are comparable to normal term babies<br/>" +
                "·       To change from Fenton to WHO chart and vice a versa, use the rotation button in the upper part of growth chart screen." ;
        builder.setMessage(Html.fromHtml(msg))
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Back pops the host activity's back stack, and the info and preterm layouts open the dialog
     * or flip the chart mode.
     */
    private void setupUi() {
        binding.growthMonitorBackLayout.setOnClickListener(v -> {
            Log.d(TAG, "noBackPressed");
            homeActivity.getSupportFragmentManager().popBackStack();
        });
        binding.growthMonitorScreenShotLayout.setOnClickListener(v -> takeScreenshot());
        binding.growthMonitorInfo.setOnClickListener(v -> {
            Log.d(TAG, "noBackPressed");
            showInfoDialog();
        });
        binding.growthMonitorPretermLayout.setOnClickListener(v -> {
            Log.d(TAG, "noBackPressed");
            setPreterm();
        });
    }

    /**
     * Flips graterfourty and its image, then refreshes only the visible page. On a
     * FragmentPagerAdapter, instantiateItem returns the fragment already attached for that
     * position. For example, pos 2 with current item 2 yields the HeadGraphFragment, and its
     * updateData is called.
     */
    private void setPreterm() {
        if (graterfourty.equals("1")){
            graterfourty="0";
            binding.growthMonitorImgPreterm.setImageResource(R.drawable.preterm_yes);
        }else {
            graterfourty="1";
            binding.growthMonitorImgPreterm.setImageResource(R.drawable.preterm_no);
        }


        if (pos==0){
            WeightGraphFragment fragment = (WeightGraphFragment) adapter.instantiateItem(binding.growthMonitorViewpager, binding.growthMonitorViewpager.getCurrentItem());
            fragment.updateData();
        }else if (pos==1){
            HeightGraphFragment fragment = (HeightGraphFragment) adapter.instantiateItem(binding.growthMonitorViewpager, binding.growthMonitorViewpager.getCurrentItem());
            fragment.updateData();
        }else if (pos==2){
            HeadGraphFragment fragment = (HeadGraphFragment) adapter.instantiateItem(binding.growthMonitorViewpager, binding.growthMonitorViewpager.getCurrentItem());
            fragment.updateData();
        } else if (pos==3){
            BMIGraphFragment fragment = (BMIGraphFragment) adapter.instantiateItem(binding.growthMonitorViewpager, binding.growthMonitorViewpager.getCurrentItem());
            fragment.updateData();
        } else if (pos==4){
            WeightHeightGraphFragment fragment = (WeightHeightGraphFragment) adapter.instantiateItem(binding.growthMonitorViewpager, binding.growthMonitorViewpager.getCurrentItem());
            fragment.updateData();
        }else if (pos==5){
            MidArmFragment fragment = (MidArmFragment) adapter.instantiateItem(binding.growthMonitorViewpager, binding.growthMonitorViewpager.getCurrentItem());
            fragment.updateData();
        }
    }





    /**
     * Captures the main layout, stacks the branding strip under it, stores the image in the app's
     * screenshot directory and shares it. Example: a 1080x1800 capture gets a 1080x100 strip and
     * becomes 1080x1900.
     */
    private void takeScreenshot() {
        Log.e(TAG, Integer.toString(binding.growthMonitorViewpager.getCurrentItem()));
        Bitmap bitmap = ScreenshotUtils.getScreenShot(binding.growthMonitorMainLayout);
        Bitmap b = textAsBitmap("GrowthBook",
                20, homeActivity.getResources().getColor(R.color.colorDarkGrey), bitmap.getWidth());

        // The current time in milliseconds becomes the file name, so each capture gets a distinct
        // name such as 1700000000000.jpg.
        Date now = new Date();
        now.getTime();


        Bitmap finalImage = overlay(bitmap, b,homeActivity);
        // Sharing happens only when both the composed bitmap and the stored file are non-null;
        // otherwise a "failed" toast appears only for a null bitmap.
        if (finalImage != null) {
            File mainDirectoryName = ScreenshotUtils.getMainDirectoryName(homeActivity);
            File imagePath = ScreenshotUtils.store(getContext(), finalImage, now.getTime() + ".jpg", mainDirectoryName);
            if (imagePath != null) {
                shareScreenshot(imagePath);
            }
        } else {
            Toast.makeText(homeActivity, "failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a canvas 100 pixels taller than bmp1, matching the strip height from textAsBitmap. It
     * fills the canvas with the grey disabled color, draws bmp1 at the top-left and draws bmp2
     * starting at bmp1's bottom edge. The new bitmap uses bmp1's config.
     */
    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2, HomeActivity homeActivity) {
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight() + 100, bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawColor(homeActivity.getResources().getColor(R.color.colorGreyDisable));
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0, bmp1.getHeight(), null);
        return bmOverlay;
    }

    /**
     * Returns a copy of src of the same size and config, with the watermark text drawn at
     * location. location.y is the text baseline, not its top. alpha ranges from 0 (invisible) to
     * 255 (opaque).
     */
    public static Bitmap mark(Bitmap src, String watermark, Point location, int color, int alpha, int size, boolean underline) {
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, src.getConfig());

        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);

        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAlpha(alpha);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size);
        paint.setAntiAlias(true);
        paint.setUnderlineText(underline);
        canvas.drawText(watermark, location.x, location.y, paint);

        return result;
    }

    /**
     * Draws a transparent ARGB_8888 strip, 100 pixels high and width pixels wide. The logo is
     * scaled to 80x80 and placed at x = width/4 - 30, y = 2. Two lines of text are centered on x =
     * width/2, with baselines at 24 and 60. Example: for width 1080, the logo starts at x 240 and
     * the text centers on x 540.
     */
    public Bitmap textAsBitmap(String text, float textSize, int textColor, int width) {
        // The small line uses a 22-pixel regular font and the name line uses a 28-pixel fake-bold
        // font, both centered because of Align.CENTER.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(22);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.ascent();


        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setTextSize(28);
        paint1.setColor(textColor);
        paint1.setTextAlign(Paint.Align.CENTER);
        paint1.setFakeBoldText(true);
        paint1.ascent();

        BitmapFactory.Options opt = new BitmapFactory.Options();


        int width2, height2;
        width2 = 80;
        height2 = 80;
        Bitmap bP1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.logo);
        Bitmap bP2 = Bitmap.createScaledBitmap(bP1, width2, height2, true);


        Bitmap image = Bitmap.createBitmap(width, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);

        canvas.drawBitmap(bP2, (width / 4) - 30, 2, null);

        canvas.drawText("Powered by", width / 2, 24, paint);

        canvas.drawText("GrowthBook", width / 2, 60, paint1);
        return image;
    }

    /**
     * Shares the given image file through a chooser
     */
    private void shareScreenshot(File imagePath) {
        // The authority string must match a FileProvider declared for this app. The
        // read-permission flag lets the receiving app open the content URI. The text extra appends
        // the app's store listing to the shared message.
        Uri uri = FileProvider.getUriForFile(getContext(), "com.galnedex.growthbook.fileprovider", imagePath);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + "http://play.google.com/store/apps/details?id=com.galnedex.growthbook");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Title"));
    }


    /**
     * The view is gone but the retained fragment may live on, so the binding is released to avoid
     * holding the old view tree.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @OnClick
    public void onViewClicked() {
    }
}
