/*
 * Manages the user's true and duress codes: it checks an entered current code against the locally
 * stored profile, posts new codes to the server, and asks the server for a codes reminder. A
 * successful save copies the sent codes into the stored profile row through updateLocalProfile.
 * That copy reads the request body kept in dataModel between the call to save and its callback.
 * The availability checks read the same stored row, so they reflect a save only after its callback
 * has run.
 */
package com.branenia.ao.presentation.presenter.profile.alert_options.cancellation_codes;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.dao.UserProfileDao;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.network.api_server.RestClient;
import com.branenia.ao.data.network.api_server.response.save_code.SaveCode;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.BaseView;
import com.branenia.ao.presentation.view.profile.alert_options.cancellation_codes.AlertCancellationCodesView;

public class AlertCancellationCodesPresenter extends BasePresenter<AlertCancellationCodesView> {

    private static final String TAG = AlertCancellationCodesPresenter.class.getSimpleName();

    /**
     * Request body of the latest save; updateLocalProfile reads it in the success callback and
     * then sets it to null.
     */
    private SaveCode dataModel;

    /**
     * Because && binds tighter than ||, the code is checked only against the stored field that
     * matches type. With type TRUE_CODE, input "1234" and a stored true code of "1234", the result
     * is true whatever the stored duress code is.
     */
    public boolean isValidCurrentCode(CodeGroup type, String currentCode) {
        boolean isValid;
        UserProfileDao dao = AppDatabase.getInstance().userProfileDao();
        isValid = CodeGroup.DURESS_CODE.equals(type) && currentCode.equals(dao.getUserProfile().getDuressCode())
                || CodeGroup.TRUE_CODE.equals(type) && currentCode.equals(dao.getUserProfile().getTrueCode());
        return isValid;
    }

    public void save(String newTrueCode, String newDuressCode, boolean saveTrueCode) {
        dataModel = new SaveCode();
        dataModel.setTrueCode(newTrueCode);
        dataModel.setDuressCode(newDuressCode);
        getView().showProgressBar();
        // Both codes go in the body whatever saveTrueCode is; that flag only picks which
        // confirmation message is shown.
        RestClient.post(getView().getBaseActivity(), Endpoint.SAVE_CODE, new Gson().toJson(dataModel), (result, response, errorObj, isTokenRefreshed) -> {
            getView().hideProgressBar();
            if (result) {
                updateLocalProfile();
                if (saveTrueCode) {
                    getView().showToastLong(getView().getBaseActivity().getString(R.string.true_code_updated));
                } else {
                    getView().showToastLong(getView().getBaseActivity().getString(R.string.dures_code_updated));
                }
                getView().onSaveSuccess();
            } else if (errorObj != null) {
                if (!TextUtils.isEmpty(errorObj.getErrorMessage())) {
                    getView().showToastLong(errorObj.getErrorMessage());
                }
            }
        });
    }

    public void forgotCodes() {
        BaseView view = getView();
        // Posts with no body and shows no progress bar; success only tells the user to check their
        // email and changes no local state.
        RestClient.post(getView().getBaseActivity(), Endpoint.FORGOT_CODES, null, (result, response, error, isTokenRefreshed) -> {
            if (result) {
                view.getBaseActivity().showDialog(view.getBaseActivity().getString(R.string.please_check_your_email));
            } else if (error != null) {
                if (!TextUtils.isEmpty(error.getErrorMessage())) {
                    view.showToastLong(error.getErrorMessage());
                }
            }
        });
    }

    public boolean isAvailableCurrentTrueCode() {
        UserProfileEntity profile = AppDatabase.getInstance().userProfileDao().getUserProfile();
        // False when no profile row exists or the stored code is null or empty.
        return (profile != null && !TextUtils.isEmpty(profile.getTrueCode()));
    }

    public boolean isAvailableCurrentDuressCode() {
        UserProfileEntity profile = AppDatabase.getInstance().userProfileDao().getUserProfile();
        return (profile != null && !TextUtils.isEmpty(profile.getDuressCode()));
    }

    public enum CodeGroup {
        DURESS_CODE("DURESS_CODE"),
        TRUE_CODE("TRUE_CODE");

        private String type;

        CodeGroup(String type) {
            this.type = type;
        }

        /**
         * Returns the same text as the constant's name.
         */
        public String getType() {
            return type;
        }
    }

    private void updateLocalProfile() {
        UserProfileDao dao = AppDatabase.getInstance().userProfileDao();
        UserProfileEntity entity = dao.getUserProfile();
        if (entity == null) {
            entity = new UserProfileEntity();
        }

        // Only non-empty codes overwrite the stored ones, so an empty new code leaves the stored
        // value in place.
        if (dataModel != null && !TextUtils.isEmpty(dataModel.getDuressCode())) {
            entity.setDuressCode(dataModel.getDuressCode());
        }

        if (dataModel != null && !TextUtils.isEmpty(dataModel.getTrueCode())) {
            entity.setTrueCode(dataModel.getTrueCode());
        }
        // Deleting before saving leaves the merged entity as the table's only row.
        dao.deleteAll();
        dao.save(entity);
        // Clearing the model means a later call with no new save changes nothing.
        dataModel = null;
    }

}
