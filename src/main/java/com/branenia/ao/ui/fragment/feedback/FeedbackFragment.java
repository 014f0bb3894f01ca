/*
 * Runs a multi-step feedback form as pages of a ViewPager, with back, next and submit buttons, and
 * sends the collected data through a presenter from the last page. The presenter is created and
 * attached in onCreate, before any view exists. onCreateView then builds the toolbar, pager,
 * indicator and button handlers, and opens a start page taken from the arguments. The only
 * navigation state is the pager's current item, so setButtons must run after each page change to
 * keep the buttons in step. An attachment stored by setAttachData is sent on submit only when both
 * of its parts are present.
 */
package com.branenia.ao.ui.fragment.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.FileUploadMessage;
import com.branenia.ao.databinding.FragmentFeedbackBinding;
import com.branenia.ao.presentation.presenter.feedback.FeedbackPresenter;
import com.branenia.ao.presentation.view.feedback.FeedbackView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.FeedbackAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.component.listener.OnPageSelectedListener;
import com.branenia.ao.util.utils.Util;

import java.io.File;

public class FeedbackFragment extends FeedbackBaseFragment implements FeedbackView {

    private FragmentFeedbackBinding binding;
    private FeedbackAdapter adapter;
    private FeedbackPresenter presenter;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    /**
     * Any non-empty value under "extra.data" makes onCreateView open the pager on index 1; the
     * value itself is not read any further here.
     */
    public static FeedbackFragment newInstance(String data) {
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra.data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * @param prevPage page of the pager to open first
     */
    public static FeedbackFragment newInstance(int prevPage) {
        // The page is read back in onCreateView only when "extra.data" is empty, and only when it
        // is 0 or more, so newInstance(-1) leaves the pager on its first page.
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PREV_PAGE_COUNT", prevPage);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per fragment instance, while onCreateView can run again, so the
        // presenter is attached here rather than with the views.
        presenter = new FeedbackPresenter();
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false);

        getMainActivity().setToolBarShadow(true);
        getMainActivity().setToolbarBackButton(true);
        getMainActivity().setToolBarColorWhite();
        getMainActivity().setToolBarBackButtonColorBlack();
        TextView toolbar = Util.getActionBarTitleView(getBaseActivity());
        if (toolbar != null) {
            toolbar.setTextColor(getResources().getColor(R.color.md_black_1000));
            toolbar.setText(getString(R.string.alerts));
        }

        adapter = new FeedbackAdapter(getChildFragmentManager());
        // A limit of 6 keeps up to six pages on each side alive, so all pages at indexes 0 to 5
        // stay created while the user moves between them.
        binding.viewPager.setOffscreenPageLimit(6);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                // Reaching the last page rebuilds the indicator with the active drawable for both
                // selected and unselected dots, so every dot is drawn as filled; it is then
                // rebound to the pager.
                if (position == adapter.getCount() - 1) {
                    binding.indicator.initialize(new me.relex.circleindicator.Config.Builder().width(22).height(22).margin(12)
                            .drawable(R.drawable.cicle_indicator_active)
                            .drawableUnselected(R.drawable.cicle_indicator_active).build());
                    binding.indicator.setViewPager(binding.viewPager);
                }
            }
        });
        binding.indicator.setViewPager(binding.viewPager);

        binding.buttonHoloBack.setOnClickListener(view -> onPreviousScreen());
        binding.buttonPrimaryNext.setOnClickListener(view -> onNextScreen());
        binding.buttonSubmitActive.setOnClickListener(view -> onSubmit());

        Bundle bundle = getArguments();

        // getInt returns 0 for a missing key, so a bundle without either key still opens page 0.
        // For example, newInstance("x") opens page 1 and newInstance(3) opens page 3.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("extra.data"))) {
            binding.viewPager.setCurrentItem(1, true);
        } else if (bundle != null && bundle.getInt("PREV_PAGE_COUNT") >=0) {
            int prevPage = bundle.getInt("PREV_PAGE_COUNT");
            binding.viewPager.setCurrentItem(prevPage, true);
        }
        setButtons();

        return binding.getRoot();
    }

    private void onNextScreen() {
        if (binding.viewPager.getCurrentItem() < adapter.getCount()) {
            // The pager moves forward only once the current page reports edited data; otherwise a
            // toast is shown. The buttons are refreshed in either case.
            if (getCurrentFragment().isDataEdited()) {
                binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1);
            } else {
                showToastShort("Make your choice please");
            }

            setButtons();
        }
    }

    private void onPreviousScreen() {
        if (binding.viewPager.getCurrentItem() > 0) {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1);
        }
        setButtons();
    }

    private void setButtons() {
        // Index 5 is treated as the last page and shows the active submit button in place of next.
        // Index 0 hides back, and every other page shows back, next and the inactive submit.
        if (binding.viewPager.getCurrentItem() == 5) {
            binding.buttonSubmitActive.setVisibility(View.VISIBLE);
            binding.buttonSubmitInactive.setVisibility(View.GONE);
            binding.buttonPrimaryNext.setVisibility(View.GONE);
            binding.buttonHoloBack.setVisibility(View.VISIBLE);
        } else if (binding.viewPager.getCurrentItem() == 0) {
            binding.buttonSubmitActive.setVisibility(View.GONE);
            binding.buttonSubmitInactive.setVisibility(View.VISIBLE);
            binding.buttonPrimaryNext.setVisibility(View.VISIBLE);
            binding.buttonHoloBack.setVisibility(View.GONE);
        } else {
            binding.buttonSubmitActive.setVisibility(View.GONE);
            binding.buttonSubmitInactive.setVisibility(View.VISIBLE);
            binding.buttonPrimaryNext.setVisibility(View.VISIBLE);
            binding.buttonHoloBack.setVisibility(View.VISIBLE);
        }
    }

    private void onSubmit() {
        FeedbackBaseFragment fragment = getCurrentFragment();
        // The data is sent only when the adapter reports the current page at its last position.
        if (adapter.getItemPosition(fragment) == adapter.getCount() - 1 ) {
            // The flag is true only when both the message and the file are set; otherwise false is
            // passed along with whichever values are present.
            if (fileUploadMessage !=null && file !=null) {
                presenter.sendFeedbackData(getFeedbackData(), true, fileUploadMessage, file);
            } else {
                presenter.sendFeedbackData(getFeedbackData(), false, fileUploadMessage, file);
            }
        }
    }

    /**
     * This only stores the attachment; nothing is sent until onSubmit.
     */
    public void setAttachData(FileUploadMessage fileUploadMessage,
                              File file) {
        this.fileUploadMessage = fileUploadMessage;
        this.file = file;
    }

    private FeedbackBaseFragment getCurrentFragment() {
        return adapter.getItem(binding.viewPager.getCurrentItem());
    }

    @Override
    public BaseMainFragment.ScreenGroup getScreenGroup() {
        return BaseMainFragment.ScreenGroup.NONE;
    }



    @Override
    public BaseMainFragment getPreviousFragment() {
        // Back navigation from this screen opens the default alert screen.
        return MainActivity.NavigationScreen.ALERT_DEFAULT.newInstance();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Clearing the menu removes every options item while this screen is shown.
        menu.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the page showing when they arrive, not to the page that started the
        // request if the user has moved on.
        getCurrentFragment().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On success the presenter's callback opens the completion screen; the cast requires the host
     * activity to be a MainActivity.
     */
    @Override
    public void onDataSentSuccess() {
        ((MainActivity)getActivity()).getNavigator().openFragment(new FeedbackDoneFragment());
    }

}
