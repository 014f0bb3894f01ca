/*
 * Turns a horizontal drag into a slide-to-confirm gesture: a press counts only if it starts within
 * sliderWidth of the view's left edge. While the finger moves, its x is reported to moveSlider. On
 * release, raiseAlert fires if the slider's right edge has passed three quarters of the container;
 * otherwise moveSlider(0) snaps it back. Subclasses supply both callbacks.
 */
package com.branenia.ao.util;

import android.view.MotionEvent;
import android.view.View;

public abstract class RiseAlertCardSlideListener implements View.OnTouchListener{
    /**
     * X of the last ACTION_DOWN in view coordinates, read by the MOVE and UP branches to decide
     * whether the gesture began on the slider.
     */
    private float startXPointer;
    private static final int SLIDE_MIN_DISTANCE = 620;
    private static final String TAG = "RiseAlertCardSlideListener";
    private int containerWidth;
    private int sliderWidth;

    public RiseAlertCardSlideListener(int containerWidth, int sliderWidth) {
        this.containerWidth = containerWidth;
        this.sliderWidth = sliderWidth;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN
                startXPointer = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                // UP
                if (startXPointer >= 0 && startXPointer <= sliderWidth) {
                    // The slider's right edge is the drag distance plus its width. Example:
                    // container 800, slider 100, down at 50, up at 600 gives 600 - 50 + 100 = 650,
                    // which is more than 800 * 3 / 4 = 600, so the alert is raised.
                    if (event.getX() - startXPointer + sliderWidth > containerWidth * 3 / 4)
                        raiseAlert();
                    else
                        moveSlider(0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // MOVE
                if (startXPointer >= 0 && startXPointer <= sliderWidth) {
                    moveSlider(event.getX());
                }
                break;
            default:
                break;
        }
        // Returning true consumes every event, including ACTION_DOWN, so this view keeps receiving
        // the MOVE and UP events of the gesture.
        return true;
    }

    public abstract void raiseAlert();
    public abstract void moveSlider(float offset);
}
