/*
 * Builds distress and general notifications on two channels. Each create() call builds a new
 * instance on the application context, registers both channels on Android O and later, and
 * prepares a wearable extender. buildCustomNotification turns push intent extras into a
 * high-importance distress notification. It shows name, area, distance from the last known
 * location, date and reward in custom RemoteViews, adds a help button, and has Picasso load the
 * sender's thumbnail into it. buildDefaultNotification builds a text notification on the other
 * channel and also posts it.
 */
package com.branenia.ao.util.utils.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.util.helpers.SharedPrefHelper;
import com.branenia.ao.util.utils.Util;
import com.squareup.picasso.Picasso;

public class NotificationUtils {

    private Context context;
    private NotificationManager mManager;
    /**
     * Shared by both builders: it hides the icon on wearables and uses ic_wearable_bg as the
     * background.
     */
    NotificationCompat.WearableExtender wearableExtender;

    /**
     * The channel ids tie each notification to a channel. Android keys the user's channel settings
     * to these ids.
     */
    public static final String DISTRESS_CHANNEL_ID = "com.branenia.ao.util.DISTRESS";
    public static final String DISTRESS_CHANNEL_NAME = "DISTRESS CHANNEL";
    public static final String OTHER_CHANNEL_ID = "com.branenia.ao.util.OTHER";
    public static final String OTHER_CHANNEL_NAME = "OTHER CHANNEL";

