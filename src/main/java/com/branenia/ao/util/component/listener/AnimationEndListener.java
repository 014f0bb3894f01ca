/*
 * Adapts Animation.AnimationListener so a subclass only has to implement onAnimationEnd; the start
 * and repeat callbacks do nothing.
 */
package com.branenia.ao.util.component.listener;

import android.view.animation.Animation;

public abstract class AnimationEndListener implements Animation.AnimationListener{
    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
