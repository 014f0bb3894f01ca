/*
 * Checks that resource ids written as literal numbers, and ids taken from library R classes,
 * resolve to the entries they are expected to name in the app's merged resources.
 */
package com.branenia.ao;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numeric ids that the first commit holds resolve to the resources they name. */
@RunWith(RobolectricTestRunner.class)
public class PinnedResourceIdsTest {

    @Test
    public void firstCommitIdsNameTheirResources() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        // Both name and content are checked. The literal id must name this entry, and opening it
        // through an android.resource URI must give a stream whose first four bytes are the RIFF
        // container header.
        assertEquals("distress_signal_notification_new", res.getResourceEntryName(2131820568));
        try (InputStream in = app.getContentResolver().openInputStream(Uri.parse("android.resource://" + app.getPackageName() + "/2131820568"))) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            assertEquals("RIFF", new String(head, "US-ASCII"));
        }
        assertEquals("cardview_dark_background", res.getResourceEntryName(androidx.cardview.R.color.cardview_dark_background));
        // The library color must keep its name and also its ARGB value, 0xFF424242.
        assertEquals(0xFF424242, res.getColor(androidx.cardview.R.color.cardview_dark_background, null));
        assertEquals("bottom", res.getResourceEntryName(androidx.coordinatorlayout.R.id.bottom));
        // The app's R.id.bottom and the coordinator layout's id must be the same int, because
        // library ids are merged into the app's R.
        assertEquals(R.id.bottom, androidx.coordinatorlayout.R.id.bottom);
        assertEquals("view_tree_lifecycle_owner", res.getResourceEntryName(androidx.test.core.R.id.view_tree_lifecycle_owner));
        assertEquals("ic_plusone_small_off_client", res.getResourceEntryName(com.google.android.gms.plus.R.drawable.ic_plusone_small_off_client));
    }
}
