// Stand-in for florent37's ViewAnimator: a small builder over one AnimatorSet for the animations the app chains.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {
    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 300;
    private boolean dp;
    private Runnable onStart;
    private Runnable onStop;

    private ViewAnimator(View view) {
        this.view = view;
    }

    public static ViewAnimator animate(View view) {
        return new ViewAnimator(view);
    }

    /** Slides the view rightwards into its place from its own width to the left, fading it in. */
    public ViewAnimator slideRightIn() {
        animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -view.getWidth(), 0f));
        animators.add(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        return this;
    }

    /** The sizes that follow are in dp. */
    public ViewAnimator dp() {
        dp = true;
        return this;
    }

    public ViewAnimator width(float... widths) {
        float scale = dp ? view.getResources().getDisplayMetrics().density : 1f;
        float[] pixels = new float[widths.length];
        for (int i = 0; i < widths.length; i++) {
            pixels[i] = widths[i] * scale;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(pixels);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = Math.round((float) a.getAnimatedValue());
            view.setLayoutParams(params);
        });
        animators.add(animator);
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * The library's onStart and onStop take AnimationListener.Start and AnimationListener.Stop
     * rather than a Runnable; a lambda with no arguments fits either.
     */
    public ViewAnimator onStart(Runnable onStart) {
        this.onStart = onStart;
        return this;
    }

    public ViewAnimator onStop(Runnable onStop) {
        this.onStop = onStop;
        return this;
    }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (onStart != null) onStart.run();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (onStop != null) onStop.run();
            }
        });
        set.start();
        return this;
    }
}
