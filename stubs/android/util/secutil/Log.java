// Stand-in for the phone framework's own log class, which no registry serves: only the members
// the app calls, each writing through android.util.Log.
package android.util.secutil;

public final class Log {
    public static int d(String tag, String msg) {
        return android.util.Log.d(tag, msg);
    }

    public static int e(String tag, String msg, Throwable tr) {
        return android.util.Log.e(tag, msg, tr);
    }
}
