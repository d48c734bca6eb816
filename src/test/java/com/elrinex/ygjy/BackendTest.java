package com.elrinex.ygjy;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elrinex.ygjy.backend.BackendServer;

import org.junit.Before;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Base of the tests that run the app against the backend stand-in, which starts once per JVM on the
 * port of the app's base_url setting. Replies come from io threads onto the main looper, so a test
 * waits by idling that looper until its condition holds.
 */
public abstract class BackendTest {
    private static final AtomicInteger MOBILES = new AtomicInteger((int) (System.nanoTime() % 10000));
    protected BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A mobile number no other test in this JVM uses. */
    protected static String newMobile() {
        return String.format("139%08d", MOBILES.incrementAndGet());
    }
}
