/*
 * Shows the about-us screens, either as a stored first-start image with a title or as a pager. The
 * adapter receives a YouTube fragment, and back on the last page goes to that fragment first. The
 * back and next buttons and the system back key move the pager. updateAboutUsBtns keeps button
 * visibility and labels in step with the current page after each click or page change. Finishing
 * the last page or the first-start image clears the first-start flag and opens the main or sign-in
 * screen, depending on login state.
 */
package com.branenia.ao.ui.activity;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.branenia.ao.R;
import com.branenia.ao.databinding.ActivityAboutUsBinding;
import com.branenia.ao.ui.adapter.AboutUsAdapter;
import com.branenia.ao.ui.fragment.about_us.YoutubeFragment;
import com.branenia.ao.util.component.listener.OnPageSelectedListener;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;

import java.io.File;

public class AboutUsActivity extends YouTubeBaseActivity implements View.OnClickListener {

    private ActivityAboutUsBinding aboutUsBinding;
    private AboutUsAdapter adapter;

    private YoutubeFragment fragmentYoutube;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aboutUsBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        Util.setOnClickListener(this, aboutUsBinding.tvBack, aboutUsBinding.tvNext);
        if (SharedPrefHelper.isFirstStart()) {
            // On first start show the stored first slide image instead of the pager
            ContextWrapper cw = new ContextWrapper(this);
            // The image comes from the app-private sliderInfo directory; if 0.jpg cannot be
            // decoded, createFromPath returns null and the image view stays empty.
            File directory = cw.getDir("sliderInfo", Context.MODE_PRIVATE);
            File filePath = new File(directory + File.separator + "0.jpg");
            aboutUsBinding.ivBg.setImageDrawable(Drawable.createFromPath(filePath.getAbsolutePath()));
            aboutUsBinding.pager.setVisibility(View.GONE);
        } else {
            aboutUsBinding.ivBg.setVisibility(View.GONE);
            aboutUsBinding.llTitle.setVisibility(View.GONE);
        }
        // The image stays visible only on first start, so this sets the first-start button labels.
        if (aboutUsBinding.ivBg.getVisibility() == View.VISIBLE) {
            aboutUsBinding.tvBack.setVisibility(View.VISIBLE);
            aboutUsBinding.tvBack.setText(R.string.info);
            aboutUsBinding.tvNext.setText(R.string.start_now);
        }
        aboutUsBinding.pager.addOnPageChangeListener(new OnPageSelectedListener() {

            @Override
            public void onPageSelected(int position) {
                updateAboutUsBtns();
            }
        });
        fragmentYoutube = YoutubeFragment.newInstance();
        adapter = new AboutUsAdapter(getFragmentManager(), fragmentYoutube, this);
        aboutUsBinding.pager.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        if (aboutUsBinding == null || aboutUsBinding.pager == null) {
            return;
        }
        // Back on the first page leaves for MainActivity instead of moving the pager.
        if (aboutUsBinding.pager.getCurrentItem() == 0) {
            Intent intent = new Intent(getBaseContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
            super.onBackPressed();
        } else if (aboutUsBinding.pager.getCurrentItem() == adapter.getCount() - 1) {
            // On the last page the YouTube fragment handles back first, and the pager moves back
            // only when the video is not full screen.
            fragmentYoutube.onBackPressed();
            if (!fragmentYoutube.isVideoInFullScreen()) {
                aboutUsBinding.pager.setCurrentItem(aboutUsBinding.pager.getCurrentItem() - 1);
            }
        } else {
            aboutUsBinding.pager.setCurrentItem(aboutUsBinding.pager.getCurrentItem() - 1);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // On the last page or the first-start image, the flag is cleared and the next
                // screen opens; the advance below still runs, e.g. with 4 pages at item 3 it
                // requests item 4.
                if (aboutUsBinding.pager.getCurrentItem() == adapter.getCount() - 1 || aboutUsBinding.ivBg.getVisibility() == View.VISIBLE) {
                    SharedPrefHelper.setIsNotFirstStart();
                    startNextActivity();
                }
                aboutUsBinding.pager.setCurrentItem(aboutUsBinding.pager.getCurrentItem() + 1);
                break;


            case R.id.tv_back:
                // Leaving the first-start image reveals the pager at its current page; the step
                // back below then requests item -1 when it is on page 0.
                if (aboutUsBinding.ivBg.getVisibility() == View.VISIBLE) {
                    aboutUsBinding.ivBg.setVisibility(View.GONE);
                    aboutUsBinding.llTitle.setVisibility(View.GONE);
                    aboutUsBinding.pager.setVisibility(View.VISIBLE);
                    aboutUsBinding.tvBack.setText(R.string.back);
                }
                aboutUsBinding.pager.setCurrentItem(aboutUsBinding.pager.getCurrentItem() - 1);
                break;
        }
        updateAboutUsBtns();
    }

    /**
     * The back button is hidden on page 0, and next reads start_now only on the last page, e.g.
     * position 3 of 4 pages.
     */
    private void updateAboutUsBtns() {
        if (aboutUsBinding == null) {
            return;
        }
        int position = aboutUsBinding.pager.getCurrentItem();
        if (position >= 0 && position < adapter.getCount()) {
            aboutUsBinding.tvBack.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }
        aboutUsBinding.tvNext.setText(position == adapter.getCount() - 1 ?
                getString(R.string.start_now) : getString(R.string.next));
    }

    public void startNextActivity() {
        Intent intent = new Intent();
        // NEW_TASK with CLEAR_TASK removes this screen from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Without a logged-in user the sign-in screen follows.
        if (Util.isUserLogged(this)) {
            intent.setClass(AboutUsActivity.this, MainActivity.class);
            AboutUsActivity.this.startActivity(intent);
        } else {
            intent.setClass(AboutUsActivity.this, SignInActivity.class);
            AboutUsActivity.this.startActivity(intent);
        }
    }
}
