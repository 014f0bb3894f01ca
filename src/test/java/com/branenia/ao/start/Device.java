/*
 * Acts as the Android system for Robolectric tests: it shows the activities the app starts and
 * runs the ConfigService starts, until the screen stops changing. launch and open show one
 * activity and then call settle. settle repeatedly idles the main looper, runs queued
 * ConfigService starts and shows the last activity intent of each pass. It ends after 1500 ms
 * without a new screen, or after 30 s in all. The shown controller, the single reused
 * ConfigService and its start counter are kept between calls. texts reads the visible text of a
 * shown window.
 */
package com.branenia.ao.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branenia.ao.AOApp;
import com.branenia.ao.service.ConfigService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the system around the app under Robolectric: it opens the activities the app starts and
 * runs the started ConfigService, until the shown screen settles.
 */
final class Device {
    /**
     * Only ConfigService is ever put here; it is created on its first start and reused for later
     * ones.
     */
    private final Map<Class<?>, Service> services = new HashMap<>();
    /**
     * Null until the first show, so settle and dialogOverScreen need a prior launch or open.
     */
    private ActivityController<? extends Activity> current;
    /**
     * Counts starts like the system's start ids, so the first onStartCommand gets 1 and each later
     * one the next number.
     */
    private int startId;

    /** Launches the activity as the launcher would and follows the app's routing. */
    Activity launch(Class<? extends Activity> type) {
        return open(new Intent(AOApp.getInstance(), type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    Activity open(Intent intent) {
        show(intent);
        return settle();
    }

    /** After a click: follows what the app starts until no new screen comes for a while. */
    Activity settle() {
        // A hard 30 s cap; if the app keeps starting screens, the loop ends and returns whatever
        // is shown.
        long end = System.currentTimeMillis() + 30000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started;
            while ((started = shadowOf(AOApp.getInstance()).getNextStartedService()) != null) runService(started);
            Intent next = null;
            // Only the last intent with a component is kept; implicit intents are dropped, and if
            // one pass started Main and then SignIn only SignIn is shown.
            while ((started = shadowOf(AOApp.getInstance()).getNextStartedActivity()) != null) {
                if (started.getComponent() != null) next = started;
            }
            if (next != null) {
                show(next);
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1500) {
                break;
            }
            // The 20 ms pause gives work on other threads time between passes, since the timing
            // uses the wall clock.
            sleep();
        }
        return current.get();
    }

    /** A system dialog (e.g. the permission request) over the shown activity comes and goes. */
    void dialogOverScreen() {
        // Pausing and then resuming the same activity mimics losing and regaining focus to a
        // dialog.
        current.pause().resume();
    }

    @SuppressWarnings("unchecked")
    private void show(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The previous activity is paused and stopped but not destroyed, as when another
            // activity covers it.
            if (current != null) current.pause().stop();
            // setup takes the new activity through create, start and resume to a visible state.
            current = Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void runService(Intent intent) {
        // Starts of any other service, and intents with no component, are ignored.
        if (intent.getComponent() == null || !ConfigService.class.getName().equals(intent.getComponent().getClassName())) return;
        Service service = services.computeIfAbsent(ConfigService.class,
                type -> Robolectric.buildService(ConfigService.class, intent).create().get());
        // Called with flags 0 and the next start id, on the same instance each time.
        service.onStartCommand(intent, 0, ++startId);
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it; the loop itself continues.
            Thread.currentThread().interrupt();
        }
    }

    /** The texts of the shown, visible TextViews of the activity's window. */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Both INVISIBLE and GONE end the walk here, so children of a hidden parent are skipped
        // even if they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped; an EditText is a TextView, so typed text counts too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
