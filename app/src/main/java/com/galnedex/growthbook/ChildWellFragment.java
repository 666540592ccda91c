/*
 * Reads the child's name and image from the fragment arguments, fills the header, starts the
 * confetti once the header is laid out, and arms a 10-second timer that calls goToHome. The back
 * key and the timer both lead to goToHome, and onDestroyView cancels the timer and clears binding
 * so later callbacks find no view. The share button captures mainLayout, stacks a branded footer
 * under it with overlay and textAsBitmap, stores the result as a JPEG, and hands it to
 * shareScreenshot. homeActivity is set on attach and cleared on detach, and it supplies the
 * assets, resources and fragment manager used throughout.
 */
package com.galnedex.growthbook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galnedex.growthbook.databinding.FragmentChildWellBinding;
import com.galnedex.growthbook.utils.CircleTransform;
import com.galnedex.growthbook.utils.ScreenshotUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Date;

import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * Celebration screen: confetti, the child's name and picture, a screenshot share button, and an
 * automatic return home after 10 seconds.
 */
public class ChildWellFragment extends Fragment {
    final String TAG = "ChildWellFrag";
    HomeActivity homeActivity;
    private FragmentChildWellBinding binding;
    String childName;
    String childImage;
    String childId;
    String childAge;
    Typeface regular;
    Typeface light;
    Bundle bundle;
    Button shareButton;
    /**
     * The handler and runnable are kept as fields so onDestroyView can remove exactly this pending
     * callback.
     */
    private Handler homeHandler;
    private Runnable goHomeRunnable;


    public ChildWellFragment() {
        // Required empty public constructor
    }


