/*
 * Shows one feedback question with three answer choices, picks its text from the screen type
 * passed in the arguments, and records the chosen answer in the feedback data shared by all
 * feedback steps. newInstance stores the enum name under "model", and onCreateView reads it back,
 * fills the texts through setContent and wires the three option layouts. Each tap stores an answer
 * in answerType and restyles the options through setBackground. The answer reaches the shared map
 * only when isDataEdited is called, and it is keyed by the screen type.
 */
package com.branenia.ao.ui.fragment.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.databinding.FragmentFeedbackAskBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

public class FeedbackAskFragment extends FeedbackBaseFragment {
    private FragmentFeedbackAskBinding binding;
    /**
     * Enum name read from the "model" argument. It stays null when the argument is absent or
     * empty, and then the texts are not filled.
     */
    private String screenType;
    /**
     * Null until the user taps an option. There is no default answer, so an untouched screen
     * reports no edit.
     */
    private FeedbackAnswerType answerType;

    public FeedbackAskFragment() {
    }

    /**
     * The enum name stored here is later compared with toString() in setContent. The two match
     * because FeedbackScreenType declares no toString override.
     */
    public static FeedbackAskFragment newInstance(FeedbackScreenType screenType) {
        FeedbackAskFragment fragment = new FeedbackAskFragment();
        Bundle bundle = new Bundle();
        bundle.putString("model", screenType.name());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_ask, container, false);

        // Toolbar is styled white with a shadow, a black back button and a black title, the same
        // look as the features step.
        getMainActivity().setToolBarShadow(true);
        getMainActivity().setToolBarColorWhite();
        getMainActivity().setToolbarBackButton(true);
        getMainActivity().setToolBarBackButtonColorBlack();
        TextView toolBarTitleView = Util.getActionBarTitleView(getBaseActivity());
        if(toolBarTitleView != null) {
            toolBarTitleView.setTextColor(getResources().getColor(R.color.md_black_1000));
            toolBarTitleView.setText(getString(R.string.title_fragment_feedback_list));
        }

        // Help dialog uses the same title and help arrays as the other feedback steps.
        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.title_fragment_feedback_list,
            getResources().getStringArray(R.array.feedback_help_titles),
                getResources().getStringArray(R.array.feedback_help_contents)));

       Bundle args = getArguments();
        if(args!= null && !TextUtils.isEmpty(args.getString("model"))) {
            screenType = args.getString("model");
            setContent();
        }

        // Each option maps to one answer: "no" to NEGATIVE, "not tried" to MODERATE and "yes" to
        // POSITIVE. Tapping again overwrites the previous choice.
        binding.llFeedbackNo.setOnClickListener(view -> {
            answerType = FeedbackAnswerType.NEGATIVE;
            setBackground(view);
        });

        binding.llFeedbackNotTried.setOnClickListener(view -> {
            answerType = FeedbackAnswerType.MODERATE;
            setBackground(view);
        });

        binding.llFeedbackYes.setOnClickListener(view -> {
            answerType = FeedbackAnswerType.POSITIVE;
            setBackground(view);
        });

        return binding.getRoot();
    }

    private void setContent() {
        String[] content;
        if(FeedbackScreenType.USAGE.toString().equals(screenType)) {
            content = getResources().getStringArray(R.array.feedback_usage_content);
        } else if(FeedbackScreenType.SAFETY.toString().equals(screenType)) {
            content = getResources().getStringArray(R.array.feedback_safety_content);
        } else if(FeedbackScreenType.ISSUE.toString().equals(screenType)) {
            content = getResources().getStringArray(R.array.feedback_issue_content);
        } else {
            // ASSIST, and any name that matches none of the three checks above, falls through to
            // the assist texts.
            content = getResources().getStringArray(R.array.feedback_assist_content);
        }

        // Each array must hold at least four entries in this order: title, "no" label, "maybe"
        // label, "yes" label. A shorter array throws ArrayIndexOutOfBoundsException here.
        binding.tvFeedbackTitle.setText(content[0]);
        binding.tvFeedbackNo.setText(content[1]);
        binding.tvFeedbackMaybe.setText(content[2]);
        binding.tvFeedbackYes.setText(content[3]);
    }

    /**
     * Restyles all three options so exactly one looks selected. The tapped one gets its own
     * coloured border and active icon tint, and the other two get the grey border and inactive
     * tint. For example, tapping ll_feedback_not_tried gives it feedback_border_mostly and the
     * not-tried active colour, while "no" and "yes" turn grey. An id outside the three cases
     * changes nothing.
     */
    private void setBackground(View view) {
        switch(view.getId()) {
            case R.id.ll_feedback_no:
                binding.llFeedbackNo.setBackground(getBaseActivity().getResources().getDrawable(R.drawable.feedback_border_no));
                binding.llFeedbackNotTried.setBackground(getBaseActivity().getResources().getDrawable(R.drawable.border_grey));
                binding.llFeedbackYes.setBackground(getBaseActivity().getResources().getDrawable(R.drawable.border_grey));

                binding.ivFeedbackNo.setColorFilter(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_btn_no_active));
                binding.ivFeedbackNotTried.setColorFilter(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_btn_inactive));
                binding.ivFeedbackYes.setColorFilter(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_btn_inactive));
                break;
            case R.id.ll_feedback_not_tried:
                binding.llFeedbackNo.setBackground(getBaseActivity().getResources().getDrawable(R.drawable.border_grey));
                binding.llFeedbackNotTried.setBackground(getBaseActivity().getResources().getDrawable(R.drawable.feedback_border_mostly));
                binding.llFeedbackYes.setBackground(getBaseActivity().getResources().getDrawable(R.drawable.border_grey));

                binding.ivFeedbackNo.setColorFilter(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_btn_inactive));
                binding.ivFeedbackNotTried.setColorFilter(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_btn_not_tried_active));
                binding.ivFeedbackYes.setColorFilter(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_btn_inactive));
                break;
            case R.id.ll_feedback_yes:
                binding.llFeedbackNo.setBackground(getBaseActivity().getResources().getDrawable(R.drawable.border_grey));
                binding.llFeedbackNotTried.setBackground(getBaseActivity().getResources().getDrawable(R.drawable.border_grey));
                binding.llFeedbackYes.setBackground(getBaseActivity().getResources().getDrawable(R.drawable.feedback_border_yes));

                binding.ivFeedbackNo.setColorFilter(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_btn_inactive));
                binding.ivFeedbackNotTried.setColorFilter(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_btn_inactive));
                binding.ivFeedbackYes.setColorFilter(ContextCompat.getColor(AOApp.getContext(), R.color.fr_feedback_btn_yes_active));
                break;
        }
    }

    @Override
    public boolean isDataEdited() {
        // Writes the answer into the shared screens map under this screen's type, replacing any
        // earlier answer for that screen, and returns true. With no answer yet, it leaves the map
        // untouched and returns false.
        if(answerType != null) {
            getFeedbackData().getScreens().put(FeedbackScreenType.valueOf(screenType), answerType);
            return true;
        }
        return false;
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return MainActivity.NavigationScreen.FEEDBACK.newInstance();
    }
}
