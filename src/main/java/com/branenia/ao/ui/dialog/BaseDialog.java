/*
 * Base for dialog fragments that edit data. Subclasses supply the data as JSON, along with
 * validation and edit checks. This class saves that JSON into the instance state and registers
 * with EventBus between onStart and onStop. It forwards toasts, progress and message dialogs to
 * the host activity, cast to BaseActivity by getBaseActivity. It also acts as a destroy
 * observable: observers added through addOnDestroyObserver are notified and then dropped on the
 * first of onDestroyView or onDestroy.
 */
package com.branenia.ao.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.constants.Endpoint;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.mapper.UserProfileMapper;
import com.branenia.ao.data.entity.UserProfile;
import com.branenia.ao.data.entity.event.SomeClassThatWillNeverBePosted;
import com.branenia.ao.ui.IDestroyObservable;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseDialog extends DialogFragment implements IDestroyObservable {
    protected final String TAG = getClass().getSimpleName();

    public BaseDialog() {
    }

    /**
     * Bundle key under which onSaveInstanceState stores the JSON returned by
     * getSavedInstanceStateData.
     */
    protected final String SAVED_INSTANCE_STATE = "saved_instance_state";
    public Gson converter = new Gson();
    public InfoTextDialog infoTextDialog;
    public List<OnDestroyObserver> mDestroyObservers = new ArrayList<>();

    /**
     * Supplies the JSON that getSavedInstanceStateData returns by default and that is saved with
     * the instance state; a null or empty value means nothing is saved.
     */
    public abstract String getDataJson();
    public abstract Endpoint getEndpoint();
    public abstract int validateFields(Context context);
    public abstract boolean isDataEdited();
    /**
     * Empty hooks for subclasses to override; nothing in this class calls them.
     */
    public void onChangesAccepted(){

    }
    public void onChangesRejected(){

    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus registration needs at least one @Subscribe method on the class, which
        // dummyEvent provides even when a subclass declares none; the matching unregister is in
        // onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
    @Override
    public void onDestroy() {
        // If onDestroyView already ran, the list was cleared there, so this only reaches observers
        // added since then.
        onDestroyEvent();
        super.onDestroy();
    }

    /**
     * Similar to {@link #onDestroy()} but called from {@link #onDestroyView()} as well
     * (if it exists). This distinction is present in {@link Fragment} as well.
     */
    @Override
    public void onDestroyView() {
        onDestroyEvent();
        super.onDestroyView();
    }

    @Override
    public void addOnDestroyObserver(@NonNull OnDestroyObserver listener) {
        // Null is rejected explicitly because the annotation is not enforced at run time; an
        // observer already in the list is ignored, so each is notified at most once per destroy
        // event.
        if (listener == null) {
            throw new IllegalArgumentException("Tried to add a null OnDestroyListener");
        }

        if (mDestroyObservers.contains(listener)) {
            return;
        }

        mDestroyObservers.add(listener);
    }

    @Override
    public void removeOnDestroyObserver(@NonNull OnDestroyObserver listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Tried to remove a null OnDestroyListener");
        }

        // Removing an observer that is not in the list is a silent no-op.
        if (!mDestroyObservers.contains(listener)) {
            return;
        }

        mDestroyObservers.remove(listener);
    }

    @Override
    public void onDestroyEvent() {
        // Observers are called in the order they were added, then the list is cleared so the
        // second destroy callback does not notify them again.
        for (OnDestroyObserver observer : mDestroyObservers) {
            observer.onDestroy();
        }

        mDestroyObservers.clear();
    }


    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public void setTitle(int strId) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Only an AppCompatActivity host gets the title; with any other host, or none, the
            // title is left unchanged.
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).getSupportActionBar().setTitle(strId);
            }
        }
    }

    public void setClickableTitle(int titleId) {
        TextView actionBarTitle = Util.getActionBarTitleView(getBaseActivity());
        if (actionBarTitle != null) {
            actionBarTitle.setText(getString(titleId));
            actionBarTitle.setSingleLine(true);
            // The handler reads infoTextDialog at tap time, so setInfoTextDialog must have
            // supplied one before the title is clicked.
            actionBarTitle.setOnClickListener(view -> infoTextDialog.show());
        }
    }

    public InfoTextDialog getInfoTextDialog() {
        return infoTextDialog;
    }


    public void setInfoTextDialog(InfoTextDialog infoTextDialog) {
        this.infoTextDialog = infoTextDialog;
    }

    public void showToastLong(String msg) {
        // TextUtils.isEmpty treats null and "" alike, so neither shows a toast.
        if (!TextUtils.isEmpty(msg)) {
            getBaseActivity().showToastLong(msg);
        }
    }

    public void showToastShort(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            getBaseActivity().showToastShort(msg);
        }
    }

    public void showDialog(String msg) {
        getBaseActivity().showDialog(msg);
    }

    public void showProgressBar() {
        // No-op while the fragment is detached and getActivity returns null.
        if(getBaseActivity() != null) {
            getBaseActivity().showProgressBar();
        }
    }

    public void hideProgressBar() {
        if(getBaseActivity() != null) {
            getBaseActivity().hideProgressBar();
        }
    }

    public void showDialogUpdateRequestCached() {
        // The positive button has a null listener, so pressing OK only closes the dialog.
        DialogUtil.getStandardDialog(getActivity(), getString(R.string.app_request_cached))
                .setPositiveButton(R.string.ok, null).show();
    }

    /**
     * Gives the class a subscriber method so register in onStart succeeds; the body is empty.
     */
    @Subscribe
    public void dummyEvent(SomeClassThatWillNeverBePosted event){

    }

    protected String getSavedInstanceStateData(){
        return getDataJson();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // getSavedInstanceStateData is evaluated twice, once for the check and once for the value;
        // the key is written only when the JSON is non-empty.
        if (!TextUtils.isEmpty(getSavedInstanceStateData())) {
            outState.putString(SAVED_INSTANCE_STATE, getSavedInstanceStateData());
        }
    }

    /**
     * Reads the stored profile synchronously through the DAO and converts it with
     * UserProfileMapper on every call; nothing is cached.
     */
    protected UserProfile getUserProfile(){
        UserProfileMapper mapper = new UserProfileMapper();
        return mapper.mapFromEntity(AppDatabase.getInstance().userProfileDao().getUserProfile());
    }

    protected UserProfile getSend(){
        return new UserProfile();
    }
}
