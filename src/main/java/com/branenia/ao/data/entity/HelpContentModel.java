/*
 * Holds one help topic: a title, three styled text sections and three observable flags that mark
 * which section title is active. disableTitles clears every flag except the one passed in. A
 * caller can therefore leave a single active title by setting that title's flag and then passing
 * the same flag object.
 */
package com.branenia.ao.data.entity;

import android.text.Spannable;

import androidx.databinding.ObservableBoolean;

import java.util.ArrayList;

public class HelpContentModel {
    private Spannable content1;
    private Spannable content2;
    private Spannable content3;

    public ObservableBoolean isActiveTitle1 = new ObservableBoolean(false);
    public ObservableBoolean isActiveTitle2 = new ObservableBoolean(false);
    public ObservableBoolean isActiveTitle3 = new ObservableBoolean(false);

    private String title;

    /**
     * The list needs at least three entries and only the first three are read. A shorter list
     * throws IndexOutOfBoundsException here.
     */
    public HelpContentModel(ArrayList<Spannable> content, String title) {
        this.content1 = content.get(0);
        this.content2 = content.get(1);
        this.content3 = content.get(2);
        this.title = title;
    }

    /**
     * The flags are matched by reference, so the argument must be one of the three fields itself.
     * Any other object, even a new ObservableBoolean holding the same value, clears all three
     * flags, and so does null.
     */
    public void disableTitles(ObservableBoolean ignoreValue) {
        if (ignoreValue != isActiveTitle1) {
            isActiveTitle1.set(false);
        }
        if (ignoreValue != isActiveTitle2) {
            isActiveTitle2.set(false);
        }
        if (ignoreValue != isActiveTitle3) {
            isActiveTitle3.set(false);
        }
    }

    public Spannable getContent1() {
        return content1;
    }

    public void setContent1(Spannable content1) {
        this.content1 = content1;
    }

    public Spannable getContent2() {
        return content2;
    }

    public void setContent2(Spannable content2) {
        this.content2 = content2;
    }

    public Spannable getContent3() {
        return content3;
    }

    public void setContent3(Spannable content3) {
        this.content3 = content3;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
