// Stand-in for the render-animations library's Slide: slide animations of a view, to be run by Render.
package render.animations;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class Slide {

    /** Slides the view down into its place from just above it, fading it in. */
    public AnimatorSet InDown(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, -view.getHeight(), 0f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        return set;
    }
}
