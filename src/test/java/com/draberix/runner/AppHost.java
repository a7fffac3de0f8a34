package com.draberix.runner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.TextView;

import com.draberix.helper.webservice.ServerUrlsContainer;
import com.prisalin.sdk.android.domain.ApiFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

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

    private final List<Entry> stack = new ArrayList<>();
    private final StringBuilder out = new StringBuilder();
    /** Message bars (snackbars) seen since the current step began, oldest first: they stay up only briefly. */
    public final List<String> snackbars = new ArrayList<>();
    /** Intents that left the app (share, browser, ...), oldest first. */
    public final List<Intent> leaving = new ArrayList<>();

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
                String target = line.substring(6).trim();
                View view = target.startsWith("\"") ? findByText(target.substring(1, target.length() - 1)) : findById(target);
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                break;
            case "type":
                ((TextView) findById(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "item":
                clickItem(findById(words[1]), Integer.parseInt(words[2]));
                break;
            case "scroll":
                scrollToEnd((RecyclerView) findById(words[1]));
                break;
            case "back":
                top().onBackPressed();
                break;
            case "wait":
                waitForReplies();
                break;
            case "screen":
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        settle();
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

    /** Like Android: starts what the top activity started, and hands a finished activity's result back. */
    private void settle() throws Exception {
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
                    System.out.println("  intent leaving the app: " + intent.getAction() + " " + intent.getDataString() + " " + intent.getExtras());
                }
                continue;
            }
            if (finishOne()) {
                continue;
            }
            return;
        }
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
     * Runs the main looper until outstanding requests have answered: quiet for 0.8 s, at most 10 s.
     * The app's clock runs five times as fast meanwhile, so delayed posts and timers come due.
     */
    public void waitForReplies() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        while (quiet < 16 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
            noteSnackbars();
        }
    }

    /** Notes the text of each message bar on the screen now. */
    public void noteSnackbars() {
        if (stack.isEmpty()) {
            return;
        }
        for (View root : roots()) {
            noteSnackbars(root);
        }
    }

    private void noteSnackbars(View view) {
        if (view.getId() == android.support.design.R.id.snackbar_text) {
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
     * Waits for replies until the view with id `name` shows, with text if it is a text view: one wait ends at the
     * first quiet half second, which may come before a slow reply.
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
                // the reply is still on its way
            }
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
                if (fragment instanceof android.support.v4.app.DialogFragment && ((android.support.v4.app.DialogFragment) fragment).getDialog() != null) {
                    roots.add(((android.support.v4.app.DialogFragment) fragment).getDialog().getWindow().getDecorView());
                }
            }
        }
        return roots;
    }

    public View findById(String name) {
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), id, null);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("no visible view with id " + name);
    }

    /** The texts of the visible views with id `name` inside the view with id `inside`, in screen order, after the next frame. */
    public List<String> texts(String inside, String name) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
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
        if (view.getId() == id) {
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
        View found = find(findById(inside), 0, text);
        if (found == null) {
            throw new IllegalArgumentException("no visible view with text " + text + " in " + inside);
        }
        return found;
    }

    public View findByText(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), 0, text);
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("no visible view with text " + text);
    }

    private View find(View view, int id, String text) {
        if (!view.isShown()) {
            return null;
        }
        if ((id != 0 && view.getId() == id) || (text != null && view instanceof TextView && text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void clickItem(View list, int position) {
        while (!(list instanceof RecyclerView || list instanceof AdapterView)) {
            list = ((ViewGroup) list).getChildAt(0);
        }
        if (list instanceof android.widget.AbsSpinner) {
            // a person touches the spinner to open it before picking (some screens tell a user's pick by that touch)
            long now = android.os.SystemClock.uptimeMillis();
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_CANCEL, 0, 0, 0));
            ((android.widget.AbsSpinner) list).setSelection(position);
        } else if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            recycler.scrollToPosition(position);
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            recycler.layout(0, 0, 1080, 1920);
            recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        } else {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            adapterView.performItemClick(adapterView.getAdapter().getView(position, null, adapterView), position, adapterView.getAdapter().getItemId(position));
        }
    }

    /** Drags a list down as far as it goes, as a person's swipe would (the list reports the scroll). */
    private void scrollToEnd(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 200 && recycler.canScrollVertically(1); i++) {
            recycler.scrollBy(0, 1920);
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
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof Checkable) {
            line.append(((Checkable) view).isChecked() ? " [checked]" : " [unchecked]");
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            line.append(" items=").append(((RecyclerView) view).getAdapter().getItemCount());
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            line.append(" items=").append(((AdapterView<?>) view).getAdapter().getCount());
        }
        if (id != null || line.length() > 0) {
            line(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "") + line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), id != null || line.length() > 0 ? indent + "  " : indent);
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
