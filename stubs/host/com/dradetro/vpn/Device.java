// Plays the device's part for the program under Robolectric: runs the services it starts, connects
// the ones it binds, answers the VPN consent the first time, follows each activity it opens
// (and delivers results back), and taps views by their id name. It plays the system's part and no
// more. Used by the start command (Launch) and the tests.
package com.dradetro.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import de.blinkt.openvpn.core.OpenVPNService;

public class Device {
    private static final long QUIET_MS = 500;
    private static final long TIMEOUT_MS = 20000;
    public final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication system = shadowOf(app);
    private final OpenVPNService vpnService = Robolectric.buildService(OpenVPNService.class).create().get();
    private final Intent consent = new Intent().setClassName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog");
    private final Deque<Screen> screens = new ArrayDeque<>();
    /** Every activity opened, in order, and every intent that left the app (browser, mail). */
    public final List<Activity> opened = new ArrayList<>();
    public final List<Intent> outside = new ArrayList<>();
    private int startId;

    private static class Screen {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    public Device() {
        system.setComponentNameAndServiceForBindService(new ComponentName(app, OpenVPNService.class), vpnService.onBind(null));
        ShadowVpnService.setPrepareResult(consent);
    }

    /** Opens the activity as the launcher would, then lets the program run until it is quiet. */
    public Activity start(Class<? extends Activity> activity) {
        open(new Intent(app, activity), -1);
        idle();
        return current();
    }

    public Activity current() {
        return screens.isEmpty() ? null : screens.peek().controller.get();
    }

    /**
     * Taps the view with this id name ("name:N" taps the N-th such view, from 1), or types into it
     * ("name=text"), or presses the device's "back" key, or turns the device ("rotate": the
     * system recreates the current activity), then lets the program run until it is quiet.
     */
    public void tap(String step) {
        if (step.equals("back") || step.equals("rotate")) {
            if (step.equals("back"))
                current().onBackPressed();
            else
                screens.peek().controller.recreate();
            idle();
            return;
        }
        String text = null;
        int index = 1;
        if (step.contains("=")) {
            text = step.substring(step.indexOf('=') + 1);
            step = step.substring(0, step.indexOf('='));
        } else if (step.contains(":")) {
            index = Integer.parseInt(step.substring(step.indexOf(':') + 1));
            step = step.substring(0, step.indexOf(':'));
        }
        int id = app.getResources().getIdentifier(step, "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing())
            find(dialog.getWindow().getDecorView(), id, found);
        find(current().getWindow().getDecorView(), id, found);
        if (found.size() < index)
            throw new IllegalArgumentException("no view " + step + (index > 1 ? ":" + index : "") + " on " + current().getClass().getSimpleName());
        View view = found.get(index - 1);
        if (text != null)
            ((EditText) view).setText(text);
        else
            view.performClick();
        idle();
    }

    public <T extends View> T view(String idName) {
        return current().findViewById(app.getResources().getIdentifier(idName, "id", app.getPackageName()));
    }

    /** The texts a person sees: the current screen's shown text views and any dialog on top. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing())
            texts(dialog.getWindow().getDecorView(), texts);
        texts(current().getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Runs the main thread and plays the system's part until nothing happened for a while: no
     * task on the main thread, nothing for the system to do, and no other thread using the CPU
     * (the program's network and background work run on threads of their own).
     */
    public void idle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        long lastBusy = System.currentTimeMillis();
        long cpu = otherThreadsCpu();
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - lastBusy < QUIET_MS) {
            boolean busy = !main.isIdle();
            main.idleFor(Duration.ofMillis(50));
            busy |= playSystem();
            long nowCpu = otherThreadsCpu();
            busy |= nowCpu - cpu > 2_000_000;
            cpu = nowCpu;
            if (busy) {
                lastBusy = System.currentTimeMillis();
            } else {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    private static long otherThreadsCpu() {
        ThreadMXBean threads = ManagementFactory.getThreadMXBean();
        long sum = 0;
        for (long id : threads.getAllThreadIds()) {
            if (id != Thread.currentThread().getId())
                sum += Math.max(0, threads.getThreadCpuTime(id));
        }
        return sum;
    }

    private boolean playSystem() {
        boolean acted = false;
        for (Intent service; (service = system.getNextStartedService()) != null; acted = true) {
            // Robolectric lists bindService intents here too; the program binds with the engine's
            // START_SERVICE action and starts it without one
            if (!"de.blinkt.openvpn.START_SERVICE".equals(service.getAction()))
                vpnService.onStartCommand(service, 0, ++startId);
        }
        for (ShadowActivity.IntentForResult started; (started = system.getNextStartedActivityForResult()) != null; acted = true) {
            Intent intent = started.intent;
            if (consent.filterEquals(intent)) {
                // the person allows the VPN; later prepare() calls find it allowed
                ShadowVpnService.setPrepareResult(null);
                shadowOf(current()).callOnActivityResult(started.requestCode, Activity.RESULT_OK, null);
            } else if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
                open(intent, started.requestCode);
            } else {
                outside.add(intent);
            }
        }
        for (Screen screen : new ArrayList<>(screens)) {
            Activity activity = screen.controller.get();
            if (!activity.isFinishing())
                continue;
            acted = true;
            boolean top = screen == screens.peek();
            screens.remove(screen);
            if (top) {
                screen.controller.pause().stop().destroy();
                Screen under = screens.peek();
                if (under != null) {
                    if (screen.requestCode >= 0)
                        shadowOf(under.controller.get()).callOnActivityResult(screen.requestCode,
                                shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    under.controller.restart().resume();
                }
            } else {
                screen.controller.destroy();
            }
        }
        return acted;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) {
        if (!screens.isEmpty())
            screens.peek().controller.pause().stop();
        try {
            Class<? extends Activity> activity = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(activity, intent).setup();
            screens.push(new Screen(controller, requestCode));
            opened.add(controller.get());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void find(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown())
            found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                find(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    private static void texts(View view, List<String> texts) {
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            texts.add(view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "[x] " : "[ ] ") + text : text);
        } else if (view instanceof CompoundButton) {
            texts.add(((CompoundButton) view).isChecked() ? "[x]" : "[ ]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
