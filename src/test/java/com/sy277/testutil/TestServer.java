package com.sy277.testutil;

import com.sy277.app.AppBuildConfig;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.ApiServer;

/**
 * The stand-in API server for tests: start() (call it in @Before) starts it once on a free 127.0.0.1
 * port and points AppBuildConfig.API_URL at it; waitUntil runs the main looper while OkHttp works
 * (toastIs: until the latest toast shows the text).
 */
public final class TestServer {
    public static void start() {
        try {
            AppBuildConfig.API_URL = "http://127.0.0.1:" + ApiServer.start(0) + "/";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (true) or 5 s pass (false). */
    public static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Runs the main looper until the latest toast shows this text (true) or 5 s pass (false). */
    public static boolean toastIs(String text) {
        return waitUntil(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
