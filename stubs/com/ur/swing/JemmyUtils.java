// Stand-in for the host API's Jemmy helpers.
package com.ur.swing;

import com.ur.util.Waiting;

import java.util.concurrent.TimeUnit;

import org.netbeans.jemmy.QueueTool;

public final class JemmyUtils {

    /** Waits, up to the timeout, for the event queue to go idle. */
    public static void waitForIdle(long timeout, TimeUnit unit) {
        Waiting.until(QueueTool::checkEmpty, timeout, unit);
    }
}
