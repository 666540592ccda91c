// Stand-in for the render-animations library's Render: runs an animation made by Slide.
package render.animations;

import android.animation.AnimatorSet;
import android.content.Context;

public class Render {
    private AnimatorSet animation;

    public Render(Context context) {
    }

    public void setAnimation(AnimatorSet animation) {
        this.animation = animation;
        animation.setDuration(1000);
    }

    public void start() {
        animation.start();
    }
}
