/*
 * Runs the app's test mode, trigger mode and pedometer service end to end on Robolectric, against
 * the stub server started once for the class. Each test sets up a user through user(), opens
 * screens through open() so tearDown can destroy them, and drives them with taps and touches. Each
 * tap or touch is followed by idle(), which gives posted work time to run. Results are read from
 * DistressUtil's current signal and area, from toasts, and from the intents and services the app
 * started. The trigger countdown is moved on by advancing the main looper's clock rather than by
 * waiting.
 */
package com.branenia.ao;

import static com.branenia.ao.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.branenia.ao.data.entity.geo.GeoPoint;
import com.branenia.ao.service.MqttService;
import com.branenia.ao.service.PedometerService;
import com.branenia.ao.ui.activity.MainActivity;
import com.branenia.ao.ui.activity.TestModeActivity;
import com.branenia.ao.ui.activity.TriggerModeActivity;
import com.branenia.ao.util.distress.DistressUtil;
import com.branenia.ao.util.helpers.SharedPrefHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Test mode from start to result, trigger mode and the pedometer's switch to a dynamic distress,
 * against the stub server; the step sensor is played through Robolectric's sensor shadow.
 */
@RunWith(RobolectricTestRunner.class)
public class ModesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every controller built during the test. JUnit makes a new instance for each test, so the
     * list starts empty each time and needs no clearing.
     */
    private final java.util.List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    // Screens of one test must not outlive it
    @org.junit.After
    public void tearDown() {
        // Takes each screen opened during the test through pause, stop and destroy, including
        // screens added to the list by hand.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /**
     * Builds the activity from the given intent and runs it through setup to a resumed, visible
     * state. Its controller is recorded for tearDown.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** A signed-in user with a complete profile (codes 1111 / 0000) whose phone knows where it is. */
    private static void user() {
        AppTestSupport.completed(AppTestSupport.newPhone(), "Ann", "Lee");
        // The phone's last fix, as LocationService keeps it
        SharedPrefHelper.saveCurrentLocation(new GeoPoint(40.7128, -74.006));
    }

    /**
     * Ten rounds of draining the main looper, each with a real 20 ms pause, about 200 ms in all.
     * Work that finishes elsewhere and posts back to the main thread gets a chance to run before
     * the test reads its result.
     */
    private static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    private static void click(Activity activity, int id) {
        AppTestSupport.tap(activity.findViewById(id));
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * True only once a signal exists and has an id; a signal without an id counts as not yet
     * raised.
     */
    private static boolean raised() {
        return DistressUtil.getCurrentDistressSignal() != null && DistressUtil.getCurrentDistressSignal().getId() != null;
    }

    @Test
    public void testModeRunsFromStartToResult() {
        user();
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        idle();
        // The test-mode button must start TestModeActivity. Robolectric records the intent instead
        // of launching it, so the test builds the screen from that intent.
        click(main, R.id.fab_test_mode);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TestModeActivity.class.getName(), started.getComponent().getClassName());
        TestModeActivity test = open(TestModeActivity.class, started);
        idle();

        click(test, R.id.btn_next);
        // The user sees the trusted contacts the test alert goes to
        idleUntil(() -> ((androidx.recyclerview.widget.RecyclerView) test.findViewById(R.id.rv_contacts)).getAdapter() != null, 10000);
        click(test, R.id.btn_next);
        // The next button stays disabled until this step has finished. Waiting for it and then
        // checking raised() proves that the test alert got an id from the server.
        idleUntil(() -> test.findViewById(R.id.btn_next).isEnabled(), 10000);
        assertTrue(raised());
        // The label must read the test_run_alert string with a colon appended.
        assertEquals(app.getString(R.string.test_run_alert) + ":",
                text(test.findViewById(R.id.label_value_test_alert), R.id.label));

        click(test, R.id.btn_next);
        ((EditText) test.findViewById(R.id.et_true_code)).setText("1111");
        ((EditText) test.findViewById(R.id.et_duress_code)).setText("9999");
        // 1111 is the user's true code and 9999 matches neither code, so the results must later
        // read verified and incorrect.
        click(test, R.id.btn_send_duress_code);
        click(test, R.id.btn_next);
        // Once the codes are sent and the flow moves on, there is no current signal at all: the
        // test alert has been cancelled.
        assertNull("cancelled", DistressUtil.getCurrentDistressSignal());
        idleUntil(() -> test.findViewById(R.id.tv_true_code_result) != null, 10000);
        assertEquals(app.getString(R.string.verified), text(test, R.id.tv_true_code_result));
        assertEquals(app.getString(R.string.incorrect), text(test, R.id.tv_duress_code_result));
    }

    /**
     * Presses the shield at (5, 5) and lifts 500 ms later. The assertion first makes sure the view
     * is shown and laid out, so the touch has somewhere to land.
     */
    private static void holdAndRelease(View shield) {
        assertTrue("the shield is shown and has a size", shield.isShown() && shield.getWidth() > 0 && shield.getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        shield.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shield.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    @Test
    public void triggerModeStopsOnlyOnTheTrueCode() {
        user();
        TriggerModeActivity trigger = open(TriggerModeActivity.class, new Intent(app, TriggerModeActivity.class));
        holdAndRelease(trigger.findViewById(R.id.container_shield));
        ((EditText) trigger.findViewById(R.id.et_code)).setText("0000");
        // 0000, the user's other code, is refused with the need-valid-code toast.
        click(trigger, R.id.btn_cancel);
        assertEquals(app.getString(R.string.need_valid_code_message), ShadowToast.getTextOfLatestToast());
        ((EditText) trigger.findViewById(R.id.et_code)).setText("1111");
        // The true code closes the screen.
        click(trigger, R.id.btn_cancel);
        assertTrue(trigger.isFinishing());
        // Moves the looper clock 15 seconds on. That is past the 11 seconds after which an
        // unstopped countdown raises its alert in the test below, so no area here means nothing
        // was raised.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        idle();
        assertNull(DistressUtil.getCurrentDistressArea());
    }

    @Test
    public void triggerCountdownOnARotatedScreenStopsOnTheTrueCode() {
        user();
        ActivityController<TriggerModeActivity> c = Robolectric.buildActivity(TriggerModeActivity.class,
                new Intent(app, TriggerModeActivity.class)).setup();
        opened.add(c);
        holdAndRelease(c.get().findViewById(R.id.container_shield));
        // recreate destroys the activity and rebuilds it as a rotation would, on the same
        // controller, so tearDown still handles it. The true code typed into the new instance must
        // still stop the countdown started in the old one.
        TriggerModeActivity trigger = c.recreate().get();
        idle();
        ((EditText) trigger.findViewById(R.id.et_code)).setText("1111");
        click(trigger, R.id.btn_cancel);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        idle();
        assertNull(DistressUtil.getCurrentDistressArea());
    }

    @Test
    public void releasedTriggerRaisesAnAlertWhenTheCountdownEnds() {
        user();
        TriggerModeActivity trigger = open(TriggerModeActivity.class, new Intent(app, TriggerModeActivity.class));
        holdAndRelease(trigger.findViewById(R.id.container_shield));
        // Eleven seconds of looper time end the countdown. The raise then waits for the stub
        // server to give the signal an id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        idleUntil(ModesTest::raised, 10000);
        assertEquals("SAFETY", DistressUtil.getCurrentDistressArea());
        // The raised alert is in the SAFETY area, and the app brings MainActivity forward.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void walkingSwitchesTheAlertToDynamic() {
        user();
        SensorManager sensors = (SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE);
        Sensor stepDetector = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR);
        // Registers a step detector with the shadow sensor manager, so the pedometer finds a
        // sensor to listen to.
        shadowOf(sensors).addSensor(stepDetector);
        TriggerModeActivity trigger = open(TriggerModeActivity.class, new Intent(app, TriggerModeActivity.class));
        holdAndRelease(trigger.findViewById(R.id.container_shield));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        idleUntil(ModesTest::raised, 10000);

        // The raise started the pedometer: Android runs it
        Intent pedometer = null;
        // Drains every started service and keeps the last PedometerService intent. Emptying the
        // queue also means later reads see only new starts.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (PedometerService.class.getName().equals(i.getComponent().getClassName())) pedometer = i;
        }
        assertTrue(pedometer != null);
        // The pedometer is built and started by hand with the captured intent, as Android would
        // run it.
        ServiceController<PedometerService> service = Robolectric.buildService(PedometerService.class, pedometer).create().startCommand(0, 1);
        // Sends eleven step events. Through the tenth nothing may have been started; after the
        // eleventh, MqttService must be started. The switch therefore needs more than ten steps.
        for (int step = 1; step <= 11; step++) {
            SensorEvent event = org.robolectric.shadows.SensorEventBuilder.newBuilder()
                    .setSensor(stepDetector).setValues(new float[]{1f}).build();
            shadowOf(sensors).sendSensorEventToListeners(event);
            if (step == 10) assertNull(shadowOf(app).peekNextStartedService());
        }
        idle();
        Intent publish = shadowOf(app).getNextStartedService();
        assertEquals(MqttService.class.getName(), publish.getComponent().getClassName());
        // The published message carries DISTRESS_STATE_CHANGED, and the pedometer stops itself
        // once it has switched the alert.
        assertTrue(publish.getStringExtra("MqttService.extra.message").contains("DISTRESS_STATE_CHANGED"));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
