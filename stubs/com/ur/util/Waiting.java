// Stand-in for the host API's polling helper.
package com.ur.util;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

public final class Waiting {

    /** Asks again and again until it happened or the timeout passed, and returns which. */
    public static boolean until(ItHappens condition, long timeout, TimeUnit unit) {
        long end = System.nanoTime() + unit.toNanos(timeout);
        boolean happened;
        while (!(happened = condition.itHappened()) && System.nanoTime() < end) {
            LockSupport.parkNanos(50_000_000);
        }
        return happened;
    }

    public interface ItHappens {

        boolean itHappened();
    }
}