    private NotificationUtils() {
        this.context = AOApp.getContext();

        // Each instance re-creates the channels; Android allows creating a channel id that already
        // exists.
        createChannels();
        this.wearableExtender = new NotificationCompat.WearableExtender()
                .setHintHideIcon(true).setBackground(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_wearable_bg));
    }

    public static NotificationUtils create() {
        return new NotificationUtils();
    }
    public void createChannels(){
        // Channels exist only from API 26. Below that, the sound, defaults and priority set on
        // each builder apply instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            NotificationChannel distressChannel = new NotificationChannel(DISTRESS_CHANNEL_ID,
                    DISTRESS_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            distressChannel.enableLights(true);
            distressChannel.enableVibration(true);
            distressChannel.setLightColor(Color.GREEN);
            distressChannel.setSound(Uri.parse(Constants.DISTRESS_SOUND_URY), audioAttributes);
            distressChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationChannel otherChannel = new NotificationChannel(OTHER_CHANNEL_ID,
                    OTHER_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            otherChannel.enableLights(true);
            otherChannel.enableVibration(true);
            otherChannel.setLightColor(Color.GRAY);
            otherChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            otherChannel.setSound(Uri.parse(Settings.System.DEFAULT_NOTIFICATION_URI.toString()), audioAttributes);
            // Once a channel exists, Android keeps its importance, sound and lights, so later
            // edits here do not reach installs that already have the channels.
            getManager().createNotificationChannel(otherChannel);
            getManager().createNotificationChannel(distressChannel);
        }
    }

    public NotificationManager getManager() {
        if (mManager == null) {
            // The manager is looked up lazily on first use and reused afterwards.
            mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    private RemoteViews getDistressRemoteView(Intent intent, Intent launchIntent) {
        RemoteViews view = new RemoteViews(AOApp.getContext().getPackageName(), R.layout.push_notification_fcm);
        view.setTextViewText(R.id.tv_fcm_omega_full_name, String.valueOf(intent.getExtras().get("omegaFullName")));
        view.setTextViewText(R.id.tv_fcm_distress_area, String.valueOf(intent.getExtras().get("distressArea")));
        GeoPoint lastLocation = SharedPrefHelper.getLastKnownLocation();
        // Latitude and longitude go through String.valueOf, so a missing key becomes "null".
        // parseDouble then throws a NumberFormatException, which is outside the try below.
        GeoPoint distressLocation = new GeoPoint(
                Double.valueOf(Double.parseDouble(String.valueOf(intent.getExtras().get("latitude")))),
                Double.valueOf(Double.parseDouble(String.valueOf(intent.getExtras().get("longitude")))));
        String dist;
        try {
            // The distance is truncated to whole meters, so 152.8 becomes "152". Any exception,
            // for instance from a missing last location, shows "NA".
            dist = Integer.toString((int) Util.distanceBetween(lastLocation, distressLocation));
        } catch (Exception e) {
            e.printStackTrace();
            dist = "NA";
        }
        view.setTextViewText(R.id.tv_fcm_distress_distance, dist + context.getString(R.string.meters_from_you));
        // The date is first parsed in Date.toString style. If that gives null, it is parsed as a
        // long number. If both fail, distressDate stays null and the error is only logged.
        String distressDate = Util.convertDateToString(Util.convertStringToDate(
                (String) intent.getExtras().get("distressRaisedDate"), "EEE MMM dd hh:mm:ss Z yyyy"), "MMM dd yyyy h:mm a");
        if (distressDate == null){
            try {
                distressDate = Util.convertDateToString(Long.parseLong(String.valueOf(intent.getExtras().get("distressRaisedDate"))),
                        "MMM dd yyyy h:mm a");
            }catch (Exception ex){
                Log.e("NotificationDate", "Error in converting distressDate to required format");
            }
        }
        view.setTextViewText(R.id.tv_fcm_distress_date, distressDate);
        // getString returns null unless the extra is a String, so the reward shows only for a
        // non-empty String value. INVISIBLE hides the reward and dollar icon but keeps their
        // layout space.
        if (!TextUtils.isEmpty(intent.getExtras().getString("awardAmount"))) {
            view.setTextViewText(R.id.tv_fcm_distress_reward, String.valueOf(intent.getExtras().get("awardAmount")));
        } else {
            view.setViewVisibility(R.id.tv_fcm_distress_reward, View.INVISIBLE);
            view.setViewVisibility(R.id.iv_fcm_dolar, View.INVISIBLE);
        }
        // This changes the caller's launchIntent object in place before it is wrapped for the help
        // button.
        launchIntent.putExtra("extra.distressResponseHelp", true);
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23 and Android 12 requires a mutability flag.
            // FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent.
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context,
                        SharedPrefHelper.getNotificationId(), launchIntent, flag);
        view.setOnClickPendingIntent(R.id.btn_fcm_distress_i_will_help, pendingIntent);
        return view;
    }

    public Notification buildCustomNotification(Intent intent, Intent launchIntent) {
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context,
                        SharedPrefHelper.getNotificationId(), launchIntent, flag);
        RemoteViews view = getDistressRemoteView(intent, launchIntent);
        // The DISTRESS channel governs alerting on O and later. setPriority(2) is the maximum
        // priority used before channels existed. The custom view appears when the notification is
        // expanded.
        Notification notification = new NotificationCompat.Builder(context, DISTRESS_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo_transparent)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                .setSound(Uri.parse(Constants.DISTRESS_SOUND_URY), AudioManager.STREAM_RING)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setCustomBigContentView(view)
                .setContentTitle(context.getString(R.string.distress_raised_notif_title))
                .setTicker(context.getString(R.string.distress_raised_notif_title))
                .setPriority(2)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .extend(wearableExtender)
                .build();

        // A missing thumbnail extra becomes the string "null", which is non-empty and passes this
        // check.
        if (!String.valueOf(intent.getExtras().get("omegaThumbnail")).isEmpty()) {
            // Picasso re-posts the notification under the id distressId.hashCode() once the image
            // loads. The caller should post it under that same id so the photo updates the
            // existing notification. A missing distressId makes hashCode() throw.
            Picasso.with(context).load(String.valueOf(intent.getExtras().get("omegaThumbnail"))).into(view, R.id.iv_fcm_user_photo, intent.getExtras().getString("distressId").hashCode(), notification);
        }
        return notification;
    }

    public Notification buildDefaultNotification(String data, Intent intent) {
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context,
                        SharedPrefHelper.getNotificationId(), intent, flag);
        // Uses the OTHER channel. The text is shown in full through BigTextStyle when expanded.
        Notification notification = new NotificationCompat.Builder(context, OTHER_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo_transparent)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_logo_small))
                .setContentTitle(context.getString(R.string.notif_title))
                .setContentText(data)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE)
                .setSound(Uri.parse(Settings.System.DEFAULT_NOTIFICATION_URI.toString()), AudioManager.STREAM_RING)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(data))
                .setTicker(context.getString(R.string.notif_title))
                .setPriority(2)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .extend(wearableExtender)
                .build();
        // The id comes from the text's hash, so posting the same text again replaces the earlier
        // notification instead of adding a second one.
        getManager().notify(data.hashCode(), notification);
        return notification;
    }
}
