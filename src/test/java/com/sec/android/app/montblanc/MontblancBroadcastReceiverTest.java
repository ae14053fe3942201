/*
 * Exercises the cover receiver two ways: a real broadcast of the first-attached action, routed
 * through the manifest, must start the wallpaper service and set the system flag to 1, while any
 * other action handed straight to onReceive must do neither.
 */
package com.sec.android.app.montblanc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MontblancBroadcastReceiverTest {

    private static final String FLAG = "s_view_cover_montblanc_first_attached";

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void coverAttachedStartsWallpaperServiceAndWritesFlag() throws Exception {
        app.sendBroadcast(new Intent("com.sec.android.cover.notification.MontblancCover.firstAttached"));
        // Sent broadcasts wait on the main looper; without idling it the receiver has not run yet
        // and both assertions would find nothing.
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WallpaperChangeService.class.getName(),
                app.getPackageManager().resolveService(started, 0).serviceInfo.name);
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), FLAG));
    }

    @Test
    public void otherActionStartsNothingAndWritesNoFlag() {
        new MontblancBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_SCREEN_ON));

        assertNull(shadowOf(app).getNextStartedService());
        // The default 0 is returned when the flag was never written, instead of a
        // SettingNotFoundException.
        assertEquals(0, Settings.System.getInt(app.getContentResolver(), FLAG, 0));
    }
}
