/*
 * Shared constants; DEBUG gates every message written through this package's Log wrapper.
 */
package com.sec.android.app.montblanc;

public interface Const 
{
	final public static boolean DEBUG = true;
	static final public int DELAY_SEC_TIME_WITH_INDICATOR = 1;
	static final public String CLOCK_TYPE_MODERN = "modern";
	static final public String CLOCK_TYPE_CLASSIC = "classic";
}
