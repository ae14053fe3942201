/*
 * Drives the wallpaper service once per test and inspects what it leaves behind: the lockscreen
 * asset copied into app storage, four path settings and two flag settings pointing at that copy,
 * and the home wallpaper set from a drawable resource. The second test blocks the copy to show the
 * lockscreen settings depend on it while the home wallpaper does not.
 */
package com.sec.android.app.montblanc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperChangeServiceTest {

    private static final String[] PATH_KEYS = {"lockscreen_wallpaper_path", "lockscreen_wallpaper_path_ripple",
            "lockscreen_wallpaper_path_2", "lockscreen_wallpaper_path_ripple_2"};

    private final Application app = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();
    private final File target = new File(app.getFilesDir(), "wallpaper_montblanc_001.png");

    /** Starts the service as the app does: the action and package, resolved through the manifest. */
    private void startService() throws Exception {
        Intent intent = new Intent("wallpaperchange.action.startservice").setPackage(app.getPackageName());
        // Resolving through the package manager checks that the manifest maps this action to a
        // service, rather than naming the class directly.
        String name = app.getPackageManager().resolveService(intent, 0).serviceInfo.name;
        // Only create() is driven, so everything asserted below must already have happened by the
        // end of onCreate.
        Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
    }

    private void assertHomeWallpaperSet() {
        assertTrue(WallpaperManager.getInstance(app).hasResourceWallpaper(R.drawable.wallpaper_montblanc_001));
    }

    @Test
    public void setsLockscreenAndHomeWallpapers() throws Exception {
        startService();

        byte[] asset;
        try (InputStream in = app.getAssets().open("lockscreen/wallpaper_montblanc_001.png")) {
            asset = in.readAllBytes();
        }
        // Compares every byte, so a partial or altered copy fails.
        assertArrayEquals(asset, Files.readAllBytes(target.toPath()));
        for (String key : PATH_KEYS) {
            assertEquals(target.getAbsolutePath(), Settings.System.getString(resolver, key));
        }
        assertEquals(1, Settings.System.getInt(resolver, "lockscreen_montblanc_wallpaper"));
        assertEquals(10, Settings.System.getInt(resolver, "lockscreen_ripple_effect"));
        assertHomeWallpaperSet();
    }

    @Test
    public void failedLockscreenCopyWritesNoSettingButSetsHomeWallpaper() throws Exception {
        // A directory at the target path makes writing the copy there fail, which is the failure
        // this test needs.
        assertTrue(target.mkdirs());

        startService();

        for (String key : PATH_KEYS) {
            assertNull(Settings.System.getString(resolver, key));
        }
        // The default -1 tells an unwritten setting apart from a written 0 or 1.
        assertEquals(-1, Settings.System.getInt(resolver, "lockscreen_montblanc_wallpaper", -1));
        assertHomeWallpaperSet();
    }
}
