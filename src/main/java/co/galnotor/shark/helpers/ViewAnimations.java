/*
 * Short animation helpers for showing, hiding and emphasising views. The fade helpers change only
 * alpha and the scale helpers change scale. Visibility changes only in showWithScale and
 * hideWithScale, which pair it with the scale so the view takes up layout space only while it is
 * shown.
 */
package co.galnotor.shark.helpers;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

/**
 * Helper class for view animations.
 */
public final class ViewAnimations {
    /**
     * Fades out given view.
     *
     * @param view the view
     */
    public static void fadeOut(@NonNull View view) {
        // Fades to half opacity, not to zero, so the view stays visible and keeps its layout
        // space.
        view.animate()
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .alpha(0.5f)
                .start();
    }

    /**
     * Fades in given view.
     *
     * @param view the view
     */
    public static void fadeIn(@NonNull View view) {
        view.animate()
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .alpha(1f)
                .start();
    }

    public static void scaleIn(@NonNull View view) {
        // The last two arguments are absolute pivots in pixels, so the view grows from 80% to full
        // size around the point (50, 50) of the view rather than around its centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, 50, 50);
        // Fill-after keeps the end state of the animation once it has finished.
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(300);
        view.startAnimation(scaleAnimation);
    }

    public static void showWithScale(@NonNull View view) {
        // The view is made visible before the animation starts. The scale animates to 1 from
        // whatever scale it has now, for example 0 after hideWithScale.
        view.setVisibility(View.VISIBLE);
        view.animate()
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .scaleX(1f)
                .scaleY(1f)
                .withStartAction(() -> view.setVisibility(View.VISIBLE))
                .start();
    }

    public static void hideWithScale(@NonNull View view) {
        // Visibility is set to GONE only in the end action, so the view keeps its layout space
        // until the shrink has finished.
        view.animate()
                .setDuration(500)
                .setInterpolator(new DecelerateInterpolator())
                .scaleX(0f)
                .scaleY(0f)
                .withEndAction(() -> view.setVisibility(View.GONE))
                .start();
    }

    /**
     * Applies a transition to the given view group.
     *
     * @param group the view group
     */
    public static void animateChildren(@NonNull ViewGroup group) {
        // Only the layout changes that the caller makes to the group after this call are animated.
        TransitionManager.beginDelayedTransition(group, new AutoTransition());
    }
}
