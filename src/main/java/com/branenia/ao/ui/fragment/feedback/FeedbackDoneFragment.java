/*
 * Final thank-you screen of the feedback flow, which greets the user by first name and offers
 * share and OK buttons. It extends BaseMainFragment directly, so it does not read or write the
 * shared feedback answers. onCreateView hides the back button and bottom menu, blanks the toolbar
 * title and loads the stored user profile to build the greeting. It then wires OK to return to the
 * main screen.
 */
package com.branenia.ao.ui.fragment.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.mapper.UserProfileMapper;
import com.branenia.ao.databinding.FragmentFeedbackDoneBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

public class FeedbackDoneFragment extends BaseMainFragment {
    private FragmentFeedbackDoneBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_done, container, false);
        getMainActivity().setToolBarShadow(false);
        getMainActivity().setToolBarColorDefault();
        // Back button and bottom menu are hidden, leaving share and OK as the screen's own
        // controls.
        getMainActivity().setToolbarBackButton(false);
        getMainActivity().setBottomMenuVisibility(false);
        TextView toolBarTitleView = Util.getActionBarTitleView(getBaseActivity());
        if(toolBarTitleView != null) {
            toolBarTitleView.setTextColor(getResources().getColor(R.color.colorPrimary));
            toolBarTitleView.setText("");
        }

        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.title_fragment_feedback_list,
                getResources().getStringArray(R.array.feedback_help_titles),
                getResources().getStringArray(R.array.feedback_help_contents)));
        UserProfileMapper userProfileMapper = new UserProfileMapper();
        // Reads the profile from the database on the calling thread and maps it to get the first
        // name. That name is inserted into the feedback_thank_you format string.
        String actorName = userProfileMapper.mapFromEntity(AppDatabase.getInstance().userProfileDao().getUserProfile()).getFirstName();
        binding.tvFeedbackDoneThanks.setText(AOApp.getContext().getString(R.string.feedback_thank_you, actorName));
        binding.btnFeedbackDoneShare.setOnClickListener(view -> onShare());
        binding.btnFeedbackDoneOk.setOnClickListener(view -> getMainActivity().openMainScreen());

        return binding.getRoot();
    }

    private void onShare() {
        Util.inviteFriends();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Clears every menu item, the same as the feedback steps do.
        menu.clear();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back target is the feedback entry screen, as in the other feedback steps.
        return MainActivity.NavigationScreen.FEEDBACK.newInstance();
    }
}