    /**
     * Both attach overloads set homeActivity. The cast throws ClassCastException if the host
     * activity is not a HomeActivity.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeActivity = (HomeActivity) getActivity();
    }

    /**
     * After this, homeActivity is null. Any later call that uses it fails, which is why the timer
     * is cancelled earlier, in onDestroyView.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        homeActivity = null;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentChildWellBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        bundle=getArguments();
        // With no arguments childName stays null. Without "childName" it becomes "Baby " and
        // childImage stays null.
        if (bundle != null) {
            if (bundle.containsKey("childName")) {
                childName = bundle.getString("childName");
                childImage = bundle.getString("childImage");
            } else {
                childName = "Baby ";
            }
        }

        // Both fonts are loaded from assets each time the view is created, so this needs
        // homeActivity, which is set only while attached.
        light = Typeface.createFromAsset(homeActivity.getAssets(), "fonts/raleway_light.ttf");
        regular = Typeface.createFromAsset(homeActivity.getAssets(), "fonts/raleway_regular.ttf");

        // The placeholder shows while the image loads, and the same drawable stays if loading
        // fails.
        Picasso.with(homeActivity).load(childImage).transform(new CircleTransform()).placeholder(R.drawable.baby_color)
                .error(R.drawable.baby_color).into(binding.babyPicture);

        // Started once mainHeader is laid out, so the emitter spans its width plus 50 on each
        // side, at y -50.
        binding.mainHeader.post(() -> {
            // The posted action can run after onDestroyView has cleared binding, so it stops here
            // rather than dereferencing null.
            if (binding == null) {
                return;
            }
            binding.viewKonfetti.build()
                    .addColors(Color.RED, Color.BLUE, Color.CYAN)
                    .setDirection(0.0, 359.0)
                    .setSpeed(1f, 10f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(2000L)
                    .addShapes(Shape.RECT, Shape.CIRCLE)
                    .addSizes(new Size(12, 5f))
                    .setPosition(-50f, binding.mainHeader.getWidth() + 50f, -50f,
                            -50f)
                    .streamFor(300, 5000L);
        });
        // This runs before layout, so the width logged here is normally 0. That is why the emitter
        // reads the width inside post.
        Log.e(TAG, String.valueOf(binding.mainHeader.getWidth()));


        // String concatenation turns a null childName into the text "null", so with no arguments
        // the heading reads "null" followed by the congratulations line.
        binding.babyHealth.setText(childName + "\n" + homeActivity.getResources().getString(R.string.congratulations_heading));

        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // On ACTION_UP, the back key clears the whole back stack through goToHome instead of
        // popping one entry.
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP) {

                    Log.i(TAG, "Back");
                    goToHome();
                    return true;
                }
                return false;
            }
            return false;
        });


        setFont();
        onViewClicked();

        // Return to home automatically after 10 seconds
        homeHandler = new Handler();
        // If back is pressed first, the view is destroyed and onDestroyView removes this runnable,
        // so goToHome does not run a second time.
        goHomeRunnable = new Runnable() {
            @Override
            public void run() {
                goToHome();
            }
        };
        // 10000 ms gives the 10-second delay before the automatic return.
        homeHandler.postDelayed(goHomeRunnable, 10000);

        return view;
    }


    private void setFont() {
        binding.congratulationsText.setTypeface(regular);
        binding.babyHealth.setTypeface(light);
        binding.shareButton.setTypeface(regular);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (homeHandler != null) {
            homeHandler.removeCallbacks(goHomeRunnable);
        }
        binding = null;
    }


    public void goToHome() {

        Log.e(TAG, "go to Home");
        // Exceptions are caught, so a call made while the fragment is detached or after state is
        // saved only logs a stack trace.
        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, returning to the
            // activity's base fragment.
            homeActivity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public void onViewClicked() {

        binding.shareButton.setOnClickListener(view ->{
        takeScreenshot();
        });

    }


    /**
     * The controls are shown again right after the capture, so the user never sees them disappear.
     */
    private void takeScreenshot() {

        // Hidden only for the capture, so the controls are left out of the bitmap.
        binding.shareLayout.setVisibility(View.GONE);
        Bitmap bitmap = ScreenshotUtils.getScreenShot(binding.mainLayout);
        binding.shareLayout.setVisibility(View.VISIBLE);
        // The footer is made exactly as wide as the capture, so both sides of the combined image
        // line up.
        Bitmap b2 = textAsBitmap( "GrowthBook", 20,homeActivity.getResources().getColor(R.color.colorDarkGrey), bitmap.getWidth());

        // The file name is the current epoch milliseconds plus ".jpg", so each capture gets a new
        // name.
        Date now = new Date();

        Bitmap bmpOverlay = overlay(bitmap, b2, homeActivity);

        if (bmpOverlay != null) {
            File newfile = ScreenshotUtils.getMainDirectoryName(homeActivity);
            File file = ScreenshotUtils.store(getContext(), bmpOverlay, now.getTime() + ".jpg", newfile);
            // If storing fails and returns null, nothing is shared and no message appears.
            if (file != null) {
                shareScreenshot(file);
            }
        } else {
            Toast.makeText(homeActivity, "failed", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Adds a 100 px strip below the screenshot. A 1080x1920 capture becomes 1080x2020, with the
     * footer drawn from y=1920. The footer is 120 px tall, so its bottom 20 rows fall outside.
     */
    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2, HomeActivity homeActivity) {
        // The new bitmap uses the screenshot's pixel config. The extra 100 rows hold the footer.
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight() + 100, bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        int color = homeActivity.getResources().getColor(R.color.colorGreyDisable);
        // The grey fill shows through the footer's transparent pixels, because the footer bitmap
        // starts fully transparent.
        canvas.drawColor(color);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, 0, bmp1.getHeight(), null);
        return bmOverlay;
    }


    /**
     * Draws a 120 px footer: an 80x80 logo at x = width/4 - 30 (240 for width 1080), y = 2, plus
     * two lines centred at width/2 with baselines 24 and 60.
     */
    public Bitmap textAsBitmap(String text, float textSize, int textColor, int width) {
        // Both paints centre text on the x passed to drawText. The regular line is drawn at 24 px
        // and the bold name at 30 px.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(24);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        float baseline = paint.ascent();
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setTextSize(30);
        paint1.setColor(textColor);
        paint1.setTextAlign(Paint.Align.CENTER);
        paint1.setFakeBoldText(true);
        float baseline1 = paint1.ascent();
        int image_width = 80;
        int image_height = 80;
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap_original = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
        // The logo is squeezed to 80x80 whatever its own aspect ratio.
        Bitmap bitmap = Bitmap.createScaledBitmap(bitmap_original, image_width, image_height, true);
        Bitmap image = Bitmap.createBitmap(width, 120, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        // Integer division sets the logo's left edge. For width 1080 it is 1080/4 - 30 = 240, and
        // for 1081 it is still 240.
        canvas.drawBitmap(bitmap, ((width) / 4) - 30, 2, null);
        // Both lines are centred at width/2, 540 for width 1080, with baselines at y 24 and 60
        // inside the 120 px strip.
        canvas.drawText("Powered by", width / 2, 24, paint);
        canvas.drawText("GrowthBook", width / 2, 60, paint1);
        return image;
    }


    private void shareScreenshot(File imageFile) {
        binding.shareLayout.setVisibility(View.VISIBLE);

        // The authority must match the FileProvider declared in the manifest, or this throws.
        Uri uri = FileProvider.getUriForFile(getContext(),"com.galnedex.growthbook.fileprovider", imageFile);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) +
                "http://play.google.com/store/apps/details?id=com.galnedex.growthbook");
        // Lets the receiving app read the content URI without storage permission.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        share.putExtra(Intent.EXTRA_STREAM, uri);
        // A chooser is always shown, even when a default app for image sharing is set.
        startActivity(Intent.createChooser(share, "Title"));
    }
}
