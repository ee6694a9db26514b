/*
 * Makes an ImageView flicker by animating its alpha through 40 random keyframes, driven by the
 * host lifecycle: resume starts the animation and pause cancels it. When the animation ends,
 * either by finishing or by cancel, the view fades back to full opacity over 100 ms and the
 * optional listener is told. The listener field is read only at end time, so it can be set after
 * construction.
 */
package com.ua.wl.lviv_croissants.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;

import android.animation.AnimatorListenerAdapter;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.random.Random;

public final class GlowAnimator implements LifecycleObserver {

    public final ObjectAnimator animator;

    /**
     * Keyframes are drawn once here, each in the range 0 to 1, so every restart replays the same
     * flicker sequence.
     */
    public GlowAnimator(long duration, final ImageView imageView) {
        // 40 random alpha keyframes give a flickering glow
        this.animator = ObjectAnimator.ofFloat(
            imageView,
            "alpha",
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat(),
            Random.Default.nextFloat()
        );

        // The duration covers all 39 gaps between keyframes, so 3900 ms gives about 100 ms per
        // step.
        this.animator.setDuration(duration);
        // The interpolator shapes the whole run rather than each step, so steps near the middle
        // pass faster than those at the ends.
        this.animator.setInterpolator(new AccelerateDecelerateInterpolator());

        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The last random keyframe leaves the view partly transparent, so opacity is
                // restored here.
                imageView.animate().alpha(1f).setDuration(100).start();

                OnFinishedListener listener = GlowAnimator.this.listener;
                if (listener != null) {
                    listener.onFinished();
                }
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void animate() {
        // Prevents a repeated resume from restarting the sequence at its first keyframe.
        if (!animator.isStarted() && !animator.isRunning()) {
            animator.start();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void cancel() {
        // Cancelling a started animator also fires onAnimationEnd, so a pause restores opacity and
        // notifies the listener too.
        animator.cancel();
    }

    /**
     * May stay null; the end handler checks it before calling.
     */
    public OnFinishedListener listener;

    public interface OnFinishedListener {

        void onFinished();

    }

}
