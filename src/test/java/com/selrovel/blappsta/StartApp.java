/*
 * Builds MainActivity through Robolectric's full lifecycle, with the fragment class named by the
 * optional "fragment" system property. It then alternates short sleeps with draining the main
 * looper, so that backend replies posted from other threads reach the views. Finally it reads the
 * chat button, the unread badge and, when the container holds a ListScreen, every row of its list.
 */
package com.selrovel.blappsta;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selrovel.blappsta.activitys.MainActivity;
import com.selrovel.blappsta.fragments.ListScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity against the backend the settings name (start the stand-in first:
 * java stubs/backend/Backend.java 8080 stubs/backend/data) and prints what the screen shows.
 * Asserts nothing. Run: mvn test -Dtest=StartApp [-Dfragment=com.selrovel.blappsta.fragments.PushCenterView]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws InterruptedException {
        // Without -Dfragment, System.getProperty returns null, so the extra is stored as null.
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_FRAGMENT, System.getProperty("fragment"));
        // setup() runs the create, start, resume and visible steps before get() hands back the
        // activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Gives the backend's answers 3 s to arrive.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            // In Robolectric's paused looper mode, work posted to the main thread runs only when
            // idle() drains it, so without this the screen would never see the answers.
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Chat button shown: " + activity.chatButton.k());
        // A hidden badge prints "hidden" instead of whatever text it last held.
        System.out.println("Unread badge: " + (activity.unreadBadge.getVisibility() == View.VISIBLE ? activity.unreadBadge.getText() : "hidden"));
        // With no fragment in the container, the lookup yields null, the pattern match fails, and
        // no rows are printed.
        if (activity.getFragmentManager().findFragmentById(R.id.container) instanceof ListScreen screen) {
            ListView list = screen.listView;
            System.out.println(screen.getClass().getSimpleName() + " rows: " + list.getCount());
            for (int i = 0; i < list.getCount(); i++) {
                // Passing null as convertView makes the adapter build a fresh row; the cast
                // expects each row to be a plain TextView and throws ClassCastException otherwise.
                System.out.println("  " + ((TextView) list.getAdapter().getView(i, null, list)).getText());
            }
        }
    }
}
