/*
 * Hosts the test-mode results as tabbed pages in a ViewPager, whose pages come from
 * TestResultAdapter. It receives a TestModeResult, and optionally a DistressInfo, through its
 * arguments. It switches the TestModeActivity toolbar to a finished state. The DistressInfo is
 * either passed in already, in which case it is applied shortly after the view is created, or the
 * presenter is asked to fetch it. In both cases setDistressInfo hands it to the activity and to
 * the tab adapter.
 */
package com.branenia.ao.ui.fragment.test_mode;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.TestModeResult;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.databinding.FragmentTestResultBinding;
import com.branenia.ao.presentation.presenter.test_mode.TestResultPresenter;
import com.branenia.ao.presentation.view.test_mode.TestResultView;
import com.branenia.ao.ui.activity.TestModeActivity;
import com.branenia.ao.ui.adapter.test_mode.TestResultAdapter;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.ui.fragment.BaseFragment;

public class TestResultFragment extends BaseFragment implements TestResultView {

    private FragmentTestResultBinding binding;
    private TestResultPresenter presenter = new TestResultPresenter();
    private TestResultAdapter adapter;
    private DistressInfo distressInfo;

    /**
     * Stores no DistressInfo, so its key is absent from the arguments, and onViewCreated then asks
     * the presenter for it.
     */
    public static TestResultFragment newInstance(TestModeResult testModeResult) {
        TestResultFragment fragment = new TestResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("testModeResultModel", testModeResult);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static TestResultFragment newInstance(TestModeResult testModeResult, DistressInfo distressInfo) {
        TestResultFragment fragment = new TestResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("testModeResultModel", testModeResult);
        bundle.putSerializable("testModeDistressInfoModel", distressInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Assumes TestModeActivity as host and arguments set by one of the factories. Otherwise the
     * casts or the getArguments() reads fail.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_result,
                container, false);
        ((TestModeActivity)getActivity()).showFinishBtn();
        ((TestModeActivity)getActivity()).hideToolbarShadow();
        ((TestModeActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setHasOptionsMenu(true);
        setClickableTitle(R.string.title_activity_test_mode);
        setInfoTextDialog(new InfoTextDialog(getBaseActivity(), R.string.title_activity_test_mode, getResources().getStringArray(R.array.test_mode_help_titles), getResources().getStringArray(R.array.test_mode_help_contents)));

        TestModeResult testModeResult = (TestModeResult) getArguments().getSerializable("testModeResultModel");
        // This is null when the one-argument factory was used, since that key was never written.
        distressInfo = (DistressInfo) getArguments().getSerializable("testModeDistressInfoModel");

        String[] titlesArray = getResources().getStringArray(R.array.test_result_titles);
        // The tab titles come from a string array, and the adapter gets the child fragment manager
        // so that the pages are nested inside this fragment.
        adapter = new TestResultAdapter(getChildFragmentManager(), titlesArray, testModeResult);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Attached after the pager is set up, so any presenter callback to setDistressInfo finds
        // the adapter already created.
        presenter.attachView(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Chooses the source of the distress data: null means the presenter is asked, and a
        // supplied value is applied through the delayed path.
        if (distressInfo == null) {
            presenter.getDistressInfo();
        } else {
            delayedSetDistressInfo(distressInfo);
        }
    }

    /**
     * Posts to the current thread's looper instead of calling directly, so setDistressInfo runs 50
     * ms later, after onViewCreated has returned.
     */
    private void delayedSetDistressInfo(DistressInfo distressInfo) {
        new Handler().postDelayed(() -> setDistressInfo(distressInfo),
                50);
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * This is both the presenter's view callback and the target of the delayed post. It updates
     * the activity first, then the adapter, which forwards the data to its pages.
     */
    @Override
    public void setDistressInfo(DistressInfo distressInfo) {
        ((TestModeActivity)getActivity()).setDistressInfo(distressInfo);
        adapter.setDistressInto(distressInfo);
    }
}
