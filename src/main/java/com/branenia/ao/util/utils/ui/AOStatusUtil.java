/*
 * Works out the app's status from profile, permission, login and network checks and shows it in
 * two places: an ongoing custom notification that serves as a lock-screen alert widget, and a
 * status icon in a toolbar menu. The widget view depends on the state: profile still required, an
 * active distress signal with responder counts, or a tap stage chosen by an ALERT_WIDGET_* value.
 * init must run first. It supplies the application context and notification id that every update
 * uses, and it registers a receiver that refreshes the widget on connectivity changes. Each update
 * re-posts under the same id, replacing the previous notification.
 */
package com.branenia.ao.util.utils.ui;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.data.entity.distress.DistressArea;
import com.branenia.ao.data.entity.distress.DistressSignalData;
import com.branenia.ao.receiver.LockScreenActionReceiver;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.activity.SplashActivity;
import com.branenia.ao.ui.dialog.InfoTextDialog;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.permission.PermissionHelper;
import com.branenia.ao.util.utils.Util;

public class AOStatusUtil {
    /**
     * Tap-stage values for setContent. getRemoteView matches 1 to 3 with literal case labels,
     * because these fields are not final and cannot be case constants, so the two must be kept in
     * step. Value 4 matches no case and gets only the shared idle settings.
     */
    public static int ALERT_WIDGET_BASE = 1;
    public static int ALERT_WIDGET_TAP_ONE = 2;
    public static int ALERT_WIDGET_TAP_TWO = 3;
    public static int ALERT_WIDGET_DISTRESS = 4;
    /**
     * Created eagerly, so get never returns null, but the instance cannot post anything until init
     * has run.
     */
    private static AOStatusUtil instance = new AOStatusUtil();


    /**
     * Read once in init; reusing it makes each notify replace the earlier notification rather than
     * add another.
     */
    private int notifId;
    private AOApp appContext;

    public static AOStatusUtil get() {
        return instance;
    }


