/*
 * Base for the feedback steps. It keeps the answers all steps collect in one static FeedbackData,
 * so every subclass instance reads and writes the same two maps. Subclasses override isDataEdited
 * to copy their answers into that data, while the default reports no edit. It also clears the
 * options menu and sets the shared back target and screen group.
 */
package com.branenia.ao.ui.fragment.feedback;

import android.os.Bundle;
import android.view.Menu;

import com.branenia.ao.data.entity.FileUploadMessage;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class FeedbackBaseFragment extends BaseMainFragment {
    /**
     * Static, so it outlives any single fragment and is shared by every step. It is null until the
     * first onCreate.
     */
    private static FeedbackData feedbackData;
    protected File file;
    protected FileUploadMessage fileUploadMessage;

    public enum FeedbackAnswerType {
        POSITIVE, MODERATE, NEGATIVE
    }
    public enum FeedbackScreenType {
        USAGE, SAFETY, ISSUE, ASSIST
    }

    public enum FeedbackFeaturesType {
        SAFETY_MEDICAL_ALERT, VEHICLE_ALERT, CHECKIN, LOCATE_FRIENDS, SAFETY_CHECK
    }

    /**
     * Inner, non-static class, so each instance needs an enclosing fragment, which onCreate
     * supplies.
     */
    public class FeedbackData {
        /**
         * HashMap keeps one answer per key, so saving a screen twice overwrites the earlier
         * answer.
         */
        private Map<FeedbackScreenType, FeedbackAnswerType> screens = new HashMap<>();
        private Map<FeedbackFeaturesType, FeedbackAnswerType> features = new HashMap<>();

        public FeedbackData() {
        }

        public FeedbackData(Map<FeedbackScreenType, FeedbackAnswerType> screens, Map<FeedbackFeaturesType, FeedbackAnswerType> features) {
            this.screens = screens;
            this.features = features;
        }

        public Map<FeedbackScreenType, FeedbackAnswerType> getScreens() {
            return screens;
        }

        public void setScreens(Map<FeedbackScreenType, FeedbackAnswerType> screens) {
            this.screens = screens;
        }

        public Map<FeedbackFeaturesType, FeedbackAnswerType> getFeatures() {
            return features;
        }

        public void setFeatures(Map<FeedbackFeaturesType, FeedbackAnswerType> features) {
            this.features = features;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The static data is created once, so answers already put in by another step are kept
        // when a new feedback fragment is created.
        if (feedbackData == null) {
            feedbackData = new FeedbackData();
        }

    }

    public FeedbackData getFeedbackData() {
        return feedbackData;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Removes every item after the superclass has prepared the menu, leaving feedback screens
        // without option items.
        menu.clear();
    }

    public boolean isDataEdited() {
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
