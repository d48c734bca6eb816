package com.elrinex.ygjy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.elrinex.ygjy.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The app's start under Robolectric (README): starts the backend stand-in unless one already
 * answers at the configured address, launches StartActivity, lets the 2 s splash pass and prints
 * the screen that then shows. Not a test: its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws IOException {
        Uri base = Uri.parse(BackendTest.app().getString(R.string.base_url));
        try (Socket probe = new Socket()) {
            probe.connect(new InetSocketAddress(base.getHost(), base.getPort()), 500);
            System.out.println("Backend already answers at " + base);
        } catch (IOException notRunning) {
            BackendServer.start();
            System.out.println("Backend stand-in started at " + base);
        }
        Activity screen = BackendTest.splash();
        Intent next;
        while ((next = shadowOf(BackendTest.app()).getNextStartedActivity()) != null) {
            screen = BackendTest.launch(next);
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.yield();
            }
        }
        System.out.println("Screen: " + screen.getClass().getName());
        for (String text : BackendTest.shownTexts(screen)) {
            System.out.println("  " + text.replace('\n', ' '));
        }
    }
}
