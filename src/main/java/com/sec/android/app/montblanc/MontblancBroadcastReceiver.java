/*
 * Reacts to a broadcast about a cover being attached for the first time by starting a service in
 * this app's own package and setting a system setting flag to 1 to record that first attach.
 */
package com.sec.android.app.montblanc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MontblancBroadcastReceiver extends BroadcastReceiver
{
    private static final String TAG = "MontblancBroadcastReceiver";

    public MontblancBroadcastReceiver()
    {
        initialize();
    }

    public void onReceive(Context context,Intent intent)
    {
        String action = intent.getAction();
        android.util.Log.d(TAG, "onReceive : action = " + action);

        // Only this exact action string triggers any work; every other action is just logged.
        if (action.equals("com.sec.android.cover.notification.MontblancCover.firstAttached")) {
        	Intent serviceIntent = new Intent("wallpaperchange.action.startservice");
        	// Setting the package limits the service lookup to this app.
        	serviceIntent.setPackage(context.getPackageName());
        	context.startService(serviceIntent);
        	android.provider.Settings.System.putInt(context.getContentResolver(), "s_view_cover_montblanc_first_attached", 1);
        }
    }
    
    public void initialize() {
    	android.util.Log.d(TAG, "initialize");
    }
}
