/*
 * A three-step rating selector whose back and next buttons move one step at a time between
 * negative, moderate and positive, showing the matching entry of a string array. The current step
 * is kept as an Integer tag on the text view. onNext, onBack and getValue all read that tag, and
 * each step rewrites the text, tag, button colors and border drawable together so they stay in
 * agreement. The selector starts on the moderate step, and getValue turns the tag into a
 * FeedbackAnswerType for the caller.
 */
package com.branenia.ao.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.ui.fragment.feedback.FeedbackBaseFragment;

public class FeedbackSelectView extends LinearLayout {
    TextView feedbackSelectBack;
    TextView feedbackSelectNext;
    TextView feedbackSelectText;
    RelativeLayout selectView;
    /**
     * Entries at indices 0, 1 and 2 are shown for the negative, moderate and positive steps, so
     * the array needs at least three items or indexing throws.
     */
    String[] values;
    /**
     * These constants are both the tag values stored on feedbackSelectText and the indices into
     * values.
     */
    private static final int NEGATIVE = 0;
    private static final int MODERATE = 1;
    private static final int POSITIVE = 2;

    public FeedbackSelectView(Context context) {
        super(context);
        initView(context);
    }

    private View initView(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.feedback_select_view, this, true);
        values = getResources().getStringArray(R.array.feedback_huw_helpful_content);

        feedbackSelectBack = v.findViewById(R.id.btn_feedback_select_view_back);
        feedbackSelectNext = v.findViewById(R.id.btn_feedback_select_view_next);
        feedbackSelectText = v.findViewById(R.id.tv_feedback_select_view_text);
        selectView = v.findViewById(R.id.rl_feedback_select_view);


        // The starting state matches the moderate branch of onNext and onBack: the mostly border,
        // values[1] and tag 1; button colors stay as the layout sets them.
        selectView.setBackground(AOApp.getContext().getResources().getDrawable(R.drawable.feedback_border_mostly));
        feedbackSelectNext.setOnClickListener(viewClick -> onNext());
        feedbackSelectBack.setOnClickListener(viewClick -> onBack());
        feedbackSelectText.setText(values[1]);
        // The tag is set before either listener can fire, because every reader parses
        // getTag().toString() and a null tag would throw.
        feedbackSelectText.setTag(1);
        return v;
    }

    private void onNext() {
        // Moves one step up: tag 0 becomes 1 and tag 1 becomes 2. At tag 2 no case matches, so
        // pressing next on positive changes nothing.
        switch (Integer.parseInt(feedbackSelectText.getTag().toString())){
            case NEGATIVE:
                feedbackSelectBack.setActivated(true);
                feedbackSelectText.setText(values[1]);
                feedbackSelectText.setTag(1);
                feedbackSelectBack.setTextColor(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_text_active));
                feedbackSelectNext.setTextColor(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_text_active));
                selectView.setBackground(AOApp.getContext().getResources().getDrawable(R.drawable.feedback_border_mostly));
                break;
            case MODERATE:
                feedbackSelectNext.setActivated(false);
                feedbackSelectText.setText(values[2]);
                feedbackSelectText.setTag(2);
                feedbackSelectBack.setTextColor(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_text_active));
                // Positive is the top step, so next takes the inactive color while back stays
                // active.
                feedbackSelectNext.setTextColor(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_btn_inactive));
                selectView.setBackground(AOApp.getContext().getResources().getDrawable(R.drawable.feedback_border_yes));
                break;
        }
    }

    private void onBack() {
        // Moves one step down: tag 1 becomes 0 and tag 2 becomes 1. At tag 0 no case matches, so
        // back on negative does nothing.
        switch (Integer.parseInt(feedbackSelectText.getTag().toString())){
            case MODERATE:
                feedbackSelectBack.setActivated(false);
                feedbackSelectText.setText(values[0]);
                feedbackSelectText.setTag(0);
                // Negative is the bottom step, so back takes the inactive color while next stays
                // active.
                feedbackSelectBack.setTextColor(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_btn_inactive));
                feedbackSelectNext.setTextColor(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_text_active));
                selectView.setBackground(AOApp.getContext().getResources().getDrawable(R.drawable.feedback_border_no));
                break;
            case POSITIVE:
                feedbackSelectNext.setActivated(true);
                feedbackSelectText.setText(values[1]);
                feedbackSelectText.setTag(1);
                feedbackSelectBack.setTextColor(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_text_active));
                feedbackSelectNext.setTextColor(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_text_active));
                selectView.setBackground(AOApp.getContext().getResources().getDrawable(R.drawable.feedback_border_mostly));
                break;
        }
    }

    public FeedbackBaseFragment.FeedbackAnswerType getValue(){
        // MODERATE is the fallback, so tag 1 and any tag outside the two cases below both report
        // moderate.
        FeedbackBaseFragment.FeedbackAnswerType result = FeedbackBaseFragment.FeedbackAnswerType.MODERATE;
        switch (Integer.parseInt(feedbackSelectText.getTag().toString())){
            case NEGATIVE:
                result = FeedbackBaseFragment.FeedbackAnswerType.NEGATIVE;
                break;
            case POSITIVE:
                result = FeedbackBaseFragment.FeedbackAnswerType.POSITIVE;
                break;
        }
        return result;
    }
}
