/*
 * Collects one answer for each of five app features on a single screen and saves them into the
 * shared feedback data. onCreateView styles the toolbar, creates five FeedbackSelectView widgets
 * in code and places each in its container from the layout. isDataEdited reads each widget's value
 * into the features map under its FeedbackFeaturesType. It relies on onCreateView having run
 * first, because the widget fields are null until then.
 */
package com.branenia.ao.ui.fragment.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.databinding.FragmentFeedbackFeaturesBinding;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.view.FeedbackSelectView;
import com.branenia.ao.util.utils.Util;

import java.util.Map;

public class FeedbackFeaturesFragment extends FeedbackBaseFragment {
    private FragmentFeedbackFeaturesBinding binding;
    /**
     * Created anew on each onCreateView, so a recreated view starts from new widgets rather than
     * the earlier ones.
     */
    FeedbackSelectView safetyMedicalAlert;
    FeedbackSelectView vehicleAlert;
    FeedbackSelectView checkin;
    FeedbackSelectView locateFriends;
    FeedbackSelectView safetyCheck;


    public FeedbackFeaturesFragment() {
    }

    public static FeedbackFeaturesFragment newInstance(String args) {
        FeedbackFeaturesFragment fragment = new FeedbackFeaturesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("model", args);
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

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_features, container, false);

        // Same toolbar setup as the question step: white, with a shadow, a black back button and
        // the feedback list title.
        getMainActivity().setToolBarShadow(true);
        getMainActivity().setToolBarColorWhite();
        getMainActivity().setToolbarBackButton(true);
        getMainActivity().setToolBarBackButtonColorBlack();
        TextView toolBarTitleView = Util.getActionBarTitleView(getBaseActivity());
        if(toolBarTitleView != null) {
            toolBarTitleView.setTextColor(getResources().getColor(R.color.md_black_1000));
            toolBarTitleView.setText(getString(R.string.title_fragment_feedback_list));
        }

        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.title_fragment_feedback_list,
                getResources().getStringArray(R.array.feedback_help_titles),
                getResources().getStringArray(R.array.feedback_help_contents)));


        safetyMedicalAlert = new FeedbackSelectView(getContext());
        vehicleAlert = new FeedbackSelectView(getContext());
        checkin = new FeedbackSelectView(getContext());
        locateFriends = new FeedbackSelectView(getContext());
        safetyCheck = new FeedbackSelectView(getContext());

        // Each widget is added as a child of its own container. The pairing here decides which
        // feature a widget's answer is saved under in isDataEdited.
        binding.fsvSafetyMedicalAlert.addView(safetyMedicalAlert);
        binding.fsvVehicleAlert.addView(vehicleAlert);
        binding.fsvFeedbackCheckin.addView(checkin);
        binding.fsvFeedbackLocateFriends.addView(locateFriends);
        binding.fsvFeedbackSafetyCheck.addView(safetyCheck);

        return binding.getRoot();
    }

    @Override
    public boolean isDataEdited() {
        // Unlike the question step, this always writes all five entries and returns true, whatever
        // each widget's value is. Each put replaces any earlier answer for that feature.
        Map<FeedbackFeaturesType, FeedbackAnswerType> features = getFeedbackData().getFeatures();
        features.put(FeedbackFeaturesType.SAFETY_MEDICAL_ALERT, safetyMedicalAlert.getValue());
        features.put(FeedbackFeaturesType.VEHICLE_ALERT, vehicleAlert.getValue());
        features.put(FeedbackFeaturesType.CHECKIN, checkin.getValue());
        features.put(FeedbackFeaturesType.LOCATE_FRIENDS, locateFriends.getValue());
        features.put(FeedbackFeaturesType.SAFETY_CHECK, safetyCheck.getValue());
        return true;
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
