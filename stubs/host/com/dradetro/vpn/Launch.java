/*
 * Runs the Launch test through JUnit with the command-line taps passed as the taps property, then
 * replays them on a Device. After each step it prints only the activities opened and intents that
 * left the app since the previous step, and a toast only when it changed. It also saves the drawn
 * decor view as a numbered PNG.
 */
package com.dradetro.vpn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: starts the stand-in servers on the sample data, launches the launcher as a
 * device would, and after each step prints the screen's visible texts and saves a PNG under
 * target/screens/. Arguments name views to tap, in order (see Device.tap).
 * Not a test (surefire only picks *Test). Run: mvn -q test-compile exec:exec@start -Dtaps="..."
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {
    private Device device;
    private int step;
    private int shownOpened;
    private int shownOutside;
    private String lastToast;

    public static void main(String[] args) {
        System.setProperty("taps", String.join(" ", args).trim());
        Result result = new JUnitCore().run(Launch.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1); // Robolectric's main thread is not a daemon
    }

    @Test
    public void run() throws Exception {
        StandInServers.start();
        device = new Device();
        device.start(MainSplashActivity.class);
        show("start");
        for (String tap : System.getProperty("taps", "").split("\\s+")) {
            if (tap.isEmpty())
                continue;
            device.tap(tap);
            show("tap " + tap);
        }
    }

    private void show(String what) throws Exception {
        step++;
        System.out.println();
        System.out.println("== step " + step + ": " + what);
        for (; shownOpened < device.opened.size(); shownOpened++)
            System.out.println("opened " + device.opened.get(shownOpened).getClass().getSimpleName());
        for (; shownOutside < device.outside.size(); shownOutside++) {
            Intent intent = device.outside.get(shownOutside);
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            if (inner != null)
                intent = inner;
            System.out.println("left the app: " + intent.getAction() + " " + (intent.getData() != null ? intent.getData() : "")
                    + (intent.getStringExtra(Intent.EXTRA_TEXT) != null ? " text: " + intent.getStringExtra(Intent.EXTRA_TEXT) : ""));
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast))
            System.out.println("toast: " + toast);
        lastToast = toast;

        Activity activity = device.current();
        System.out.println("screen " + activity.getClass().getSimpleName() + ":");
        for (String text : device.texts())
            System.out.println("  " + text);

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens", String.format("%02d-%s.png", step, activity.getClass().getSimpleName())).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png);
    }
}
