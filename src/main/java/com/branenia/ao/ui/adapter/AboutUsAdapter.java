/*
 * Pages an about-us slider: one page per numbered JPEG found in the app's private sliderInfo
 * directory, followed by a final page showing the YouTube fragment passed in. Each image page
 * takes two strings from a string-array resource named about_us_ plus the page's one-based number.
 */
package com.branenia.ao.ui.adapter;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import androidx.legacy.app.FragmentStatePagerAdapter;

import com.branenia.ao.ui.fragment.about_us.AboutUsFragment;
import com.branenia.ao.ui.fragment.about_us.YoutubeFragment;
import com.branenia.ao.util.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AboutUsAdapter extends FragmentStatePagerAdapter {

    private static final String BASE_NAME = "about_us_";
    private YoutubeFragment fragmentYoutube;
    private List<String> aboutUsBg;
    private Activity activity;

    public AboutUsAdapter(FragmentManager fm, YoutubeFragment youtubeFragment, Activity activity) {
        super(fm);
        this.activity = activity;
        fragmentYoutube = youtubeFragment;
        aboutUsBg = collectBg();
    }

    public int getCount() {
        // One extra slot for the trailing YouTube page.
        return aboutUsBg.size() + 1;
    }

    public Fragment getItem(int id) {

        if (id >= aboutUsBg.size()) {
            return fragmentYoutube;
        }
        // Page 0 maps to about_us_1, page 1 to about_us_2, and so on. The array needs at least two
        // entries, read as buff[0] and buff[1].
        String name = BASE_NAME + (id + 1);
        String[] buff = activity.getResources().getStringArray(Util.getResByType(name, "array", activity));
        return AboutUsFragment.newInstance(aboutUsBg.get(id), buff[0], buff[1]);
    }

    private List<String> collectBg() {
        List<String> list = new ArrayList<String>();
        File dir = activity.getDir("sliderInfo", Context.MODE_PRIVATE);
        int limit = dir.list().length;
        // Collects 1.jpg, 2.jpg and onward in order and stops at the first missing number, so the
        // list is contiguous from 1. The directory's entry count bounds the loop: with 4 entries,
        // at most 1.jpg to 3.jpg are tried.
        for (int i = 1; i < limit; i++) {
            File f = new File(dir + File.separator + i + ".jpg");
            if (!f.exists()) break;
            list.add(f.getAbsolutePath());
        }
        return list;
    }
}
