/*
 * Walks every layout file in the main resources and inflates it inside a SetUpFinishActivity
 * themed with AppTheme. Layouts known to the data-binding mapper, or having a generated binding
 * class, go through DataBindingUtil. For these the test checks the Impl class name, that every
 * public view or child-binding field is set, and that pending bindings run. All other layouts are
 * inflated plainly. Problems are collected into one list so a single run reports all of them.
 * Finally it checks the 800 × 480 variant of the roadside layout.
 */
package com.branenia.ao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.branenia.ao.ui.activity.SetUpFinishActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout of the app inflates under the app theme: a data-bound one (its tag known to the
 * app's DataBinderMapperImpl) through DataBindingUtil into its own *BindingImpl with every bound
 * view set, any other through LayoutInflater.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * The server starts before the application, so the app's startup already points at the stub
     * server.
     */
    @BeforeClass
    public static void startServer() {
        AppTestSupport.server();
    }

    @Test
    public void everyLayoutInflatesUnderTheAppTheme() throws Exception {
        SetUpFinishActivity activity = Robolectric.buildActivity(SetUpFinishActivity.class).setup().get();
        assertEquals(R.style.AppTheme, activity.getPackageManager()
                .getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA).getThemeResource());
        // The theme's primary, dark and accent colours must resolve to exactly these ARGB values.
        assertEquals(0xFF1565C0, themeColor(activity, androidx.appcompat.R.attr.colorPrimary));
        assertEquals(0xFF0D47A1, themeColor(activity, androidx.appcompat.R.attr.colorPrimaryDark));
        assertEquals(0xFF0090F7, themeColor(activity, androidx.appcompat.R.attr.colorAccent));

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative, so the test must run with the module directory as its working
        // directory. Otherwise list() returns null and the sort throws.
        String[] files = new File("src/main/res/layout").list();
        Arrays.sort(files);
        List<String> bad = new ArrayList<>();
        int bound = 0;
        for (String file : files) {
            // The file name minus ".xml" is the name of the R.layout field, whose value is the
            // resource id.
            String name = file.substring(0, file.length() - ".xml".length());
            int id = R.layout.class.getField(name).getInt(null);
            // A fresh parent for each layout keeps views from one layout out of the next.
            FrameLayout parent = new FrameLayout(activity);
            try {
                // Tags follow the pattern "layout/<name>_0", and 0 means the mapper does not know
                // the tag. A layout with neither a tag nor a binding class is inflated plainly and
                // attached to the parent.
                int mapped = mapper.getLayoutId("layout/" + name + "_0");
                if (mapped == 0 && !hasBindingClass(name)) {
                    inflater.inflate(id, parent, true);
                    continue;
                }
                // Counted as bound even when its mapping is wrong, so the count in the final check
                // reflects every data-bound layout found.
                bound++;
                if (mapped != id) {
                    bad.add(name + ": its tag maps to layout " + mapped);
                }
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                // The name is built from the layout name: "fragment_wearable_info" becomes
                // "FragmentWearableInfoBindingImpl".
                String expected = bindingName(name) + "BindingImpl";
                if (binding == null || !binding.getClass().getSimpleName().equals(expected)) {
                    bad.add(name + ": " + (binding == null ? null : binding.getClass().getSimpleName()));
                    continue;
                }
                checkBoundViews(name, binding, bad);
            } catch (Exception | Error e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                bad.add(name + ": " + e + (cause != e ? " / " + cause : ""));
            }
        }
        // Changing the qualifiers makes the next activity resolve the 800 × 480 resources. The
        // roadside layout then has to bind through its variant class.
        RuntimeEnvironment.setQualifiers("+mdpi-800x480");
        SetUpFinishActivity large = Robolectric.buildActivity(SetUpFinishActivity.class).setup().get();
        ViewDataBinding roadside = DataBindingUtil.inflate(LayoutInflater.from(large), R.layout.fragment_roadside_assistance,
                new FrameLayout(large), false);
        assertEquals("FragmentRoadsideAssistanceBinding480x800Impl", roadside.getClass().getSimpleName());
        checkBoundViews("fragment_roadside_assistance 800x480", roadside, bad);
        assertTrue(String.join("\n", bad), bad.isEmpty());
        // Requiring more than 150 bound layouts catches a walk over the wrong or an empty
        // directory, which would otherwise pass.
        assertTrue("data-bound layouts found: " + bound, bound > 150);
    }

    private static void checkBoundViews(String name, ViewDataBinding binding, List<String> bad) throws IllegalAccessException {
        // Every public field holding a view or a nested binding must be set after inflation. Then
        // executePendingBindings runs the binding expressions while no variables are set.
        for (Field field : binding.getClass().getFields()) {
            if ((View.class.isAssignableFrom(field.getType())
                    || ViewDataBinding.class.isAssignableFrom(field.getType())) && field.get(binding) == null) {
                bad.add(name + ": " + field.getName() + " is null");
            }
        }
        binding.executePendingBindings();
    }

    /**
     * Catches data-bound layouts whose tag the mapper does not return but for which a binding
     * class was generated.
     */
    private static boolean hasBindingClass(String layout) {
        try {
            Class.forName("com.branenia.ao.databinding." + bindingName(layout) + "Binding");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static int themeColor(SetUpFinishActivity activity, int attr) {
        TypedValue value = new TypedValue();
        assertTrue(activity.getTheme().resolveAttribute(attr, value, true));
        return value.data;
    }

    private static String bindingName(String layout) {
        StringBuilder out = new StringBuilder();
        // Each underscore-separated part gets a capital first letter. A name with two underscores
        // in a row would give an empty part, and charAt(0) would throw.
        for (String part : layout.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
