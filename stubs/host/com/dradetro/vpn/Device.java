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
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;

import de.blinkt.openvpn.core.OpenVPNService;

public class Device {
    private static final int QUIET_STEPS = 20;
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
    /** AsyncTasks handed to the executor and not yet finished. */
    private final AtomicInteger tasks = new AtomicInteger();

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
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            tasks.incrementAndGet();
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                try {
                    task.run();
                } finally {
                    tasks.decrementAndGet();
                }
            });
        });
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
     * Runs the main thread and plays the system's part until the program waits for nothing: no
     * task due on the main thread, nothing for the system to do, no AsyncTask running, no Volley
     * request queued or in flight and the engine done connecting. Then the device's clock moves on
     * 50 ms at a time, QUIET_STEPS times in a row with nothing to do, so delayed tasks run too.
     */
    public void idle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        for (int quiet = 0; quiet < QUIET_STEPS && System.currentTimeMillis() < deadline; ) {
            main.idle();
            // the main looper is asked last: background work ends by posting to it
            if (playSystem() | working() || !main.isIdle()) {
                quiet = 0;
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return;
                }
            } else {
                main.idleFor(Duration.ofMillis(50));
                quiet++;
            }
        }
    }

    /** Whether a thread of the program has work: an AsyncTask, a Volley request or the engine connecting. */
    private boolean working() {
        if (tasks.get() > 0)
            return true;
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            Thread t = thread.getKey();
            if (t.getName().equals(OpenVPNService.CONNECT_THREAD))
                return true;
            if (t instanceof NetworkDispatcher || t instanceof CacheDispatcher) {
                // a dispatcher is free when it waits in its queue's take() and the queue is empty
                boolean waits = t.getState() == Thread.State.WAITING && Arrays.stream(thread.getValue())
                        .anyMatch(frame -> frame.getMethodName().equals("take"));
                Object queue = ReflectionHelpers.getField(t, t instanceof NetworkDispatcher ? "mQueue" : "mCacheQueue");
                if (!waits || !((Queue<?>) queue).isEmpty())
                    return true;
            }
        }
        return false;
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
