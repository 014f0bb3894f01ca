/*
 * Fills one results page of test mode with the TestModeResult from its arguments: counts of
 * received audio, video and images, coloured by whether the test alert arrived, and the outcome of
 * the true-code and duress-code checks. DistressInfo comes later through setDistressInfo. That
 * method adds the remote media files, shows a warning when few helpers are in the area, and lists
 * the recipients in a RecyclerView. An invite button starts the shared invite-friends flow.
 */
package com.branenia.ao.ui.fragment.test_mode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.MediaFile;
import com.branenia.ao.data.entity.TestModeResult;
import com.branenia.ao.data.entity.distress.DistressInfo;
import com.branenia.ao.data.entity.distress.DistressRecipient;
import com.branenia.ao.databinding.FragmentTestResultInfoBinding;
import com.branenia.ao.presentation.presenter.test_mode.TestResultInfoPresenter;
import com.branenia.ao.presentation.view.test_mode.TestResultInfoView;
import com.branenia.ao.ui.adapter.test_mode.TestRespondersAdapter;
import com.branenia.ao.ui.fragment.BaseFragment;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link TestResultInfoFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class TestResultInfoFragment extends BaseFragment implements TestResultInfoView {

    private FragmentTestResultInfoBinding binding;
    /**
     * The helper count at or below which the few-helpers notice is shown. For example, 3 shows it
     * and 4 does not.
     */
    private final int FEW_ANGELS_MESSAGE = 3;
    private TestResultInfoPresenter presenter = new TestResultInfoPresenter();
    private TestModeResult testModeResult;

    public static TestResultInfoFragment newInstance(TestModeResult testModeResult) {
        TestResultInfoFragment fragment = new TestResultInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("testModeResultModel", testModeResult);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test_result_info,
                container, false);
        binding.mediaModule.setVisibility(View.GONE, View.VISIBLE);
        presenter.attachView(this);
        // Read before initFields, which depends on it. The argument must have been set through
        // newInstance.
        testModeResult = (TestModeResult) getArguments().getSerializable("testModeResultModel");
        initFields();
        return binding.getRoot();
    }

    private void initFields() {
        // One colour is chosen here and used for all three counters: the result colour if the test
        // alert was received, otherwise the "no respondents" colour.
        int textColorId;
        if (testModeResult.getTestRunResult().isTestAlertReceived()) {
            textColorId = R.color.test_result_text_color;
        } else {
            textColorId = R.color.act_event_state_respondents_no;
        }
        binding.btnTestInvite.setOnClickListener(view -> {
            Util.inviteFriends();
        });
        binding.tvAudioReceived.setTextColor(ContextCompat.getColor(getActivity(), textColorId));
        binding.tvAudioReceived.setText(String.valueOf(testModeResult.getTestRunResult().getAudioCounter()));
        binding.tvVideoReceived.setTextColor(ContextCompat.getColor(getActivity(), textColorId));
        binding.tvVideoReceived.setText(String.valueOf(testModeResult.getTestRunResult().getVideoCounter()));
        binding.tvImagesReceived.setTextColor(ContextCompat.getColor(getActivity(), textColorId));
        binding.tvImagesReceived.setText(String.valueOf(testModeResult.getTestRunResult().getImageCounter()));

        // A missing code result hides both labels and both values. If only one verification
        // Boolean is null, that value's text stays as it is in the layout.
        if (testModeResult.getTestCodeResult() != null) {
            if (testModeResult.getTestCodeResult().isTrueCodeVerified() != null) {
                binding.tvTrueCodeResult.setText(testModeResult.getTestCodeResult().isTrueCodeVerified() ?
                        getString(R.string.verified) : getString(R.string.incorrect));
            }
            if (testModeResult.getTestCodeResult().isDuressCodeVerified() != null) {
                binding.tvDuressCodeResult.setText(testModeResult.getTestCodeResult().isDuressCodeVerified() ?
                        getString(R.string.verified) : getString(R.string.incorrect));
            }
        } else {
            binding.tvTrueCodeLabel.setVisibility(View.GONE);
            binding.tvTrueCodeResult.setVisibility(View.GONE);
            binding.tvDuressCodeLabel.setVisibility(View.GONE);
            binding.tvDuressCodeResult.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Requires the view to exist, because binding is used directly. Each call appends every file
     * link to the media module without clearing, so calling it twice adds the files twice.
     */
    public void setDistressInfo(DistressInfo distressInfo) {
        List<MediaFile> fileLinks = distressInfo.getFileLinks();
        for (MediaFile fileLink : fileLinks) {
            binding.mediaModule.addRemoteFileToMediaList(fileLink);
        }

        // The notice is only ever shown here and is never hidden again, so a later call with more
        // helpers leaves it visible.
        if (distressInfo.getNumberOfVAInArea() <= FEW_ANGELS_MESSAGE) {
            binding.tvFewAngels.setVisibility(View.VISIBLE);
        }

        binding.viewResponders.setData(distressInfo);

        binding.rvResponders.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        ArrayList<DistressRecipient> recipients = distressInfo.getRecipientDatas();
        // An empty recipient list leaves the recipients title as it is and sets no adapter.
        if (recipients.size() > 0) {
            binding.tvRecipients.setVisibility(View.VISIBLE);
            // With more than ten recipients, the list is capped at a fixed height of 600 pixels so
            // it scrolls. With exactly ten it keeps its layout height.
            if (recipients.size() > 10) {
                ViewGroup.LayoutParams layoutParams = binding.rvResponders.getLayoutParams();
                layoutParams.height = 600;
                binding.rvResponders.setLayoutParams(layoutParams);
            }
            // The adapter also receives the last known location stored in shared preferences, read
            // at the moment this method runs.
            TestRespondersAdapter adapter = new TestRespondersAdapter(distressInfo.getRecipientDatas(), SharedPrefHelper.getLastKnownLocation());
            binding.rvResponders.setAdapter(adapter);
        }
    }
}
