/*
 * An adapter for ViewPager.OnPageChangeListener that leaves the scroll callbacks empty, so
 * subclasses implement only onPageSelected.
 */
package com.branenia.ao.util.component.listener;

import androidx.viewpager.widget.ViewPager;

/**
 * A page-change listener for screens that only care which page got selected.
 */
public abstract class OnPageSelectedListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
