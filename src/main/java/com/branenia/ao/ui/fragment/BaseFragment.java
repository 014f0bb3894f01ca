/*
 * Base fragment that ties EventBus registration to start and stop and tells destroy observers when
 * the view or the fragment is destroyed. It also passes toasts, dialogs and progress bar calls on
 * to the hosting BaseActivity. Observers are called and then dropped at whichever of onDestroyView
 * or onDestroy comes first, so each registration is notified once. The clickable title opens
 * whatever InfoTextDialog has been set at the moment it is tapped.
 */
package com.branenia.ao.ui.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.event.SomeClassThatWillNeverBePosted;
import com.branenia.ao.ui.IDestroyObservable;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.util.utils.Util;
import com.branenia.ao.util.utils.ui.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends Fragment implements
        IDestroyObservable {

    protected final String TAG = this.getClass().getSimpleName();

    public List<OnDestroyObserver> mDestroyObservers = new ArrayList<>();

    public Gson converter = new Gson();

    public InfoTextDialog infoTextDialog;

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop, so the fragment receives events only while it is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void onDestroy() {
        // Observers already notified from onDestroyView were cleared then, so this call reaches
        // only observers added since.
        onDestroyEvent();
        super.onDestroy();
    }

    public void onDestroyView() {
        onDestroyEvent();
        super.onDestroyView();
    }

    //                                   IDestroyObservable

    @Override
    public void addOnDestroyObserver(OnDestroyObserver listener) {
        // A null observer is rejected with IllegalArgumentException, and adding the same observer
        // twice keeps a single entry.
        if (listener == null) { throw new IllegalArgumentException("Tried to add a null OnDestroyListener"); }
        if (mDestroyObservers.contains(listener)) { return; }
        mDestroyObservers.add(listener);
    }

    @Override
    public void removeOnDestroyObserver(OnDestroyObserver listener) {
        if (listener == null) { throw new IllegalArgumentException("Tried to remove a null OnDestroyListener"); }
        // Removing an observer that is not registered does nothing.
        if (!mDestroyObservers.contains(listener)) { return; }
        mDestroyObservers.remove(listener);
    }

    @Override
    public void onDestroyEvent() {
        // Observers are called in the order they were added, and the list is then emptied.
        for (OnDestroyObserver listener : mDestroyObservers) { listener.onDestroy(); }
        mDestroyObservers.clear();
    }

    //                                         Utils

    public BaseActivity getBaseActivity() {
        // The cast assumes the host is a BaseActivity; the result is null while the fragment is
        // not attached.
        return (BaseActivity) getActivity();
    }

    public void setTitle(int strId) {
        FragmentActivity activity = getActivity();

        if (activity != null && activity instanceof AppCompatActivity) {
            AppCompatActivity aActivity = (AppCompatActivity) activity;
            aActivity.getSupportActionBar().setTitle(strId);
        }
    }

    public void setClickableTitle(int titleId) {
        TextView tvTitle = Util.getActionBarTitleView(getBaseActivity());
            if(tvTitle != null) {
                tvTitle.setText(getString(titleId));
                tvTitle.setSingleLine(true);
                // infoTextDialog is read when the title is tapped, so it must be set through
                // setInfoTextDialog before that.
                tvTitle.setOnClickListener(v -> 
                    infoTextDialog.show());
            }
    }

    public InfoTextDialog getInfoTextDialog() {
        return infoTextDialog;
    }

    public void setInfoTextDialog(InfoTextDialog infoTextDialog) {
        this.infoTextDialog = infoTextDialog;
    }

    public void showToastLong(String text) {
        // Null or empty text is ignored, so no empty toast is shown.
        if (!TextUtils.isEmpty(text)) {
            getBaseActivity().showToastLong(text);
        }
    }

    public void showToastShort(String text) {
        if (!TextUtils.isEmpty(text)) {
            getBaseActivity().showToastShort(text);
        }
    }

    public void showDialog(String msg) {
        getBaseActivity().showDialog(msg);
    }

    public void showProgressBar() {
        // Skipped while no activity is attached.
        if (getBaseActivity() != null) {
            getBaseActivity().showProgressBar();
        }
    }

    public void hideProgressBar() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideProgressBar();
        }
    }

    public void showDialogUpdateRequestCached() {
        // Shows a notice that the request was cached; its OK button only dismisses it.
        DialogUtil.getStandardDialog(getActivity(),
                getString(R.string.app_request_cached))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    //                                   Events

    @Subscribe
    public void dummyEvent(SomeClassThatWillNeverBePosted event) {
        // Never called; gives the fragment a @Subscribe method for EventBus registration
    }

}
