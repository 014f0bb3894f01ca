/*
 * Receives a list of CheckInItemModel entries, and controls a refresh indicator through the
 * showRefresh and hideRefresh pair.
 */
package com.branenia.ao.presentation.view.checkin;

import com.branenia.ao.data.entity.check_in.CheckInItemModel;
import com.branenia.ao.presentation.view.BaseView;

import java.util.List;

public interface CheckInHistoryView extends BaseView {

    void setCheckInList(List<CheckInItemModel> checkInItemModels);

    void showRefresh();

    void hideRefresh();
}
