/*
 * Holds the title, slide text, image and active flag of one alert card. The constructor resolves
 * the title and slide-text resource ids to strings straight away through the given Context. The
 * distressArea argument is accepted but not stored.
 */
package com.branenia.ao.data.entity;

import android.content.Context;

import com.branenia.ao.data.entity.distress.DistressArea;

public class RaiseAlertCardModel {
    private String title;
    private String slideText;
    /**
     * Kept as the raw resource id, unlike the two texts, which are resolved to strings.
     */
    private int alertImg;
    private boolean isActive;

    public RaiseAlertCardModel(Context context, DistressArea distressArea, int title, int slideText, int image, boolean isActive) {
        this.title = context.getString(title);
        this.slideText = context.getString(slideText);
        this.alertImg = image;
        this.isActive = isActive;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSlideText() {
        return slideText;
    }

    public void setSlideText(String slideText) {
        this.slideText = slideText;
    }

    public int getAlertImg() {
        return alertImg;
    }

    public void setAlertImg(int alertImg) {
        this.alertImg = alertImg;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
