/*
 * Installs bundled wallpapers when started. onCreate copies a lockscreen image from the app's
 * assets into its private files directory, points several lockscreen settings at that file, then
 * sets the home wallpaper from a drawable and stops itself. Copying goes through
 * copyWallpaperFileToSdcard and copyFile. The copy returns a boolean, so settings are written only
 * after the file exists.
 */
package com.sec.android.app.montblanc;

import android.app.Service;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A started service that does all its work in onCreate and then stops itself; onBind returns null,
 * so binding is not supported.
 */
public class WallpaperChangeService extends Service {
    
    private static final String TAG = "WallpaperChangeService";
    /**
     * Used both as the asset name under lockscreen/ and as the output file name, so the path later
     * stored in settings names the copied file.
     */
    private static final String KEYGUARD_WALLPAPER_IMAGE_FILE = "wallpaper_montblanc_001.png";
    private static final String SVIEWCOVER_WALLPAPER_IMAGE_FILE = "montblanc_cover.png";
    
    public IBinder onBind(Intent intent) {
        return null;
    }
    public void onCreate() {
        super.onCreate();

        // Caught so that a failed copy or settings write still lets the home wallpaper be set.
        try {
            setupLockscreenWallpaper();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        setupHomescreenWallpaper();
        // All work runs synchronously in onCreate, so the service ends once both wallpapers have
        // been attempted.
        stopSelf();
    }

    private void setupHomescreenWallpaper() {
        
        android.util.secutil.Log.d(TAG, "setupHomescreenWallpaper()");

        WallpaperManager wpm = WallpaperManager.getInstance(getBaseContext());
       
        if(wpm != null)
        {
           try {
                  
            // An IOException here is only logged, and the previous wallpaper stays.
            wpm.setResource(R.drawable.wallpaper_montblanc_001);
            android.util.secutil.Log.d(TAG, "setupHomescreenWallpaper() sucess");
           } catch (IOException e) {
                e.printStackTrace();
                android.util.secutil.Log.d(TAG, "setupHomescreenWallpaper() error");
           }
        }
        else
        {
           android.util.secutil.Log.d(TAG, "setupHomescreenWallpaper() error");
        }
    }    
    
    
    private void setupSViewCoverWallpaper() throws IOException {
        boolean ret = false;
        
        android.util.secutil.Log.d(TAG, "setupSViewCoverWallpaper()");
        String targetFileName = "cover_wallpaper.jpg";
        // The target directory is read from a system setting, and the color-wallpaper flag is set
        // only if the copy succeeds.
        String targetFileAbsolutePath = android.provider.Settings.System.getString(getContentResolver(), "sview_bg_wallpaper_path");
        
        ret = copyWallpaperFileToSdcard("cover/" + SVIEWCOVER_WALLPAPER_IMAGE_FILE, targetFileAbsolutePath, targetFileName);
        
        /* Cover wallpaper change */
        if (ret) {
            android.util.secutil.Log.d(TAG, "setupSViewCoverWallpaper() copy success");
            android.provider.Settings.System.putInt(getContentResolver(), "sview_color_wallpaper", 1);
        }
    }
    
    private void setupLockscreenWallpaper() throws Exception {
        
        android.util.secutil.Log.d(TAG, "setupLockscreenWallpaper()");
             
        boolean ret = false;
        
        // Asset lockscreen/wallpaper_montblanc_001.png is written to
        // <filesDir>/wallpaper_montblanc_001.png.
        ret = copyWallpaperFileToSdcard("lockscreen/" + KEYGUARD_WALLPAPER_IMAGE_FILE, getApplicationContext().getFilesDir().getAbsolutePath(), KEYGUARD_WALLPAPER_IMAGE_FILE);
        
        
        /* Lockscreen wallpaper change */
        if (ret) {
            android.util.secutil.Log.d(TAG, "setupLockscreenWallpaper() copy success");
            // Rebuilds the same absolute path the copy wrote to and stores it under four
            // lockscreen path keys.
            String uri =  getApplicationContext().getFilesDir().getAbsolutePath() + "/" + KEYGUARD_WALLPAPER_IMAGE_FILE;
            android.provider.Settings.System.putString(getContentResolver(), "lockscreen_wallpaper_path", uri);
            android.provider.Settings.System.putString(getContentResolver(), "lockscreen_wallpaper_path_ripple", uri);
            android.provider.Settings.System.putString(getContentResolver(), "lockscreen_wallpaper_path_2", uri);
            android.provider.Settings.System.putString(getContentResolver(), "lockscreen_wallpaper_path_ripple_2", uri);
            android.provider.Settings.System.putInt(getContentResolver(), "lockscreen_montblanc_wallpaper", 1);
            android.provider.Settings.System.putInt(getContentResolver(), "lockscreen_ripple_effect", 10);
        }
    }
    
    /**
     * Returns true only when the whole asset was copied. An IOException from creating, opening or
     * copying is logged and gives false, while one thrown while closing propagates.
     */
    private boolean copyWallpaperFileToSdcard(String targetFileAssetPath, String targetFileAbsolutePath, String targetFileName) throws IOException {
        
        boolean ret = false;
        InputStream in = null;
        OutputStream out = null;
        AssetManager assetManager = getAssets();
        
        File outputfile = new File(targetFileAbsolutePath, targetFileName); /* Save file name */
        try {                 
            // An existing file is kept, then truncated by FileOutputStream, so a rerun overwrites
            // it. setReadable(true, false) makes it readable by all users.
            outputfile.createNewFile();
            outputfile.setReadable(true, false);
            
            in = assetManager.open(targetFileAssetPath);
            out = new FileOutputStream(outputfile); 
            copyFile(in, out); /* Copying process */
            ret = true;
        } catch (IOException e) {
            android.util.secutil.Log.e(TAG, "Failed to copy asset file: " + KEYGUARD_WALLPAPER_IMAGE_FILE, e);
        } finally {
            if (in != null) {
                in.close();
            }
            if (out != null) {
                out.flush();
                out.close();
            }
        }
        
        return ret;
    }
    
    /**
     * Copies 1024-byte chunks until read returns -1, writing only the bytes read; a 2500-byte
     * asset goes as 1024, 1024, 452.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }

}
