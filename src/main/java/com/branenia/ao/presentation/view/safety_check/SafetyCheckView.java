/*
 * Callbacks for the main safety-check screen, which receives responders, alerts and centers
 * through separate methods so each list can be delivered on its own.
 */
package com.branenia.ao.presentation.view.safety_check;

import com.branenia.ao.data.entity.safetyCheck.SafetyCheckAlertsData;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckCentersData;
import com.branenia.ao.data.entity.safetyCheck.SafetyCheckRespondersData;
import com.branenia.ao.presentation.view.BaseView;

import java.util.ArrayList;

public interface SafetyCheckView extends BaseView {

    /**
     * The explicit public modifier changes nothing, because interface methods are always public.
     */
    public void updateResponders(ArrayList<SafetyCheckRespondersData> res);

    void updateAlert(ArrayList<SafetyCheckAlertsData> res);

    void updateSafetyCenters(ArrayList<SafetyCheckCentersData> res);
}
