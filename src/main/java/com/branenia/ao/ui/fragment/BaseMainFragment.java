/*
 * Base for main-screen fragments that marks the matching bottom-menu button and checks permissions
 * every time the fragment starts. ScreenGroup ties each section to its bottom button, icon and
 * label ids. Each subclass names its group through getScreenGroup, and onCreate hands that group
 * to MainActivity. Navigation runs through MainActivity's navigator, so these helpers expect a
 * MainActivity host. Subclasses also supply the fragment to return to through getPreviousFragment.
 */
package com.branenia.ao.ui.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.branenia.ao.R;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.activity.PermissionsActivity;

public abstract class BaseMainFragment extends BaseFragment {

    public enum ScreenGroup {

        /**
         * Arguments are the button id, the icon drawable and the label id, in that order.
         */
        RAISE_ALERT(R.id.btn_raise_alert, R.drawable.ic_raise_alert_white, R.id.btn_raise_alert_text),
        CHECK_IN(R.id.btn_check_in, R.drawable.ic_check_in_white, R.id.btn_check_in_text),
        SAFETY_CHECK(R.id.btn_safety_check, R.drawable.ic_safety_check, R.id.btn_safety_check_text),
        GUARDED_ROUTES(R.id.btn_guarded_routes, R.drawable.ic_guarded_routes_and_areas_white, R.id.btn_guarded_routes_text),
        OMEGA_EVENTS(R.id.btn_omega_events, R.drawable.ic_event_note_white, R.id.btn_omega_events_text),
        EXPERIENCE(R.id.btn_experience, R.drawable.ic_question_answer_white, R.id.btn_experience_text),
        /**
         * Zero ids, for screens that belong to no bottom-menu section.
         */
        NONE(0 , 0, 0);

        int idBottomBtn;
        int idBottomBtnText;
        int idImgBottomBtn;

        /**
         * The parameter order differs from the field declaration order; each field is assigned by
         * name.
         */
        ScreenGroup(int idBottomBtn, int idImgBottomBtn, int idBottomBtnText) {
            this.idBottomBtn = idBottomBtn;
            this.idBottomBtnText = idBottomBtnText;
            this.idImgBottomBtn = idImgBottomBtn;
        }

        public void setDefaultBackground(View rootView, Context context)
        {
            ImageButton bottomBtn = rootView.findViewById(idBottomBtn);
            TextView bottomBtnText = rootView.findViewById(idBottomBtnText);


            // Does nothing if either view cannot be found under rootView.
            if((bottomBtn != null)  && (bottomBtnText != null)) {
            // Sets both the icon tint and the label color to black.
            bottomBtn.setColorFilter(ContextCompat.getColor(context,
                    R.color.md_black_1000));
                bottomBtnText.setTextColor(context.getResources().getColor(
                        R.color.md_black_1000));}
        }

        public int getIdBottomBtn() {
            return idBottomBtn;
        }

        public int getIdImgBottomBtn() {
            return idImgBottomBtn;
        }

        public int getIdBottomBtnText() {
            return idBottomBtnText;
        }
    }

    //                                   Activity Life Cycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so the bottom menu shows this screen's group from creation;
        // hosts other than MainActivity are skipped.
        if(getActivity() instanceof MainActivity){
            ((MainActivity) getActivity()).updateBottomMenu(getScreenGroup());
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = getActivity();
        // Checked on every start, so returning to a fragment can launch the permission screen
        // again.
        if (PermissionsActivity.isShouldStartPermissionActivity(activity)) {
            PermissionsActivity.startActivity(activity);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    //                                         Utils

    public MainActivity getMainActivity() {
        // Throws ClassCastException if the host is not a MainActivity.
        return (MainActivity) getActivity();
    }

    public void openFragment(BaseMainFragment fragment) {
        getMainActivity().getNavigator().openFragment(fragment);
    }

    public boolean canOpenNextFragment(BaseMainFragment fragment) {
        // By default every transition is allowed; a subclass overrides this to block one.
        return true;
    }

    public abstract BaseMainFragment getPreviousFragment();

    public abstract ScreenGroup getScreenGroup();
}
