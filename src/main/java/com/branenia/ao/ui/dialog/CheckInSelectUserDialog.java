/*
 * onCreate attaches the presenter and asks it for contacts, and the presenter answers through
 * showLocalContacts. That method installs an adapter whose callbacks close the dialog before
 * passing events on to the caller's listener. Every exit goes through close(), which unregisters
 * from EventBus, detaches the presenter and dismisses. The view callbacks for toasts, dialogs and
 * progress delegate to the hosting BaseActivity.
 */
package com.branenia.ao.ui.dialog;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.LocalContact;
import com.branenia.ao.databinding.DialogCheckInSelectUserBinding;
import com.branenia.ao.presentation.presenter.checkin.CheckInSelectPresenter;
import com.branenia.ao.presentation.view.checkin.CheckInSelectView;
import com.branenia.ao.ui.activity.BaseActivity;
import com.branenia.ao.ui.adapter.checkin.SelectUserAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Full-screen list of the people whose check-ins the history can be filtered by: my trusted
 * contacts, the accepted contacts who notify me, and me.
 */
public class CheckInSelectUserDialog extends BaseFullScreenDialog implements CheckInSelectView {

    /**
     * The caller's listener. It receives either the chosen contact or a back event, always after
     * the dialog has closed.
     */
    private final SelectUserAdapter.SelectUserListener listener;
    private DialogCheckInSelectUserBinding binding;
    private CheckInSelectPresenter presenter;

    public CheckInSelectUserDialog(BaseActivity activity, SelectUserAdapter.SelectUserListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_check_in_select_user, null, false);
        setContentView(binding.getRoot());

        setToolbar(binding.toolbar);
        // Hides these two toolbar menu items in this dialog.
        binding.toolbar.getMenu().findItem(R.id.status).setVisible(false);
        binding.toolbar.getMenu().findItem(R.id.launcher).setVisible(false);
        binding.toolbar.setTitle(R.string.title_fragment_check_in);
        // The navigation icon behaves exactly like the back key.
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.rvContacts.setLayoutManager(new LinearLayoutManager(activity));

        // The presenter is attached before getContacts, so its answer can reach this view.
        presenter = new CheckInSelectPresenter();
        presenter.attachView(this);
        presenter.getContacts();
    }

    @Override
    public void onBackPressed() {
        // Closes first and then notifies, so the listener runs after the presenter is detached and
        // the dialog dismissed.
        close();
        listener.onBackButtonClicked();
    }

    private void close() {
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        dismiss();
    }

    @Override
    public void showLocalContacts(ArrayList<LocalContact> localContacts) {
        // The spinner is hidden when results arrive, and a new adapter replaces any earlier one.
        hideProgressBar();
        binding.rvContacts.setAdapter(new SelectUserAdapter(activity, localContacts, new SelectUserAdapter.SelectUserListener() {
            @Override
            public void onUserSelected(LocalContact contact) {
                // Closing happens before the selection is forwarded, matching the back path.
                close();
                listener.onUserSelected(contact);
            }

            @Override
            public void onBackButtonClicked() {
                // A back event from a row goes through onBackPressed, so it also closes the dialog
                // and notifies the caller.
                onBackPressed();
            }
        }));
    }

    @Override
    public void showToastShort(String message) {
        getBaseActivity().showToastShort(message);
    }

    @Override
    public void showToastLong(String message) {
        getBaseActivity().showToastLong(message);
    }

    @Override
    public void showDialog(String message) {
        getBaseActivity().showDialog(message);
    }

    @Override
    public void showProgressBar() {
        getBaseActivity().showProgressBar();
    }

    @Override
    public void hideProgressBar() {
        getBaseActivity().hideProgressBar();
    }

    @Override
    public BaseActivity getBaseActivity() {
        // The constructor takes a BaseActivity, which is why this cast holds.
        return (BaseActivity) activity;
    }
}
