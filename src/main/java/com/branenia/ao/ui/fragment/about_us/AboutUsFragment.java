/*
 * Displays one static information page: newInstance packs a background image file path, a title
 * and a body text into the argument bundle, and onCreateView reads them back, decodes the image
 * from that path and renders both texts as HTML into the data-bound layout.
 */
package com.branenia.ao.ui.fragment.about_us;

import android.app.Fragment;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.databinding.FragmentAboutUsBinding;

public class AboutUsFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreateView, which reads them
     * back.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_IMG = "bg";
    private static final String EXTRA_TEXT = "text";

    private FragmentAboutUsBinding binding;

    public AboutUsFragment() {
    }

    public static AboutUsFragment newInstance(String bgImagePath, String title, String text) {
        AboutUsFragment fragment = new AboutUsFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_IMG, bgImagePath);
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);
        if (getArguments() != null) {
            // Drawable.createFromPath gives null when the file cannot be decoded, which simply
            // leaves the image view empty.
            Drawable drawable = Drawable.createFromPath(getArguments().getString(EXTRA_IMG));
            binding.bg.setImageDrawable(drawable);
            binding.title.setText(Html.fromHtml(getArguments().getString(EXTRA_TITLE, "")));
            binding.text.setText(Html.fromHtml(getArguments().getString(EXTRA_TEXT, "")));
        }

        return binding.getRoot();
    }
}
