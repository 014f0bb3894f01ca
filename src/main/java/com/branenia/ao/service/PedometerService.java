/*
 * Counts steps in a service and switches the active distress to dynamic mode once more than ten
 * are seen, then stops itself. onCreate registers this listener for the default step detector at
 * the fastest rate. On Android O and later it also moves the service to the foreground with a
 * minimal notification. onDestroy unregisters the listener.
 */
package com.branenia.ao.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.branenia.ao.AOApp;
import com.branenia.ao.R;
import com.branenia.ao.util.utils.ui.NotificationUtils;

public class PedometerService extends Service implements SensorEventListener {
	/**
	 * The comparison is strictly greater, so the switch happens on the eleventh detected step.
	 */
	private static final int NUMBER_OF_STEPS = 10;

	private SensorManager sensorManager;

	Sensor stepSensor;

	/**
	 * Kept per instance, so a newly created service counts from zero.
	 */
	private int steps = 0;

	@Override
	public void onCreate() {
		super.onCreate();

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
            // On a device without a step detector the sensor is null, no listener is registered
            // and no steps are counted.
            sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_FASTEST);
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(
                        AOApp.getStr(R.string.default_notification_channel_id),
                        AOApp.getStr(R.string.default_notification_channel_name),
                        NotificationManager.IMPORTANCE_NONE
                );

                NotificationUtils.create().getManager().createNotificationChannel(channel);

                Notification notification = new NotificationCompat.Builder(getBaseContext(),
                        AOApp.getStr(R.string.default_notification_channel_id)).build();
                notification.priority = Notification.PRIORITY_MIN;
                startForeground(R.string.app_name, notification);
                Log.d("PedometerService", "onCreate: ");
            }
        } catch (SecurityException ex) {
            ex.printStackTrace();
            Log.d("PedometerService", "not SUpported: ");
        }
    }

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		// Meant to be started only; binding returns no interface.
		return null;
	}

	@Override
	public void onDestroy() {
        Log.d("Pedometer ", "onDestroy");
		sensorManager.unregisterListener(this);
		super.onDestroy();
	}

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
            if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {
                steps++;
                Log.d("Pedometer: ", "steps = " + String.valueOf(steps));
                // Each detector event is one step; stopSelf leads to onDestroy, which unregisters
                // the listener so no further switches are sent.
                if (steps > NUMBER_OF_STEPS) {
                    Toast.makeText(getApplicationContext(), "switching to dynamic distress", Toast.LENGTH_LONG).show();
                    DistressSignalService.sendDistressChangedToDynamic(getBaseContext());
                    stopSelf();
                }
            }
        }
    }

	@Override
	public void onAccuracyChanged(Sensor sensor, int i) {

	}
}
