/*
 * Shows the responders menu with four alert types: safety, medical, geo-fence and roadside
 * assistance. When the view is created and no settings are held yet, RespondersPresenter is asked
 * for them. The result comes back through respondersSettings and is stored in dataModel. A tap
 * turns the matching section of dataModel into JSON with Gson and puts it under the "model"
 * argument. It then opens RespondersTypeFragment with the matching Type. A tap made before the
 * settings arrive only starts another fetch, so the user must tap again.
 */
package com.branenia.ao.ui.fragment.profile.alert_options.responders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.responders.RespondersModel;
import com.branenia.ao.databinding.FragmentRespondersBinding;
import com.branenia.ao.presentation.presenter.profile.alert_options.responder.RespondersPresenter;
import com.branenia.ao.presentation.view.profile.alert_options.responders.RespondersView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.ui.fragment.profile.alert_options.AlertOptionsFragment;
import com.branenia.ao.util.utils.Util;

public class RespondersFragment extends BaseMainFragment implements View.OnClickListener, RespondersView {
    private FragmentRespondersBinding binding;

    private RespondersPresenter presenter;
    /**
     * Stays null until respondersSettings is called. It lives as long as this fragment instance,
     * so a recreated view does not fetch again.
     */
    private RespondersModel dataModel;
    public RespondersFragment() {
        // Required empty public constructor
    }


    public static RespondersFragment newInstance() {
        RespondersFragment fragment = new RespondersFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_responders, container, false);
        presenter = new RespondersPresenter();
        presenter.attachView(this);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();
            TextView tv = Util.getActionBarTitleView(getBaseActivity());

            if (tv != null) {
                tv.setText(getString(R.string.responders));
                tv.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }


        binding.safetyAlert.setOnClickListener(this);
        binding.medicalAlert.setOnClickListener(this);
        binding.geoFenceAlert.setOnClickListener(this);
        binding.roadsideAssistanceAlert.setOnClickListener(this);


        // The fetch starts only when no settings are held yet.
        if (dataModel == null) {
            presenter.getRespondersSettings();
        }

        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        menu.clear();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back goes to a new AlertOptionsFragment made directly, not through
        // MainActivity.NavigationScreen as the other screens do.
        return AlertOptionsFragment.newInstance();
    }



    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        RespondersTypeFragment respondersTypeFragment;

        // With no settings yet, the tap asks for them again and returns without opening anything.
        if (dataModel == null) {
            presenter.getRespondersSettings();
            return;
        }

        // Every case follows the same pattern. For example, a tap on medical_alert stores the JSON
        // of getMedical() under "model" and opens RespondersTypeFragment with Type.MEDICAL. A view
        // id outside these four cases opens nothing.
        switch (view.getId()) {
            case R.id.safety_alert:
                bundle.putString("model", new Gson().toJson(dataModel.getSafety()));
                respondersTypeFragment = RespondersTypeFragment.newInstance(RespondersTypeFragment.Type.SAFETY);
                respondersTypeFragment.setArguments(bundle);
                ((MainActivity) getActivity()).getNavigator().openFragment(respondersTypeFragment);
                break;

            case R.id.medical_alert:
                bundle.putString("model", new Gson().toJson(dataModel.getMedical()));
                respondersTypeFragment = RespondersTypeFragment.newInstance(RespondersTypeFragment.Type.MEDICAL);
                respondersTypeFragment.setArguments(bundle);
                ((MainActivity) getActivity()).getNavigator().openFragment(respondersTypeFragment);
                break;

            case R.id.roadside_assistance_alert:
                bundle.putString("model", new Gson().toJson(dataModel.getRoadside_assistance()));
                respondersTypeFragment = RespondersTypeFragment.newInstance(RespondersTypeFragment.Type.ROADSIDE_ASSISTANCE);
                respondersTypeFragment.setArguments(bundle);
                ((MainActivity) getActivity()).getNavigator().openFragment(respondersTypeFragment);
                break;

            case R.id.geo_fence_alert:
                bundle.putString("model", new Gson().toJson(dataModel.getGeo_fence()));
                respondersTypeFragment = RespondersTypeFragment.newInstance(RespondersTypeFragment.Type.GEO_FENCE);
                respondersTypeFragment.setArguments(bundle);
                ((MainActivity) getActivity()).getNavigator().openFragment(respondersTypeFragment);
                break;
        }
    }

    @Override
    public void respondersSettings(RespondersModel respondersDatum) {
        // The new model replaces any earlier one; later taps use it. The screen itself is not
        // redrawn here.
        this.dataModel = respondersDatum;
    }
}
