/*
 * Callbacks a safety-check details screen implements to receive lists of centers and responders,
 * each passed as an ArrayList of its own data type.
 */
package com.branenia.ao.presentation.view.safety_check;

import com.branenia.ao.data.entity.safetyCheck.SafetyCheckCentersData;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckRespondersData;
import com.branenia.ao.presentation.view.BaseView;

import java.util.ArrayList;

public interface SafetyCheckDetailsView extends BaseView {
    void updateSafetyCenters(ArrayList<SafetyCheckCentersData> result);

    void updateResponders(ArrayList<SafetyCheckRespondersData> result);


}
