/*
 * Subscription screen callbacks: show the subscription history list, and switch the screen between
 * premium-plan and free-plan states.
 */
package com.branenia.ao.presentation.view.subscription;

import com.branenia.ao.data.entity.subscription.SubscriptionListData;
import com.branenia.ao.presentation.view.BaseView;

import java.util.List;

public interface UserSubscriptionView extends BaseView {
    void setSubcriptionHistoryList(List<SubscriptionListData> data);

    void setVisibilityPremiumPlan();

    void setVisibilityFreePlan();
}
