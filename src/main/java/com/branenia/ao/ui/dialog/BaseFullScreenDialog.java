/*
 * Full-screen Dialog base that keeps the system status bar visible and colored. It sets up a
 * toolbar with a back arrow and a connectivity status item, and refreshes that item on each
 * ConnectivityChangeEvent. EventBus registration spans onStart to onStop, guarded by isRegistered
 * because the toolbar back handler may already have unregistered. The toolbar field must be set,
 * through setToolbar or directly by a subclass, before a connectivity event arrives, since onEvent
 * reads its menu.
 */
package com.branenia.ao.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;

import com.branenia.ao.R;
import com.branenia.ao.data.entity.event.ConnectivityChangeEvent;
import com.branenia.ao.util.utils.ui.AOStatusUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BaseFullScreenDialog extends Dialog {

    Toolbar toolbar;
    Activity activity;
    BaseFullScreenDialog(Activity a) {
        // The no-title fullscreen theme hides the status bar; keepStatusBar clears that flag again
        // when setToolbar runs.
        super(a, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        activity = a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered while the dialog is shown; unregistered when it stops or via the toolbar back
        // handler.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // The isRegistered check avoids a second unregister after the back button already did it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        toolbar.setNavigationIcon(activity.getResources().getDrawable(R.drawable.ic_arrow_back));

        toolbar.inflateMenu(R.menu.main_menu);
        // The inflated menu must contain help, action_done and status items, since the findItem
        // results are used directly.
        toolbar.getMenu().findItem(R.id.help).setVisible(false);
        toolbar.getMenu().findItem(R.id.action_done).setVisible(false);
        toolbar.setNavigationOnClickListener(view -> {
            EventBus.getDefault().unregister(this);
            dismiss();
        });

        AOStatusUtil.get().setupToolbarMenu(toolbar.getMenu().findItem(R.id.status), activity);
        // Clearing the fullscreen flag brings the status bar back, so the color set next is
        // actually visible.
        keepStatusBar();
        setStatusBarColorIfPossible(Color.parseColor("#fe2196f3"));
    }


    private void keepStatusBar() {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        //Clear the fullscreen flag from the window
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //Apply the newly changed flags to the window
        getWindow().setAttributes(attrs);
    }

    private void setStatusBarColorIfPossible(int statusBarColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor only takes effect with this flag set; below API 21 both calls are
            // skipped and the theme's status bar stays.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(statusBarColor);
        }
    }

    @Subscribe
    public void onEvent(ConnectivityChangeEvent event) {
        AOStatusUtil.get().updateStatusMenu(toolbar.getMenu(), activity);
    }
}
