package com.draberix.runner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.draberix.Injection;
import com.draberix.helper.analytics.emarsys.predict.Session;
import com.draberix.helper.webservice.ServerUrlsContainer;
import com.draberix.helper.webservice.VolleyHelper;
import com.draberix.httpclient.HttpClient;
import com.draberix.view.rangeseekbar.RangeSeekBar;
import com.facebook.drawee.view.DraweeView;
import com.prisalin.sdk.android.domain.ApiFactory;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for the app under Robolectric, as Android would: starts activities, starts what an
 * activity starts (stopping the one it covers), hands a finished activity's result back, prints intents that leave the app, and shows
 * the screen as text. Used by {@link AppRunner} and by the tests.
 */
public class AppHost {

    /** An activity on the stack, with the request code its starter gave (-1: none). */
    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    /** An intent that left the app for a result, and who asked. */
    private static class Asked {
        final Activity activity;
        final Intent intent;

        Asked(Activity activity, Intent intent) {
            this.activity = activity;
            this.intent = intent;
        }
    }

    /** Rx tasks this host's app scheduled and that have not yet run: a request's work between its thread and the main thread. */
    private static volatile AtomicInteger rxTasks = new AtomicInteger();

    private final List<Entry> stack = new ArrayList<>();
    private final List<Asked> asked = new ArrayList<>();
    private NetworkInfo network;
    /** Volley requests left from an earlier run in this process, cancelled: their answers would reach this run's screens. */
    private final Set<Object> stale = java.util.Collections.newSetFromMap(new IdentityHashMap<>());
    private final StringBuilder out = new StringBuilder();
    /** `:N` after an id or a text the screen shows more than once, as `find` counts them. */
    private final Map<View, String> idLabels = new IdentityHashMap<>();
    private final Map<View, String> textLabels = new IdentityHashMap<>();
    /** Message bars (snackbars) seen since the current step began, oldest first: they stay up only briefly. */
    public final List<String> snackbars = new ArrayList<>();
    /** Intents that left the app (share, browser, ...), oldest first. */
    public final List<Intent> leaving = new ArrayList<>();

