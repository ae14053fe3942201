/*
 * Checks that the app's Log helper sends both debug and error calls under its one TAG, keeping
 * each level and building the text as method name, a dot, then the message.
 */
package com.sec.android.app.montblanc;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogTest {

    @Test
    public void writesMethodNameAndMessageUnderOneTag() {
        Log.d("load", "done");
        Log.e("load", -1);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(Log.TAG);
        assertEquals(2, logs.size());
        assertEquals("load.done", logs.get(0).msg);
        assertEquals(android.util.Log.DEBUG, logs.get(0).type);
        assertEquals("load.-1", logs.get(1).msg);
        assertEquals(android.util.Log.ERROR, logs.get(1).type);
    }
}
