/*
 * Fetches the user's detailed subscriptions from the server and tells the attached view whether to
 * show the premium plan or the free plan. Each call makes one GET request and parses the result
 * from JSON into the models list. A non-empty list is also handed to the view as the subscription
 * history.
 */
package com.branenia.ao.presentation.presenter.subscription;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.subscription.SubscriptionListData;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.subscription.UserSubscriptionView;

import java.util.List;

public class UserSubscriptionPresenter extends BasePresenter<UserSubscriptionView>
{
    /**
     * Holds the last parsed subscription list. It stays unchanged when a response fails or has
     * empty data.
     */
    List<SubscriptionListData> models;

    public UserSubscriptionPresenter()
    {
    }

    public void getUserSubscriptionList()
    {
        UserSubscriptionView view = getView();
        RxRestClient.get(view.getBaseActivity() , Endpoint.GET_DETAILED_USER_SUBSCRIPTION)
        .subscribe(result -> {
            if(result.isSuccess() && !TextUtils.isEmpty(result.getData()) && isViewAttached()){
                models = new Gson().fromJson(result.getData(), new TypeToken<List<SubscriptionListData>>(){}.getType());
                Log.d(TAG, "Subscription Active: Success");
                // A null or empty list, for example a JSON "[]", selects the free plan.
                if(models != null && models.size() > 0)
                {
                    getView().setVisibilityPremiumPlan();
                    view.setSubcriptionHistoryList(models);
                }
                else
                {
                    getView().setVisibilityFreePlan();
                }
            }
            // This is checked separately from the success branch, so any response with a non-empty
            // error message falls back to the free plan.
            if(result.getError() != null && !TextUtils.isEmpty(result.getError().getErrorMessage()))
            {
                Log.d(TAG, "Subscription Active: Failure");
                getView().setVisibilityFreePlan();
            }
        });
    }

}