    public AppHost() {
        rxTasks = new AtomicInteger();
        stale.addAll(volleyRequests());
        for (Object request : stale) {
            ((Request<?>) request).cancel();
        }
        RxJavaPlugins.setScheduleHandler(task -> {
            AtomicInteger tasks = rxTasks;
            tasks.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    tasks.decrementAndGet();
                }
            };
        });
    }

    /** Points the app's and the payment SDK's settings at one server. */
    public static void pointAtServer(String server) {
        ServerUrlsContainer urls = ServerUrlsContainer.getInstance();
        urls.setWebsiteServerUrl(server);
        urls.setSearchServerUrl(server);
        urls.setFileServerUrl(server);
        ApiFactory.setBaseUrl(server);
    }

    public void step(String line) throws Exception {
        snackbars.clear();
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "start":
                start(words.length > 1 ? startIntent(line.substring(6).trim()) : launcherIntent());
                break;
            case "click":
                click(find(line.substring(6).trim()));
                break;
            case "type":
                type(find(words[1]), words.length > 2 ? words[2] : "");
                break;
            case "enter":
                TextView field = (TextView) find(words[1]);
                int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                break;
            case "item":
                clickItem(find(words[1]), Integer.parseInt(words[2]));
                break;
            case "swipe":
                // a smooth scroll moves the view only as frames are drawn, which they aren't here
                pager(find(words[1])).setCurrentItem(Integer.parseInt(words[2]), false);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                break;
            case "scroll":
                if (words.length > 2) {
                    ((RecyclerView) find(words[1])).scrollToPosition(Integer.parseInt(words[2]));
                    frame();
                } else {
                    scrollToEnd((RecyclerView) find(words[1]));
                }
                break;
            case "back":
                top().onBackPressed();
                break;
            case "offline":
                ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
                network = connectivity.getActiveNetworkInfo();
                shadowOf(connectivity).setActiveNetworkInfo(null);
                break;
            case "online":
                shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
                break;
            case "say":
                say(line.substring(4).trim());
                break;
            case "wait":
                // an activity started on a reply sends requests of its own: wait for those too
                for (int round = 0; round < 10; round++) {
                    waitForReplies();
                    if (!settle()) {
                        break;
                    }
                }
                break;
            case "screen":
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        settle();
    }

    /** A tap: a finger's down and up on the clickable view a finger would reach (the view, else its clickable parent); a disabled one ignores it. */
    private void click(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view.isEnabled()) {
            tap(view);
        } else {
            System.out.println("  disabled: the click does nothing");
        }
    }

    /** A finger's tap at the middle of a laid-out view: the view or the clickable child under the finger gets it. */
    private void tap(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Typing, or setting what a finger sets: a rating's stars, a wheel's value (shown or index), a range bar's two ends. */
    private void type(View view, String text) throws Exception {
        if (view instanceof RatingBar) {
            ((RatingBar) view).setRating(Float.parseFloat(text));
        } else if (view instanceof NumberPicker) {
            NumberPicker picker = (NumberPicker) view;
            int value = picker.getDisplayedValues() == null ? Integer.parseInt(text) : Arrays.asList(picker.getDisplayedValues()).indexOf(text) + picker.getMinValue();
            if (value < picker.getMinValue() || value > picker.getMaxValue()) {
                throw new IllegalArgumentException("the wheel shows no " + text);
            }
            picker.setValue(value);
        } else if (view instanceof RangeSeekBar) {
            String[] ends = text.split("\\s+");
            int low = Integer.parseInt(ends[0]), high = Integer.parseInt(ends[1]);
            int from = (int) field(RangeSeekBar.class, view, "selectedMinValue"), to = (int) field(RangeSeekBar.class, view, "selectedMaxValue");
            int bottom = (int) field(RangeSeekBar.class, view, "absoluteMinValue");
            // a touch takes the nearer thumb, the low one on a tie: thumbs on one point are parted first
            if (from == to && low >= from && from > bottom) {
                drag(view, from, bottom);
                from = bottom;
            }
            if (low < to) {
                drag(view, from, low);
                drag(view, to, high);
            } else {
                drag(view, to, high);
                drag(view, from, low);
            }
        } else {
            ((TextView) view).setText(text);
        }
    }

    /** Drags a range bar's thumb from one value to another. */
    private void drag(View bar, int from, int to) throws Exception {
        Method toX = RangeSeekBar.class.getDeclaredMethod("valueToX", int.class);
        toX.setAccessible(true);
        long now = android.os.SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (float) toX.invoke(bar, from), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, (float) toX.invoke(bar, to), y, 0));
    }

    /** The speech recognizer hears `words` and answers the activity that asked it. */
    private void say(String words) {
        for (int i = asked.size() - 1; i >= 0; i--) {
            if (RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(asked.get(i).intent.getAction())) {
                Asked ask = asked.remove(i);
                Intent heard = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words)));
                shadowOf(ask.activity).receiveResult(ask.intent, Activity.RESULT_OK, heard);
                return;
            }
        }
        throw new IllegalArgumentException("nothing is listening");
    }

    public Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** `start [Class] [key=value|data=URI]...`: a class name, extras as strings, or a data URI. */
    private Intent startIntent(String args) throws ClassNotFoundException {
        Intent intent = new Intent();
        for (String arg : args.split("\\s+")) {
            int eq = arg.indexOf('=');
            if (eq < 0) {
                String name = arg.startsWith(".") ? "com.draberix" + arg : arg;
                intent.setClassName(RuntimeEnvironment.getApplication(), Class.forName(name).getName());
            } else if (arg.startsWith("data=")) {
                intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(arg.substring(5)));
            } else {
                intent.putExtra(arg.substring(0, eq), arg.substring(eq + 1));
            }
        }
        if (intent.getComponent() == null) {
            intent.setComponent(launcherIntent().getComponent());
        }
        return intent;
    }

    public void start(Intent intent) throws Exception {
        start(intent, -1);
        settle();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1).controller;
        if (below != null) {
            below.pause();
        }
        stack.add(new Entry(controller, requestCode));
        controller.setup();
        if (below != null) {
            below.stop();
        }
    }

    /** Closes every activity still open, top first, as a device would when the app's task ends. */
    public void finishAll() {
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.remove(stack.size() - 1).controller;
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    public Activity top() {
        return stack.get(stack.size() - 1).controller.get();
    }

    /** Like Android: starts what the top activity started, and hands a finished activity's result back. True if it did. */
    private boolean settle() throws Exception {
        boolean acted = false;
        for (int round = 0; round < 20 && !stack.isEmpty(); round++) {
            shadowOf(Looper.getMainLooper()).idle();
            noteSnackbars();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ShadowActivity.IntentForResult started = intent == null ? null : shadowOf(top()).getNextStartedActivityForResult();
            if (started != null && !started.intent.filterEquals(intent)) {
                started = null;
            }
            if (intent != null) {
                if (intent.getComponent() == null) {
                    intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
                }
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(top().getPackageName())) {
                    System.out.println("  starts " + intent.getComponent().getShortClassName() + " " + intent.getExtras());
                    start(intent, started != null ? started.requestCode : -1);
                } else {
                    leaving.add(intent);
                    if (started != null) {
                        asked.add(new Asked(top(), intent));
                    }
                    System.out.println("  intent leaving the app: " + intent.getAction() + " " + intent.getDataString() + " " + intent.getExtras());
                }
                acted = true;
                continue;
            }
            if (finishOne()) {
                acted = true;
                continue;
            }
            return acted;
        }
        return acted;
    }

    /**
     * Takes the highest finishing activity off the stack; its result goes to the one below it, which
     * (covered until now, so stopped) restarts as on a device.
     */
    private boolean finishOne() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).controller.get();
            if (activity.isFinishing()) {
                Entry done = stack.remove(i);
                boolean wasTop = i == stack.size();
                if (wasTop) {
                    done.controller.pause().stop();
                }
                done.controller.destroy();
                System.out.println("  finished " + activity.getClass().getSimpleName());
                ActivityController<? extends Activity> below = i > 0 ? stack.get(i - 1).controller : null;
                if (below != null && wasTop) {
                    below.restart();
                }
                if (below != null && done.requestCode != -1) {
                    shadowOf(below.get()).receiveResult(activity.getIntent(),
                            shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                }
                if (below != null && wasTop) {
                    below.resume();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the main looper until no request the app sent is unanswered (Volley's queue, the OkHttp calls, Rx work)
     * and the looper has stayed idle for 4 s of the app's clock, which advances only while nothing is outstanding,
     * so delayed posts and timers come due whatever the machine's speed. At most 60 s of waiting for replies.
     */
    public void waitForReplies() throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        int quiet = 0;
        while (quiet < 16 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            noteSnackbars();
            if (outstanding() > 0 || !shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet = 0;
                Thread.sleep(5);
                continue;
            }
            quiet++;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            noteSnackbars();
        }
    }

    /** Requests sent and not yet handed to the main thread. */
    private int outstanding() {
        int count = rxTasks.get();
        for (Object request : volleyRequests()) {
            count += stale.contains(request) ? 0 : 1;
        }
        Object client = field(Injection.class, null, "httpClient");
        Object retrofit = field(ApiFactory.class, null, "retrofit");
        for (Object okHttp : new Object[]{client == null ? null : field(HttpClient.class, client, "okHttpClient"),
                retrofit == null ? null : ((Retrofit) retrofit).callFactory()}) {
            if (okHttp != null) {
                count += ((OkHttpClient) okHttp).dispatcher().runningCallsCount() + ((OkHttpClient) okHttp).dispatcher().queuedCallsCount();
            }
        }
        Object session = field(Session.class, null, "instance");
        if (session != null) {
            com.squareup.okhttp.Dispatcher dispatcher = ((com.squareup.okhttp.OkHttpClient) field(Session.class, session, "client")).getDispatcher();
            count += dispatcher.getRunningCallCount() + dispatcher.getQueuedCallCount();
        }
        return count;
    }

    /** The requests in the app's Volley queue that have not been delivered yet. */
    private static List<Object> volleyRequests() {
        Object volley = field(VolleyHelper.class, null, "requestQueue");
        if (volley == null) {
            return new ArrayList<>();
        }
        Set<?> current = (Set<?>) field(RequestQueue.class, volley, "mCurrentRequests");
        synchronized (current) {
            return new ArrayList<>(current);
        }
    }

    private static Object field(Class<?> type, Object owner, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Notes the text of each message bar on the screen now (the support library's and the payment SDK's). */
    public void noteSnackbars() {
        if (stack.isEmpty()) {
            return;
        }
        for (View root : roots()) {
            noteSnackbars(root);
        }
    }

    private void noteSnackbars(View view) {
        if (view.getId() == android.support.design.R.id.snackbar_text || view.getId() == com.prisalin.sdk.R.id.text_view_sdk_text) {
            String text = ((TextView) view).getText().toString();
            if (snackbars.isEmpty() || !snackbars.get(snackbars.size() - 1).equals(text)) {
                snackbars.add(text);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                noteSnackbars(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Waits until the view with id `name` shows, with text if it is a text view. A wait covers the app's requests;
     * what the app's own threads post (a real-time Timer's tick) is polled for, up to a second.
     */
    public void waitFor(String name) throws Exception {
        for (int i = 0; i < 10; i++) {
            step("wait");
            try {
                View view = findById(name);
                if (!(view instanceof TextView) || ((TextView) view).length() > 0) {
                    return;
                }
            } catch (IllegalArgumentException notYet) {
                // not posted yet
            }
            Thread.sleep(100);
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        roots.add(top().getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (top() instanceof FragmentActivity) {
            for (Fragment fragment : allFragments(((FragmentActivity) top()).getSupportFragmentManager().getFragments())) {
                if (fragment instanceof android.support.v4.app.DialogFragment && ((android.support.v4.app.DialogFragment) fragment).getDialog() != null
                        && !roots.contains(((android.support.v4.app.DialogFragment) fragment).getDialog().getWindow().getDecorView())) {
                    roots.add(((android.support.v4.app.DialogFragment) fragment).getDialog().getWindow().getDecorView());
                }
            }
        }
        return roots;
    }

    public View findById(String name) {
        return find(name);
    }

    /** `ID`, `"text"`, or either with `:N`: the Nth visible such view (from 1), the top dialog's first, in screen order. */
    public View find(String target) {
        int colon = target.lastIndexOf(':');
        int nth = colon > 0 && target.substring(colon + 1).matches("\\d+") ? Integer.parseInt(target.substring(colon + 1)) : 1;
        String name = nth > 1 || target.endsWith(":1") ? target.substring(0, colon) : target;
        boolean text = name.startsWith("\"");
        List<View> found = new ArrayList<>();
        for (View view : shown()) {
            if (text ? hasText(view, name.substring(1, name.length() - 1)) : view.getId() > 0 && name.equals(idName(view.getId()))) {
                found.add(view);
            }
        }
        if (found.size() < nth) {
            throw new IllegalArgumentException("no visible view " + target);
        }
        return found.get(nth - 1);
    }

    /** Every visible view, the top dialog's first, each in screen order. */
    private List<View> shown() {
        List<View> all = new ArrayList<>();
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            findAll(roots.get(i), -1, all);
        }
        return all;
    }

    /** The texts of the visible views with id `name` inside the view with id `inside`, in screen order, after the next frame. */
    public List<String> texts(String inside, String name) {
        frame();
        List<View> found = new ArrayList<>();
        findAll(findById(inside), top().getResources().getIdentifier(name, "id", top().getPackageName()), found);
        List<String> texts = new ArrayList<>();
        for (View view : found) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    private void findAll(View view, int id, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id || id == -1) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAll(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The visible view with this text inside the view with id `inside`. */
    public View findByText(String inside, String text) {
        List<View> shown = new ArrayList<>();
        findAll(findById(inside), -1, shown);
        for (View view : shown) {
            if (hasText(view, text)) {
                return view;
            }
        }
        throw new IllegalArgumentException("no visible view with text " + text + " in " + inside);
    }

    public View findByText(String text) {
        return find('"' + text + '"');
    }

    private static boolean hasText(View view, String text) {
        return view instanceof TextView && text.equals(((TextView) view).getText().toString());
    }

    private void clickItem(View list, int position) {
        while (!(list instanceof RecyclerView || list instanceof AdapterView || list instanceof ViewPager)) {
            list = ((ViewGroup) list).getChildAt(0);
        }
        if (list instanceof android.widget.AbsSpinner) {
            // a person touches the spinner to open it before picking (some screens tell a user's pick by that touch)
            long now = android.os.SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0));
            ((android.widget.AbsSpinner) list).setSelection(position);
        } else if (list instanceof ViewPager) {
            ((ViewPager) list).setCurrentItem(position, false);
            frame();
            tap(list);
        } else if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            recycler.scrollToPosition(position);
            frame();
            View item = recycler.findViewHolderForAdapterPosition(position).itemView;
            if (item.isClickable()) {
                click(item);
            } else {
                tap(item);
            }
        } else {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            adapterView.performItemClick(adapterView.getAdapter().getView(position, null, adapterView), position, adapterView.getAdapter().getItemId(position));
        }
    }

    /** The pager a view is or holds. */
    private ViewPager pager(View view) {
        while (!(view instanceof ViewPager)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return (ViewPager) view;
    }

    /** Lets the next frame lay the screen out at the device's size. */
    private void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Drags a list down as far as it goes, screen by screen, as a person's swipes would (the list reports each scroll). */
    private void scrollToEnd(RecyclerView recycler) {
        frame();
        for (int i = 0; i < 200 && recycler.canScrollVertically(1); i++) {
            recycler.scrollBy(0, recycler.getHeight());
            frame();
        }
        recycler.scrollBy(0, 1);
    }

    private List<Fragment> allFragments(List<Fragment> fragments) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isAdded()) {
                all.add(fragment);
                all.addAll(allFragments(fragment.getChildFragmentManager().getFragments()));
            }
        }
        return all;
    }

    public void printScreen() {
        System.out.print(screen());
    }

    /** The screen as text: the top activity, the visible fragments, every visible view with an id or text. */
    public String screen() {
        out.setLength(0);
        if (stack.isEmpty()) {
            return "  (no activity)\n";
        }
        line("  activity " + top().getClass().getName());
        if (top() instanceof FragmentActivity) {
            for (Fragment fragment : allFragments(((FragmentActivity) top()).getSupportFragmentManager().getFragments())) {
                if (fragment.isVisible()) {
                    line("  fragment " + fragment.getClass().getSimpleName());
                }
            }
        }
        label();
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                line("  dialog:");
            }
            print(roots.get(i), "    ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            line("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        if (!snackbars.isEmpty()) {
            line("  snackbar: " + snackbars.get(snackbars.size() - 1));
        }
        return out.toString();
    }

    private void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        String id = view.getId() > 0 ? idName(view.getId()) : null;
        StringBuilder line = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"').append(textLabels.getOrDefault(view, ""));
        }
        if (view instanceof TextView && ((TextView) view).getError() != null) {
            line.append(" error=\"").append(((TextView) view).getError()).append('"');
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            line.append(" url=").append(shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof DraweeView && ((DraweeView<?>) view).getController() != null) {
            Matcher uri = Pattern.compile("uri=([^,}]*)").matcher(((DraweeView<?>) view).getController().toString());
            line.append(uri.find() ? " image=" + uri.group(1) : "");
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() > 0) {
            line.append(" image=").append(idName(shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId()));
        }
        if (view instanceof NumberPicker) {
            NumberPicker picker = (NumberPicker) view;
            line.append(" value=").append(picker.getDisplayedValues() == null ? String.valueOf(picker.getValue()) : picker.getDisplayedValues()[picker.getValue() - picker.getMinValue()]);
        }
        if (!view.isEnabled() && (id != null || line.length() > 0)) {
            line.append(" [disabled]");
        }
        if (view instanceof Checkable) {
            line.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            line.append(" items=").append(((RecyclerView) view).getAdapter().getItemCount());
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            line.append(" items=").append(((AdapterView<?>) view).getAdapter().getCount());
        } else if (view instanceof ViewPager && ((ViewPager) view).getAdapter() != null) {
            line.append(" items=").append(((ViewPager) view).getAdapter().getCount()).append(" page=").append(((ViewPager) view).getCurrentItem());
        }
        if (id != null || line.length() > 0) {
            line(indent + view.getClass().getSimpleName() + (id != null ? " #" + id + idLabels.getOrDefault(view, "") : "") + line);
        }
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), id != null || line.length() > 0 ? indent + "  " : indent);
            }
        }
    }

    private void label() {
        idLabels.clear();
        textLabels.clear();
        Map<String, List<View>> same = new HashMap<>();
        for (View view : shown()) {
            if (view.getId() > 0 && idName(view.getId()) != null) {
                same.computeIfAbsent("#" + idName(view.getId()), key -> new ArrayList<>()).add(view);
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                same.computeIfAbsent("\"" + ((TextView) view).getText(), key -> new ArrayList<>()).add(view);
            }
        }
        for (Map.Entry<String, List<View>> views : same.entrySet()) {
            for (int i = 0; views.getValue().size() > 1 && i < views.getValue().size(); i++) {
                (views.getKey().startsWith("#") ? idLabels : textLabels).put(views.getValue().get(i), ":" + (i + 1));
            }
        }
    }

    private void line(String text) {
        out.append(text).append('\n');
    }

    private String idName(int id) {
        try {
            return top().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