    /**
     * getStatus checks the network, so each connectivity broadcast re-posts the widget at the base
     * stage, dropping any tap stage that was shown.
     */
    private BroadcastReceiver mConnectivityChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updateStatusNotification();
        }
    };

    public void init(AOApp appContext) {
        this.appContext = appContext;
        // Registered on the application context, so the receiver is tied to the app rather than to
        // one screen.
        notifId = SharedPrefHelper.getAoStatusNotificationId();
        appContext.registerReceiver(mConnectivityChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public AOStatus getStatus() {
        // Any of these four failures gives INACTIVE, whatever the rejected permissions; for
        // example, a logged-in user who is offline and has rejected a permission is INACTIVE, not
        // PARTIALLY_ACTIVE.
        if (SharedPrefHelper.isUserProfileRequired() || !PermissionHelper.isNecessaryPermissionsGranted() ||
                !SharedPrefHelper.isUserLoggedEarlier() || !Util.isNetworkAvailable()) {
            return AOStatus.INACTIVE;
        }

        // Reached only when every check above passes; any rejected permission then lowers ACTIVE
        // to PARTIALLY_ACTIVE.
        if (PermissionHelper.getRejectedPermissions().size() > 0)
            return AOStatus.PARTIALLY_ACTIVE;
        else
            return AOStatus.ACTIVE;
    }

    public void updateStatusNotification() {
        AOStatus status = getStatus();
        showNotification(status, ALERT_WIDGET_BASE);
    }

    public void updateStatusMenu(Menu menu, Activity activity) {
        if (menu == null)
            return;


        // Only the first item whose action view holds the status icon is set up, and the loop
        // stops there.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);

            if (item.getActionView() != null && item.getActionView().findViewById(R.id.iv_menu_status) != null) {
                setupToolbarMenu(item, activity);
                break;
            }
        }
    }

    /**
     * contentBase picks the tap stage (see ALERT_WIDGET_*); the status is recomputed on each call.
     */
    public void setContent(int contentBase) {
        AOStatus status = getStatus();
        showNotification(status, contentBase);
    }

    /**
     * Forces the INACTIVE look and the splash-screen content intent without running the status
     * checks.
     */
    public void setStatusInActive() {
        showNotification(AOStatus.INACTIVE, ALERT_WIDGET_BASE);
    }


    public void setupToolbarMenu(MenuItem item, Activity activity) {
        // Setting the layout again replaces the old action view, so any earlier click listener is
        // dropped and the lookups below use the new view.
        item.setActionView(R.layout.menu_status_action_layout);

        ImageView ivMenuStatus = item.getActionView().findViewById(R.id.iv_menu_status);
        // Uses the alternative colour, which differs from the widget colour only for ACTIVE.
        ivMenuStatus.setColorFilter(activity.getResources().getColor(getStatus().getAlternativeColor()));
        ivMenuStatus.clearAnimation();

        // Only states other than ACTIVE run the menu_status animation.
        if (getStatus() != AOStatus.ACTIVE) {
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.menu_status);
            ivMenuStatus.startAnimation(anim);
        }

        item.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read again at click time, so the dialog shows the current state,
                // not the state at setup.
                AOStatus aoStatus = getStatus();

                String[] titles = new String[1];
                String[] contents = new String[1];

                // Help entry by case: 0 for ACTIVE, 2 for INACTIVE with no network, 1 for INACTIVE
                // or PARTIALLY_ACTIVE with rejected permissions on API 23 and up. Earlier branches
                // win, so an offline user with rejected permissions sees entry 2.
                if (aoStatus == AOStatus.ACTIVE) {
                    titles[0] = activity.getResources().getStringArray(R.array.status_led_help_titles)[0];
                    contents[0] = activity.getResources().getStringArray(R.array.status_led_help_contents)[0];
                } else
                if (aoStatus == AOStatus.INACTIVE && !Util.isNetworkAvailable()) {
                    titles[0] = activity.getResources().getStringArray(R.array.status_led_help_titles)[2];
                    contents[0] = activity.getResources().getStringArray(R.array.status_led_help_contents)[2];
                } else
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        (aoStatus == AOStatus.INACTIVE || aoStatus == AOStatus.PARTIALLY_ACTIVE) &&
                        PermissionHelper.getRejectedPermissions().size() > 0) {
                    titles[0] = activity.getResources().getStringArray(R.array.status_led_help_titles)[1];
                    contents[0] = activity.getResources().getStringArray(R.array.status_led_help_contents)[1];
                }

                // The activity title is set to the same string as the dialog title.
                activity.setTitle(R.string.liveon_status_led);
                InfoTextDialog infoTextDialog = new InfoTextDialog(activity, R.string.liveon_status_led, titles, contents);
                infoTextDialog.show();
            }
        });
    }

    private RemoteViews getRemoteView(AOStatus status, int contentBase, int respondersCount, int needsNextHelps) {
        // Rebuilt on every update. The status text starts as the active string, and the switch
        // below replaces it for the other two states.
        RemoteViews collapsedView = new RemoteViews(appContext.getPackageName(), R.layout.lock_screen_alert_widget);
        String appStatus = AOApp.getContext().getString(R.string.status_text_active);

        // The status icon is tinted with the status's main colour in every branch.
        collapsedView.setInt(R.id.iv_lock_screen_widget_status, "setColorFilter", appContext.getResources().getColor(status.getColor()));
        switch (status) {
            case INACTIVE:
                appStatus = AOApp.getContext().getString(R.string.status_text_not_active);
                break;
            case PARTIALLY_ACTIVE:
                appStatus = AOApp.getContext().getString(R.string.status_text_partially_active);
                break;
        }
        collapsedView.setTextViewText(R.id.tv_lock_screen_widget_status, appStatus);


        //Attach Pending Intents
        Intent receiverRaiseIntent = new Intent(appContext, LockScreenActionReceiver.class);
        // Broadcast to LockScreenActionReceiver with ACTION_RAISE; it becomes the root click
        // action only in the idle branch below.
        receiverRaiseIntent.setAction(LockScreenActionReceiver.ACTION_RAISE);
        int pIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE is added only on API 23 and up; older versions use FLAG_UPDATE_CURRENT
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses and updates the same broadcast
        // PendingIntent on each rebuild.
        PendingIntent receiverRaisePendingIntent = PendingIntent.getBroadcast(appContext, 0, receiverRaiseIntent, pIntentFlag);

        //Apply styles according to alert widget stage
        collapsedView.setViewVisibility(R.id.tv_lock_screen_widget_text, View.VISIBLE);
        // Both text lines start visible; the profile-required branch hides them again.
        collapsedView.setViewVisibility(R.id.tv_lock_screen_widget_next_text, View.VISIBLE);

        // Branch order matters: a required profile outranks an active distress signal, which
        // outranks the tap stages. This branch sets no click action on the root.
        if (SharedPrefHelper.isUserProfileRequired()) {
            collapsedView.setViewVisibility(R.id.iv_lock_screen_widget_big_logo_base, View.VISIBLE);
            collapsedView.setViewVisibility(R.id.iv_lock_screen_widget_big_logo_next, View.GONE);

            collapsedView.setViewVisibility(R.id.tv_lock_screen_widget_text, View.GONE);
            collapsedView.setViewVisibility(R.id.tv_lock_screen_widget_next_text, View.GONE);

        } else if (DistressUtil.getCurrentDistressSignal() != null) {
            String areaName;
            // With no current area, the SAFETY area's name is shown.
            if (DistressUtil.getCurrentDistressArea() != null)
                areaName = AOApp.getStr(DistressArea.valueOf(DistressUtil.getCurrentDistressArea()).getRes());
            else
                areaName = AOApp.getStr(DistressArea.valueOf(DistressArea.SAFETY.getValue()).getRes());

            setTextColor(collapsedView, true);

            collapsedView.setViewVisibility(R.id.iv_lock_screen_widget_big_logo_next, View.VISIBLE);
            collapsedView.setViewVisibility(R.id.iv_lock_screen_widget_big_logo_base, View.GONE);

            collapsedView.setInt(R.id.iv_lock_screen_widget_big_logo_next, "setColorFilter", appContext.getResources().getColor(R.color.lock_screen_alert_widget_white));
            collapsedView.setInt(R.id.root, "setBackgroundColor", appContext.getResources().getColor(R.color.lock_screen_alert_widget_red));
            // Counts come from showNotification; for example, 3 responders and 1 will-help produce
            // one line built from "3" and another from the area name and "1".
            collapsedView.setTextViewText(R.id.tv_lock_screen_widget_text, AOApp.getContext().getString(R.string.lock_screen_widget_responders_notified, Integer.toString(respondersCount)));
            collapsedView.setTextViewText(R.id.tv_lock_screen_widget_next_text, AOApp.getContext().getString(R.string.have_active_distress_next_text, areaName, Integer.toString(needsNextHelps)));

            // During distress, tapping the widget opens MainActivity instead of sending the raise
            // broadcast.
            PendingIntent pendingIntent = getPendingIntent();
            collapsedView.setOnClickPendingIntent(R.id.root, pendingIntent);

        } else {
            setTextColor(collapsedView, false);
            collapsedView.setTextViewText(R.id.tv_lock_screen_widget_next_text, AOApp.getContext().getString(R.string.get_help_quickly_during_an_emergency));
            // Idle state: tapping the widget sends the raise broadcast.
            collapsedView.setOnClickPendingIntent(R.id.root, receiverRaisePendingIntent);
            collapsedView.setViewVisibility(R.id.iv_lock_screen_widget_big_logo_next, View.VISIBLE);
            collapsedView.setViewVisibility(R.id.iv_lock_screen_widget_big_logo_base, View.GONE);
            collapsedView.setInt(R.id.iv_lock_screen_widget_big_logo_next, "setColorFilter", appContext.getResources().getColor(R.color.lock_screen_alert_widget_logo));
            // Stage 1 switches back to the base logo on white; stages 2 and 3 keep the logo set
            // above and change only the background and prompt text.
            switch (contentBase) {
                case 1:
                    collapsedView.setViewVisibility(R.id.iv_lock_screen_widget_big_logo_base, View.VISIBLE);
                    collapsedView.setViewVisibility(R.id.iv_lock_screen_widget_big_logo_next, View.GONE);
                    collapsedView.setInt(R.id.root, "setBackgroundColor", appContext.getResources().getColor(R.color.lock_screen_alert_widget_white));
                    collapsedView.setTextViewText(R.id.tv_lock_screen_widget_text, AOApp.getContext().getString(R.string.three_to_raise_an_alert));
                    break;
                case 2:
                    collapsedView.setInt(R.id.root, "setBackgroundColor", appContext.getResources().getColor(R.color.lock_screen_alert_widget_blue));
                    collapsedView.setTextViewText(R.id.tv_lock_screen_widget_text, AOApp.getContext().getString(R.string.two_more_to_raise_an_alert));
                    break;
                case 3:
                    collapsedView.setInt(R.id.root, "setBackgroundColor", appContext.getResources().getColor(R.color.lock_screen_alert_widget_dark_blue));
                    collapsedView.setTextViewText(R.id.tv_lock_screen_widget_text, AOApp.getContext().getString(R.string.once_more_to_raise_an_alert));
                    break;
            }
        }

        return collapsedView;
    }

    /**
     * Uses the distress palette during a distress signal and the base palette otherwise; the app
     * name and main text take the big variant in both.
     */
    private void setTextColor(RemoteViews collapsedView, boolean isDistress) {
        if (isDistress) {
            collapsedView.setTextColor(R.id.tv_lock_screen_widget_app_name, appContext.getResources().getColor(R.color.lock_screen_alert_widget_text_distress_big));
            collapsedView.setTextColor(R.id.tv_lock_screen_widget_text, appContext.getResources().getColor(R.color.lock_screen_alert_widget_text_distress_big));
            collapsedView.setTextColor(R.id.tv_lock_screen_widget_next_text, appContext.getResources().getColor(R.color.lock_screen_alert_widget_text_distress));
            collapsedView.setTextColor(R.id.tv_lock_screen_widget_status, appContext.getResources().getColor(R.color.lock_screen_alert_widget_text_distress));
        } else {
            collapsedView.setTextColor(R.id.tv_lock_screen_widget_app_name, appContext.getResources().getColor(R.color.lock_screen_alert_widget_text_base_big));
            collapsedView.setTextColor(R.id.tv_lock_screen_widget_text, appContext.getResources().getColor(R.color.lock_screen_alert_widget_text_base_big));
            collapsedView.setTextColor(R.id.tv_lock_screen_widget_next_text, appContext.getResources().getColor(R.color.lock_screen_alert_widget_text_base));
            collapsedView.setTextColor(R.id.tv_lock_screen_widget_status, appContext.getResources().getColor(R.color.lock_screen_alert_widget_text_base));
        }

    }

    private void showNotification(AOStatus status, int contentBase) {
        // Counts stay 0 when there is no distress signal, and a null count from the signal also
        // becomes 0, so the formatted text never gets null.
        int respondersCount = 0;
        int needsNextHelps = 0;
        if(DistressUtil.getCurrentDistressSignal() != null) {
            respondersCount = DistressUtil.getCurrentDistressSignal().getRespondersCount() != null ? DistressUtil.getCurrentDistressSignal().getRespondersCount() : 0;
            needsNextHelps = DistressUtil.getCurrentDistressSignal().getWillHelpCount() != null ? DistressUtil.getCurrentDistressSignal().getWillHelpCount() : 0;
        }
        RemoteViews collapsedView = getRemoteView(status, contentBase, respondersCount, needsNextHelps);

        // CHANNEL_ID is used only on the pre-O path; on O and later the notification goes to the
        // "default" channel created below.
        String CHANNEL_ID = appContext.getString(R.string.default_notification_channel_id);
        String CHANNEL_DESC = appContext.getString(R.string.default_notification_channel_name);
        Notification mNotif;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // The content intent depends on the resolved status text: if it equals "Active",
            // ignoring case, MainActivity opens; otherwise SplashActivity opens. The comparison
            // uses the string resource, not the enum constant.
            mNotif = new NotificationCompat.Builder(appContext)
                    .setSmallIcon(R.drawable.ic_logo_transparent)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSound(null)
                    .setCustomBigContentView(collapsedView)
                    .setChannelId(CHANNEL_ID)
                    .setOnlyAlertOnce(true)
                    .setContentIntent(appContext.getString(status.getText()).equalsIgnoreCase("Active") ? getPendingIntent() : getPendingIntentSetUpIncompleted())
                    .build();

            // The same notifId on every call, so this replaces the previous widget.
            NotificationManagerCompat.from(appContext).notify(notifId, mNotif);

        } else {

            NotificationManager mNotificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = NotificationManager.IMPORTANCE_LOW;

            // Creating a channel whose id already exists does not change its importance, so
            // re-creating it on each update keeps the importance from the first creation.
            NotificationChannel mChannel = new NotificationChannel("default", "Lock screen widget channel", importance);
            mChannel.setDescription("Channel description");
            mNotificationManager.createNotificationChannel(mChannel);

            // The same builder settings as the pre-O path, bound to the "default" channel; on O
            // and later the channel importance controls how the notification alerts.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, "default")
                    .setSmallIcon(R.drawable.ic_logo_transparent)
                    .setOngoing(true)
                    .setPriority(4)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSound(null)
                    .setCustomBigContentView(collapsedView)
                    .setContentIntent(appContext.getString(status.getText()).equalsIgnoreCase("Active") ? getPendingIntent() : getPendingIntentSetUpIncompleted());

            mNotificationManager.notify(notifId, builder.build());
        }
    }

    /**
     * Opens MainActivity in a new task with its declared parent stack, clearing any activities
     * above it. It shares request code 0 with the splash intent, but the target activities differ,
     * so the two PendingIntents stay distinct.
     */
    private PendingIntent getPendingIntent() {
        Intent intent = new Intent(appContext, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(appContext);
        stackBuilder.addNextIntentWithParentStack(intent);
        int pIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        return stackBuilder.getPendingIntent(0, pIntentFlag);
    }

    /**
     * Built the same way as getPendingIntent but targets SplashActivity with SINGLE_TOP; used
     * whenever the status text is not "Active".
     */
    private PendingIntent getPendingIntentSetUpIncompleted() {
        Intent intent = new Intent(appContext, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(appContext);
        stackBuilder.addNextIntentWithParentStack(intent);
        int pIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        return stackBuilder.getPendingIntent(0, pIntentFlag);
    }

    /**
     * text is the status string that also decides the content intent; color tints the widget's
     * status icon; altColor tints the toolbar icon.
     */
    public enum AOStatus {

        ACTIVE(R.string.notif_title_status_text_active, R.color.ao_status_active, R.color.ao_status_active_bright),
        INACTIVE(R.string.notif_title_status_text_inactive, R.color.ao_status_inactive),
        PARTIALLY_ACTIVE(R.string.notif_title_status_text_partially_inactive, R.color.ao_status_partially_inactive);

        private int text;
        private int color;
        private int altColor;

        /**
         * The two-argument form reuses the colour as the alternative, so only ACTIVE has a
         * separate bright toolbar tint.
         */
        AOStatus(int status, int col) {
            text = status;
            color = col;
            altColor = col;
        }

        AOStatus(int status, int col, int col2) {
            text = status;
            color = col;
            altColor = col2;
        }

        public int getColor() {
            return color;
        }

        public int getText() {
            return text;
        }

        public int getAlternativeColor() {
            return altColor;
        }

    }


}
