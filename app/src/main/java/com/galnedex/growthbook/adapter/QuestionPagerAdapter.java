/*
 * Builds one swipeable page per development question. A page shows the question text, its category
 * and the child's age, plus either an image or a video thumbnail, chosen by the question's media
 * type. Yes and no circles record the answer on the model, highlight the chosen side and report it
 * through DevelopmentQuestionInterface. A save button triggers the interface's submitAnswer. The
 * status flag decides whether the answer controls appear at all, and the save button shows only on
 * the last page. Each page's root is the inflated view itself, which destroyItem and
 * isViewFromObject treat as a RelativeLayout.
 */
package com.galnedex.growthbook.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.galnedex.growthbook.PlayVideoActivity;
import com.galnedex.growthbook.R;
import com.galnedex.growthbook.interfaces.DevelopmentQuestionInterface;
import com.galnedex.growthbook.model.QuestionModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class QuestionPagerAdapter extends PagerAdapter {
    Context mContext;
    LayoutInflater layoutInflater;
    ArrayList<QuestionModel> questionModels;
    Activity homeActivity;
    /**
     * Overwritten on every page built, so it holds the video link of the most recently created
     * page.
     */
    String video;
    /**
     * Likewise points at the thumbnail view of the latest page created.
     */
    YouTubeThumbnailView youTubeThumbnail;
    DevelopmentQuestionInterface developmentQuestionInterface;
    String childAge;
    /**
     * When true, the yes/no controls are shown, along with the save button on the last page. When
     * false, all three are hidden.
     */
    boolean status;
    final String TAG = "QuestionAdapter";
    public QuestionPagerAdapter(Context mContext,
                                ArrayList<QuestionModel> questionModels,
                                Activity homeActivity,
                                DevelopmentQuestionInterface developmentQuestionInterface,
                                String childAge,
                                boolean status
    ) {
        try {
            this.mContext = mContext;
            this.questionModels = questionModels;
            this.homeActivity = homeActivity;
            this.developmentQuestionInterface = developmentQuestionInterface;
            this.childAge = childAge;
            this.status = status;
            // If any step here throws, the stack trace is printed and the adapter is left with
            // whatever fields were already set. For example, a null context leaves the inflater
            // null.
            layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return questionModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is cast to RelativeLayout, so the root of the question_pager layout must
        // be a RelativeLayout or this cast fails.
        return view == ((RelativeLayout) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }

    @Nullable
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        final QuestionModel modelClass = questionModels.get(position);
        View itemView = layoutInflater.inflate(R.layout.question_pager, container, false);
        TextView question = (TextView) itemView.findViewById(R.id.question);
        RelativeLayout holder = (RelativeLayout) itemView.findViewById(R.id.holder);
        ImageView questionImage = (ImageView) itemView.findViewById(R.id.questionImage);
        MaterialButton saveButton = (MaterialButton) itemView.findViewById(R.id.saveButton);
        TextView categoryName = (TextView) itemView.findViewById(R.id.categoryName);
        TextView childAgeText = (TextView) itemView.findViewById(R.id.childAge);
        TextView yesText = (TextView) itemView.findViewById(R.id.yesText);
        TextView noText = (TextView) itemView.findViewById(R.id.noText);
        RelativeLayout yesLayout = (RelativeLayout) itemView.findViewById(R.id.yesLayout);
        RelativeLayout noLayout = (RelativeLayout) itemView.findViewById(R.id.noLayout);
        video = modelClass.getVideo_link();
        youTubeThumbnail = (YouTubeThumbnailView) itemView.findViewById(R.id.youtubeThumbnail);
        String mediaType = modelClass.getImg_or_vid();
        // Media type "1" loads the image link into the image view, showing the baby drawable while
        // loading or on error. Type "2" loads a video thumbnail. Any other value leaves both
        // untouched.
        switch (mediaType) {
            case "1":
                Picasso.with(homeActivity)
                        .load(modelClass.getImage_link())
                        .placeholder(R.drawable.baby)
                        .error(R.drawable.baby)
                        .into(questionImage);
                break;
            case "2":
                youTubeThumbnail.initialize(mContext.getString(R.string.youtube_key),
                        new YouTubeThumbnailView.OnInitializedListener() {
                            @Override
                            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {
                                youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                                    @Override
                                    public void onThumbnailLoaded(YouTubeThumbnailView thumbnailView, String videoId) {
                                        // The loader is released after one thumbnail arrives, or
                                        // after it fails, so each loader serves just this page.
                                        youTubeThumbnailLoader.release();
                                    }

                                    @Override
                                    public void onThumbnailError(YouTubeThumbnailView thumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                                        youTubeThumbnailLoader.release();
                                    }
                                });
                                // The model's video link is passed as the video to fetch a
                                // thumbnail for.
                                youTubeThumbnailLoader.setVideo(modelClass.getVideo_link());
                                Log.i(TAG, "thumb_success");
                            }

                            @Override
                            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {
                                Log.i(TAG, "thumb_fail");

                            }
                        });
                break;
        }
        holder.setOnClickListener(v -> {
            String mediaType1 = modelClass.getImg_or_vid();
            // Only video pages react to a tap on the page body: they open PlayVideoActivity with
            // the link as the "videoID" extra.
            switch (mediaType1) {
                case "2":
                    Intent intent2 = new Intent(homeActivity, PlayVideoActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent2.putExtra("videoID", modelClass.getVideo_link());
                    homeActivity.startActivity(intent2);
                    // Passing 0 for both animations turns off the transition, matching the
                    // no-animation flag set on the intent.
                    homeActivity.overridePendingTransition(0, 0);
                    break;
            }

        });
        // A stored "yes" paints the yes circle green and a stored "no" paints the no circle dark
        // red. Any other value keeps the layout's default backgrounds.
        if (!modelClass.getAnswer().isEmpty()) {
            switch (modelClass.getAnswer()) {
                case "yes":
                    yesLayout.setBackgroundResource(R.drawable.circle_green_layout);
                    break;
                case "no":
                    noLayout.setBackgroundResource(R.drawable.circle_dark_red_layout);
                    break;
            }
        }
        yesLayout.setOnClickListener(v -> {
            // Tapping the side that is already chosen does nothing. Otherwise the interface hears
            // the boolean answer first, then the model is updated, both circles are recoloured,
            // and the text answer is submitted with the question id as a string.
            if (!modelClass.getAnswer().equals("yes")) {
                developmentQuestionInterface.getQuestionAnswer(modelClass.getQuestion_id(), true);
                modelClass.setAnswer("yes");
                yesLayout.setBackgroundResource(R.drawable.circle_green_layout);
                noLayout.setBackgroundResource(R.drawable.circle_light_grey_layout);
                developmentQuestionInterface.submitAnswerYesNo("yes", modelClass.getQuestion_id().toString());
            }

        });
        noLayout.setOnClickListener(v -> {
            // The mirror of the yes handler. For example, switching from "yes" to "no" turns the
            // no circle dark red and the yes circle light grey.
            if (!modelClass.getAnswer().equals("no")) {
                developmentQuestionInterface.getQuestionAnswer(modelClass.getQuestion_id(), false);
                modelClass.setAnswer("no");
                noLayout.setBackgroundResource(R.drawable.circle_dark_red_layout);
                yesLayout.setBackgroundResource(R.drawable.circle_light_grey_layout);
                developmentQuestionInterface.submitAnswerYesNo("no", modelClass.getQuestion_id().toString());
            }

        });
        saveButton.setOnClickListener(v -> developmentQuestionInterface.submitAnswer());
        if (status) {
            saveButton.setVisibility(View.VISIBLE);
            yesLayout.setVisibility(View.VISIBLE);
            noLayout.setVisibility(View.VISIBLE);
            // The save button shows only on the final page: with 5 questions, position 4 gives 5
            // == 4 + 1, so it is visible there and hidden on positions 0 to 3.
            if (questionModels.size() == position + 1) {
                saveButton.setVisibility(View.VISIBLE);
            } else {
                saveButton.setVisibility(View.GONE);
            }
        } else {
            saveButton.setVisibility(View.GONE);
            yesLayout.setVisibility(View.GONE);
            noLayout.setVisibility(View.GONE);
        }
        childAgeText.setText(childAge);
        question.setText(modelClass.getQuestion_english());
        categoryName.setText(modelClass.getCategory_name());

        // The page must be added to the container itself, and the returned view doubles as the key
        // object that the pager later passes back.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem added, again relying on a RelativeLayout
        // root.
        container.removeView((RelativeLayout) object);
    }
}
