/*
 * Records microphone audio to an .m4a file under the app's external files folder while a
 * foreground notification runs. All recording state is static. startAudioRecord sets up the file,
 * the upload message and the MediaRecorder, starts the service and starts a once-a-second tick on
 * the main looper; the tick reports elapsed time and calls stopAudioRecord once the profile's
 * limit is reached. stopAudioRecord releases the recorder, stops the service and hands the message
 * and file to the caller's listener. Only one recording runs at a time.
 */
package com.branenia.ao.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.constants.Constants;
import com.branenia.ao.data.db.AppDatabase;
import com.branenia.ao.data.db.entity.UserProfileEntity;
import com.branenia.ao.data.entity.FileUploadMessage;
import com.branenia.ao.data.entity.enums.MediaFileType;
import com.branenia.ao.util.utils.ui.NotificationUtils;

import java.io.File;
import java.util.Locale;

/**
 * Records audio evidence. The recording is kept in static state so that it outlives the screen
 * that started it; the service keeps the app in the foreground meanwhile. A recording stops by
 * itself after the user's maximum audio length.
 */
public class AudioRecordService extends Service {

    private static final String TAG = "AudioRecordService";

    /**
     * A main-looper handler, so timerTick and the timer listener run on the UI thread whatever
     * thread started the recording.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Non-null exactly while a recording runs; isAudioRecording uses it as its only test.
     */
    private static MediaRecorder recorder;
    /**
     * audioFile and audioMessage stay set after stop so the listener can read them; the next start
     * replaces them.
     */
    private static File audioFile;
    private static FileUploadMessage audioMessage;
    private static boolean autoAudioRecording;
    /**
     * Not cleared on stop, so it keeps the last recording's id until it is set again.
     */
    private static String audioDistressId;
    private static long startTime;
    private static AudioTimerListener timerListener;
    private static AudioRecordListener recordListener;

    public interface AudioRecordListener {
        void onAudioRecorded(FileUploadMessage audioMessage, File audioFile);
    }

    public interface AudioTimerListener {
        void onTimeChanged(String time);
    }

    private static final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            // Seconds since start, measured with elapsedRealtime, which wall-clock changes do not
            // move; 75 000 ms elapsed gives 75.
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            int maxSeconds = getMaxAudioLength();
            // A limit of 0 or less, which is also returned when there is no profile or no
            // settings, means no limit. With a limit of 120, the tick at 120 s stops the recording
            // instead of showing the time.
            if (maxSeconds > 0 && seconds >= maxSeconds) {
                // recordListener is passed as the argument, and stopAudioRecord calls the
                // argument, so the listener still hears of the recording after the field is
                // cleared.
                stopAudioRecord(AOApp.getContext(), recordListener);
                return;
            }
            if (timerListener != null) {
                // Minutes and zero-padded seconds: 75 s shows as "1:15" and 600 s as "10:00".
                timerListener.onTimeChanged(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
            }
            // Re-posts itself one second later; the removeCallbacks in stopAudioRecord ends the
            // chain.
            handler.postDelayed(this, 1000);
        }
    };

    public static boolean isAudioRecording() {
        return recorder != null;
    }

    public static boolean isAutoAudioRecording() {
        // The flag is reset on stop and is also guarded by isAudioRecording, so it is false
        // whenever nothing records.
        return isAudioRecording() && autoAudioRecording;
    }

    public static String getAudioDistressId() {
        return audioDistressId;
    }

    public static void setAudioDistressId(String distressId) {
        audioDistressId = distressId;
    }

    public static void setAudioTimerListener(AudioTimerListener listener) {
        timerListener = listener;
    }

    public static void startAudioRecord(Activity activity, String distressId, boolean auto,
                                        AudioTimerListener audioTimerListener,
                                        AudioRecordListener audioRecordListener,
                                        String referenceObjectId, String referenceObjectGeoKey,
                                        FileUploadMessage.FileRecordType fileRecordType) {
        // A second start while recording is ignored, keeping the first recording's listeners, file
        // and id.
        if (isAudioRecording()) {
            return;
        }
        File dir = new File(activity.getExternalFilesDir(null), Constants.GUARD_ON_AUDIO_FOLDER);
        dir.mkdirs();
        // The millisecond timestamp in the name keeps files from separate recordings apart.
        audioFile = new File(dir, "audio_" + System.currentTimeMillis() + ".m4a");
        audioMessage = new FileUploadMessage();
        audioMessage.setReferenceObjectId(referenceObjectId);
        audioMessage.setReferenceObjectGeoKey(referenceObjectGeoKey);
        audioMessage.setFileType(MediaFileType.AUDIO.name());
        audioMessage.setFileRecordType(fileRecordType);
        audioMessage.setFileCreatedDate(Long.toString(System.currentTimeMillis()));
        try {
            // The recorder is set up in the order MediaRecorder requires: source, format, encoder,
            // output, prepare, start. On any failure the error is logged and the method returns
            // before recorder is set, so no recording counts and no service starts, although
            // audioFile and audioMessage have already been replaced.
            MediaRecorder mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(audioFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
            recorder = mediaRecorder;
        } catch (Exception e) {
            Log.e(TAG, "startAudioRecord: ", e);
            return;
        }
        audioDistressId = distressId;
        autoAudioRecording = auto;
        timerListener = audioTimerListener;
        recordListener = audioRecordListener;
        // startTime is taken only after start succeeded, so the tick counts from the moment
        // recording began.
        startTime = SystemClock.elapsedRealtime();
        // Started as a foreground service, which obliges onStartCommand to call startForeground,
        // as it does.
        ContextCompat.startForegroundService(activity, new Intent(activity, AudioRecordService.class));
        // The first tick runs at once, so the timer listener sees "0:00" straight away.
        handler.post(timerTick);
    }

    public static void stopAudioRecord(Context context, AudioRecordListener listener) {
        if (!isAudioRecording()) {
            return;
        }
        // The tick is removed first, so no further tick runs after the recorder is released.
        handler.removeCallbacks(timerTick);
        try {
            // stop can throw, for example when it comes right after start; the error is only
            // logged, and release still runs.
            recorder.stop();
        } catch (Exception e) {
            Log.e(TAG, "stopAudioRecord: ", e);
        }
        recorder.release();
        recorder = null;
        autoAudioRecording = false;
        timerListener = null;
        recordListener = null;
        // The listener is called last, after the state is cleared and the service is stopped, so
        // isAudioRecording is already false inside the callback.
        context.stopService(new Intent(context, AudioRecordService.class));
        if (listener != null) {
            listener.onAudioRecorded(audioMessage, audioFile);
        }
    }

    private static int getMaxAudioLength() {
        UserProfileEntity profile = AppDatabase.getInstance().userProfileDao().getUserProfile();
        // Read from the database on every tick, so a changed limit applies to a recording already
        // running.
        return profile != null && profile.getUserSettings() != null ? profile.getUserSettings().getMaxAudioLength() : 0;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String channelId = getString(R.string.default_notification_channel_id);
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils.create().getManager().createNotificationChannel(new NotificationChannel(channelId,
                    getString(R.string.default_notification_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        Notification notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_logo_small)
                .setContentTitle(getString(R.string.app_name))
                .build();
        // The string resource id R.string.app_name serves as the notification id.
        startForeground(R.string.app_name, notification);
        // If the process is killed, the service is not recreated; the static recorder it serves
        // would be gone with it.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered; callers use the static methods.
        return null;
    }
}
