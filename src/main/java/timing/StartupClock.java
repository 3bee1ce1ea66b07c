package timing;

import android.os.SystemClock;

/**
 * The time at which startup began, recorded once.
 */
public final class StartupClock {
    public static final Object lock = new Object();
    public static final Object stateLock = new Object();
    public static boolean initialized;
    public static long startTime;

    public static long readTime() {
        return SystemClock.elapsedRealtime();
    }
}
