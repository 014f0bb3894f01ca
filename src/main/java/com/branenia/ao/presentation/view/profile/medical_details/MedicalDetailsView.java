/*
 * A single callback that hands loaded medical details data to the screen implementing this view.
 */
package com.branenia.ao.presentation.view.profile.medical_details;

import com.branenia.ao.data.network.api_server.response.medical_details.MedicalDetailsData;
import com.branenia.ao.presentation.view.BaseView;

public interface MedicalDetailsView extends BaseView {

    void medicalDetailsSuccessful(MedicalDetailsData medicalDetailsData);

}
