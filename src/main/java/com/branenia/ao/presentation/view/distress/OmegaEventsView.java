/*
 * List view for DistressEventModel items, with control of a refresh indicator.
 */
package com.branenia.ao.presentation.view.distress;

import com.branenia.ao.data.entity.distress.DistressEventModel;
import com.branenia.ao.presentation.view.BaseView;

import java.util.ArrayList;

public interface OmegaEventsView extends BaseView {
    void setRecyclerViewData(ArrayList<DistressEventModel> events);
    void showRefresh();
    void hideRefresh();
    /**
     * Carries the distress id together with a message string after a respond action succeeds.
     */
    void onRespondSuccess(String distressId, String respondMessage);
}
