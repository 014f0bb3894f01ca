/*
 * Sends user feedback to the server as JSON and, when requested, uploads a screenshot linked to
 * the new feedback record. The upload starts only after the feedback post succeeds, because the
 * upload message needs the id that the server returns. The view gets onDataSentSuccess once, after
 * the last request in the chain succeeds, and gets nothing when a request fails.
 */
package com.branenia.ao.presentation.presenter.feedback;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.entity.FileUploadMessage;
import com.branenia.ao.data.network.api_server.RxRestClient;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.feedback.FeedbackView;
import com.branenia.ao.ui.fragment.feedback.FeedbackBaseFragment;

import java.io.File;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    /**
     * The message and screenshot are read only when attachScreenshot is true, so callers may pass
     * null for both otherwise.
     */
    public void sendFeedbackData(FeedbackBaseFragment.FeedbackData feedbackData, boolean attachScreenshot, FileUploadMessage message, File screenshot) {
        RxRestClient
                .post(getView().getBaseActivity(), Endpoint.REST_FEEDBACK, new Gson().toJson(feedbackData))
                .subscribe(responseMessage -> {
                    if (responseMessage.isSuccess()) {
                        if (attachScreenshot){
                            // The response data from the feedback post becomes the reference id,
                            // which ties the uploaded file to the feedback entry just created.
                            message.setReferenceObjectId(responseMessage.getData());
                            sendFile(screenshot, message);
                        }else {
                            getView().onDataSentSuccess();
                        }
                    }
                });
    }

    private void sendFile(File file, FileUploadMessage message){
        // A missing record type, an empty file type, or a null or absent file ends the chain here,
        // and onDataSentSuccess is not called.
        if (message.getFileRecordType() == null || TextUtils.isEmpty(message.getFileType()) || file == null || !file.exists()){
            Log.e(TAG, "sendFile: bad data");
            return;
        }
        RxRestClient
                .upload(getView().getBaseActivity(), Endpoint.UPLOAD_FILE, new Gson().toJson(message), file)
                .subscribe(responseMessage -> {
                    if (responseMessage.isSuccess()) {
                        getView().onDataSentSuccess();
                    }
                });
    }

}
