/*
 * Shows the user's subscription screen: it sets up the main activity's toolbar, builds a presenter
 * that loads the subscription history, and sends both badge buttons to a fixed shop web page. The
 * presenter reports back through the UserSubscriptionView callbacks. setSubcriptionHistoryList
 * fills the list, and one of the two visibility methods switches the layout between its free-plan
 * and premium-plan states. The presenter and binding are created in onCreateView, so every
 * callback depends on that method having run first.
 */
package com.branenia.ao.ui.fragment.subscription;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.subscription.SubscriptionListData;
import com.branenia.ao.databinding.FragmentUserSubscriptionBinding;
import com.branenia.ao.presentation.presenter.subscription.UserSubscriptionPresenter;
import com.branenia.ao.presentation.view.subscription.UserSubscriptionView;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.adapter.subscription.UserSubscriptionAdapter;
import com.branenia.ao.ui.fragment.BaseMainFragment;
import com.branenia.ao.util.utils.Util;

import java.util.List;

/**
 * Acts as both the screen and the presenter's view, so the presenter calls back into this
 * fragment's public methods.
 */
public class UserSubscriptionFragment extends BaseMainFragment implements UserSubscriptionView {

    private UserSubscriptionPresenter presenter;
    private UserSubscriptionAdapter adapter;
    private FragmentUserSubscriptionBinding binding;
    public List<SubscriptionListData> model;

    public static UserSubscriptionFragment newInstance() {
        return new UserSubscriptionFragment();
    }

    /**
     * Hides the activity's confirmation, more and status toolbar buttons each time the options
     * menu is prepared, since this screen uses none of them.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        getMainActivity().setConfirmationButton(false);
        getMainActivity().setMoreButton(false);
        getMainActivity().setStatusButton(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_subscription, container, false);

        // A new presenter is made and attached on each view creation, before the list request
        // below, so its callbacks have a view to reach.
        presenter = new UserSubscriptionPresenter();
        presenter.attachView(this);

        // Toolbar styling uses MainActivity-specific methods, so it is skipped when the fragment
        // sits in any other activity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setToolBarShadow(true);
            ((MainActivity) getActivity()).setToolbarBackButton(true);
            ((MainActivity) getActivity()).setToolBarColorWhite();
            ((MainActivity) getActivity()).setToolBarBackButtonColorBlack();

            // The title view may not be found, and the null check then leaves the title untouched.
            TextView textView = Util.getActionBarTitleView(getBaseActivity()); //ActionBar View get Title
            if (textView != null) {
                textView.setText(getString(R.string.toolbar_subscriptions));
                textView.setTextColor(getResources().getColor(R.color.md_black_1000));
            }
        }

        presenter.getUserSubscriptionList();

        // Both badge buttons fire the same ACTION_VIEW intent for one fixed web address, letting
        // the system pick an app that can open it.
        binding.freeBadgeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/shop/"));
                startActivity(i);
            }
        });
        binding.premiumBadgeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.store.example/shop/"));
                startActivity(i);
            }
        });

        binding.subscriptionRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        return binding.getRoot();
    }

    @Override
    public ScreenGroup getScreenGroup() {
        return ScreenGroup.NONE;
    }

    /**
     * Returns a fresh ALERT_DEFAULT navigation screen instance rather than a reused one.
     */
    @Override
    public BaseMainFragment getPreviousFragment() {
        return MainActivity.NavigationScreen.ALERT_DEFAULT.newInstance();
    }

    /**
     * Builds a new adapter over the given list on each call, replacing any earlier one, so the
     * latest data always fully defines the list.
     */
    @Override
    public void setSubcriptionHistoryList(List<SubscriptionListData> data) {
        adapter = new UserSubscriptionAdapter(getBaseActivity(), data);
        binding.subscriptionRecyclerView.setAdapter(adapter);
    }

    /**
     * Sets all five plan-related views, so this state fully overrides an earlier call of
     * setVisibilityPremiumPlan. The history section stays visible in both states.
     */
    @Override
    public void setVisibilityFreePlan() {
        binding.relativeLayout.setVisibility(View.GONE);
        binding.freePlan.setVisibility(View.VISIBLE);
        binding.historyMain.setVisibility(View.VISIBLE);
        binding.premiumPlan.setVisibility(View.GONE);
        binding.linearSendEmptyNotification.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors setVisibilityFreePlan: the premium plan and relativeLayout are shown, while the free
     * plan and the empty-notification row are hidden.
     */
    @Override
    public void setVisibilityPremiumPlan() {
        binding.freePlan.setVisibility(View.GONE);
        binding.linearSendEmptyNotification.setVisibility(View.GONE);
        binding.premiumPlan.setVisibility(View.VISIBLE);
        binding.historyMain.setVisibility(View.VISIBLE);
        binding.relativeLayout.setVisibility(View.VISIBLE);
    }
}
