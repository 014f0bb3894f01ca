/*
 * Shows how far the user has got with setup, as a circular progress bar, a score, a percentage,
 * and a per-step list. onCreateView attaches the presenter and creates an empty adapter. Each
 * onResume asks the presenter for progress, and the answer arrives in progressData, which updates
 * the bar, the texts, the completion badge and the list together. The presenter is detached in
 * onDestroyView.
 */
package com.branenia.ao.ui.fragment.alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.setup.SetupData;
import com.branenia.ao.databinding.FragmentPendingSetupBinding;
import com.branenia.ao.presentation.presenter.alert.PendingSetupPresenter;
import com.branenia.ao.presentation.view.alert.PendingSetupView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.PendingSetupAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

/**
 * Setup checklist with the total score of its eight steps (0, 5 or 10 each); reloaded on every
 * resume so a finished step shows when the user comes back.
 */
public class PendingSetupFragment extends BaseMainFragment implements PendingSetupView {

    /**
     * Eight steps at a most of 10 points each gives 8 × 10 = 80.
     */
    private static final int MAX_PROGRESS = 80;

    private FragmentPendingSetupBinding binding;
    private PendingSetupPresenter presenter;
    private PendingSetupAdapter adapter;

    public static BaseMainFragment newInstance() {
        return new PendingSetupFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pending_setup, container, false);
        getMainActivity().setToolBarShadow(true);
        getMainActivity().setToolbarBackButton(true);
        getMainActivity().setToolBarColorWhite();
        getMainActivity().setToolBarBackButtonColorBlack();
        TextView title = Util.getActionBarTitleView(getBaseActivity());
        if (title != null) {
            title.setTextColor(getResources().getColor(R.color.md_black_1000));
            title.setText(getString(R.string.pending_setup));
        }

        binding.circularProgressBar.setMaximum(MAX_PROGRESS);
        // The adapter starts with no data; progressData fills it.
        adapter = new PendingSetupAdapter(getActivity(), null);
        binding.rvListEvents.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvListEvents.setAdapter(adapter);
        presenter = new PendingSetupPresenter();
        presenter.attachView(this);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asking on every resume, rather than once in onCreateView, refreshes the score after the
        // user leaves to finish a step.
        presenter.getProgress();
    }

    @Override
    public void progressData(SetupData setupData) {
        int progress = setupData.getProgress();
        binding.circularProgressBar.setProgress(progress);
        binding.progressCountMax.setText(progress + "/" + MAX_PROGRESS);
        // Multiplying before dividing keeps integer precision: 45 × 100 / 80 = 56, truncated from
        // 56.25, whereas 45 / 80 × 100 would give 0.
        binding.progressPerc.setText(progress * 100 / MAX_PROGRESS + "%");
        // The thumbs-up and the completion message appear together, and only when the score
        // reaches 80 or more.
        int complete = progress >= MAX_PROGRESS ? View.VISIBLE : View.GONE;
        binding.permissionThumbsUp.setVisibility(complete);
        binding.permissionComplete.setVisibility(complete);
        // The whole SetupData replaces the list contents, followed by a full redraw.
        adapter.setData(setupData);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.RAISE_ALERT;
    }

    @Override
    public BaseMainFragment getPreviousFragment() {
        return MainActivity.NavigationScreen.ALERT_DEFAULT.newInstance();
    }
}
