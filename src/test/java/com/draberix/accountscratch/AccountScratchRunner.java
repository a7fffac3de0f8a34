package com.draberix.accountscratch;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start (README): points the app at the server in -Dserver, starts the launcher or
 * a named activity, follows the steps in -Dsteps=FILE and prints the screen as text after each step.
 * Run by `mvn test -Dtest=AppRunner -Dsteps=FILE`; not part of the test suite (its name ends in no "Test").
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = ScratchApp.class)
public class AccountScratchRunner {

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

    @Test
    public void run() throws Exception {
        pointAtServer(System.getProperty("server", "http://localhost:8080/"));
        List<String> steps = Files.readAllLines(Paths.get(System.getProperty("steps")));
        if (steps.isEmpty() || !steps.get(0).trim().startsWith("start")) {
            start(launcherIntent());
            System.out.println("> start");
            printScreen();
        }
        for (String line : steps) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            step(line);
            printScreen();
        }
    }

    /** Points the app's and the payment SDK's settings at one server. */
    public static void pointAtServer(String server) {
        ServerUrlsContainer urls = ServerUrlsContainer.getInstance();
        urls.setWebsiteServerUrl(server);
        urls.setSearchServerUrl(server);
        urls.setFileServerUrl(server);
        ApiFactory.setBaseUrl(server);
    }

    private void step(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "start":
                start(words.length > 1 ? startIntent(line.substring(6).trim()) : launcherIntent());
                break;
            case "click":
                String target = line.substring(6).trim();
                View view = target.startsWith("\"") ? findByText(target.substring(1, target.length() - 1)) : findById(target);
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
                break;
            case "type":
                ((TextView) findById(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "item":
                clickItem(findById(words[1]), Integer.parseInt(words[2]));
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

    private Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ComponentName launcher = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager());
        return intent.setComponent(launcher);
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

    private void start(Intent intent) throws ClassNotFoundException {
        start(intent, -1);
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(new Entry(controller, requestCode));
        controller.setup();
    }

    private Activity top() {
        return stack.get(stack.size() - 1).controller.get();
    }

    /** Like Android: starts what the top activity started, and hands a finished activity's result back. */
    private void settle() throws Exception {
        for (int round = 0; round < 20 && !stack.isEmpty(); round++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity shadow = shadowOf(top());
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            Intent plain = started == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : null;
            Intent intent = started != null ? started.intent : plain;
            if (intent != null) {
                if (intent.getComponent() == null) {
                    intent.setComponent(intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
                }
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(top().getPackageName())) {
                    System.out.println("  starts " + intent.getComponent().getShortClassName() + " " + intent.getExtras());
                    start(intent, started != null ? started.requestCode : -1);
                } else {
                    System.out.println("  intent leaving the app: " + intent.getAction() + " " + intent.getDataString() + " " + intent.getExtras());
                }
                continue;
            }
            if (top().isFinishing()) {
                Entry done = stack.remove(stack.size() - 1);
                Activity finished = done.controller.get();
                done.controller.pause().stop().destroy();
                System.out.println("  finished " + finished.getClass().getSimpleName());
                if (!stack.isEmpty() && done.requestCode != -1) {
                    shadowOf(top()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                }
                continue;
            }
            return;
        }
    }

    /** Runs the main looper until outstanding requests have answered: quiet for half a second, at most 10 s. */
    private void waitForReplies() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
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

    private View findById(String name) {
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

    private View findByText(String text) {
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
        if (list instanceof RecyclerView) {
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

    private void printScreen() {
        if (stack.isEmpty()) {
            System.out.println("  (no activity)");
            return;
        }
        System.out.println("  activity " + top().getClass().getName());
        if (top() instanceof FragmentActivity) {
            for (Fragment fragment : allFragments(((FragmentActivity) top()).getSupportFragmentManager().getFragments())) {
                if (fragment.isVisible()) {
                    System.out.println("  fragment " + fragment.getClass().getSimpleName());
                }
            }
        }
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                System.out.println("  dialog:");
            }
            print(roots.get(i), "    ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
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
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "") + line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), id != null || line.length() > 0 ? indent + "  " : indent);
            }
        }
    }

    private String idName(int id) {
        try {
            return top().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
