/*
 * Pages through six feedback screens in a fixed order: four ask screens built for the usage,
 * safety, issue and assist questions, then a features screen and a comments screen. Every fragment
 * is created once in the constructor and kept in screenList, so getItem returns the same instance
 * for a given page each time.
 */
package com.branenia.ao.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.branenia.ao.ui.fragment.feedback.FeedbackAskFragment;
import com.branenia.ao.ui.fragment.feedback.FeedbackBaseFragment;
import com.branenia.ao.ui.fragment.feedback.FeedbackCommentsFragment;
import com.branenia.ao.ui.fragment.feedback.FeedbackFeaturesFragment;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends FragmentStatePagerAdapter{

    /**
     * Page indices, each also the slot the constructor fills. The add calls must stay in ascending
     * order, because add(index, ...) fails when index exceeds the current size.
     */
    public static final int IS_THE_APP_EASY_TO_USE = 0;
    public static final int DO_YOU_FELL_SAFER_WITH_GUARDON = 1;
    public static final int EVER_FACED_ANY_ISSUE_WITH_GUARDON = 2;
    public static final int EVER_RECEIVED_HELP_HTROUGH_GUARDON = 3;
    public static final int HOW_HELPFUL_DO_YOU_FIND_THESE_FEATURES = 4;
    public static final int LETS_US_KNOW_IF_THERES_AHYTHING_ELSE = 5;

    private List<FeedbackBaseFragment> screenList = new ArrayList<>();

    public FeedbackAdapter(FragmentManager fm) {
        super(fm);
        screenList.add(IS_THE_APP_EASY_TO_USE, FeedbackAskFragment.newInstance(FeedbackBaseFragment.FeedbackScreenType.USAGE));
        screenList.add(DO_YOU_FELL_SAFER_WITH_GUARDON, FeedbackAskFragment.newInstance(FeedbackBaseFragment.FeedbackScreenType.SAFETY));
        screenList.add(EVER_FACED_ANY_ISSUE_WITH_GUARDON, FeedbackAskFragment.newInstance(FeedbackBaseFragment.FeedbackScreenType.ISSUE));
        screenList.add(EVER_RECEIVED_HELP_HTROUGH_GUARDON, FeedbackAskFragment.newInstance(FeedbackBaseFragment.FeedbackScreenType.ASSIST));
        screenList.add(HOW_HELPFUL_DO_YOU_FIND_THESE_FEATURES, new FeedbackFeaturesFragment());
        screenList.add(LETS_US_KNOW_IF_THERES_AHYTHING_ELSE, new FeedbackCommentsFragment());

    }

    @Override
    public FeedbackBaseFragment getItem(int position) {
        return screenList.get(position);
    }

    @Override
    public int getCount() {
        return screenList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returns the fragment's index in screenList. A fragment not in the list gives -1, which
        // equals POSITION_UNCHANGED.
        return screenList.indexOf(object);
    }

}
