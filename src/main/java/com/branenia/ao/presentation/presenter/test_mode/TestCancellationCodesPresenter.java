/*
 * Checks codes typed during a test run against the true code and the duress code stored in the
 * local user profile. Each outcome is recorded in one TestCodesResult and reported to the view.
 * The two checks are independent and may run in any order or more than once. Each call overwrites
 * only its own flag.
 */
package com.branenia.ao.presentation.presenter.test_mode;

import android.text.TextUtils;

import com.branenia.ao.R;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.entity.TestModeResult;
import com.branenia.ao.presentation.presenter.BasePresenter;
import com.branenia.ao.presentation.view.test_mode.TestCancellationCodesView;

public class TestCancellationCodesPresenter extends BasePresenter<TestCancellationCodesView>
{
    /**
     * TestCodesResult is an inner class, so it is created through a throwaway TestModeResult.
     * getTestCodesResult returns this same object.
     */
    private TestModeResult.TestCodesResult testCodesResult = (new TestModeResult()).new TestCodesResult();

    public void checkTrueCode(String code)
    {
        // An empty or null code shows a toast and leaves the recorded flag as it was.
        if(TextUtils.isEmpty(code)){
            getView().showToastShort(getView().getBaseActivity().getString(R.string.test_code_error_empty));
            return;
        }
        boolean isTrueCodeCorrect = AppDatabase.getInstance().userProfileDao().getUserProfile().getTrueCode().equals(code);

        testCodesResult.setTrueCodeVerified(isTrueCodeCorrect);
        getView().setTrueCodeCorrect(isTrueCodeCorrect);
    }

    public void checkDuressCode(String code)
    {
        if(TextUtils.isEmpty(code)){
            getView().showToastShort(getView().getBaseActivity().getString(R.string.test_code_error_empty));
            return;
        }
        boolean isDuressCodeCorrect = AppDatabase.getInstance().userProfileDao().getUserProfile().getDuressCode().equals(code);
        testCodesResult.setDuressCodeVerified(isDuressCodeCorrect);
        getView().setDuressCodeCorrect(isDuressCodeCorrect);
    }

    public TestModeResult.TestCodesResult getTestCodesResult()
    {
        return testCodesResult;
    }
}
