/*
 * Static wrappers over android.util.Log that put every message under one fixed tag and prefix it
 * with the caller's method name and a dot; nothing is written when Const.DEBUG is false.
 */
package com.sec.android.app.montblanc;

public class Log 
{
	public final static String TAG = "AnalogClock";
	
	public final static void v(String methodName, String msg) 
	{
		if(Const.DEBUG) 
		{
			android.util.Log.v(TAG, methodName + "." +msg);
		}
	}
	
	/**
	 * Logs an integer at error level, e.g. e("draw", 5) writes "draw.5".
	 */
	public final static void e(String methodName, int value) 
	{
		if(Const.DEBUG)
		{
			android.util.Log.e(TAG, methodName + "." + value);
		}
	}
	
	public final static void e(String methodName, String msg, Exception e) 
	{
		if(Const.DEBUG) 
		{
			android.util.Log.e(TAG, methodName + "." +msg, e);
		}
	}
	
	public final static void d(String methodName, String msg) 
	{
		if(Const.DEBUG) 
		{
			android.util.Log.d(TAG, methodName + "." +msg);
		}
	}
	
	public final static void i(String methodName, String msg) 
	{
		if(Const.DEBUG) 
		{
			android.util.Log.i(TAG, methodName + "." + msg);
		}
	}
}
