/*
 * Robolectric checks of the launcher list: that it shows twenty-one identical rows with one shared
 * time stamp plus a banner, and that choosing any row opens the matching screen exactly four
 * seconds later behind a loading dialog, finishing the list.
 */
package com.valberix.touchongirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Indexed by list position, so row n opens SCREENS[n - 1].
     */
    private static final Class<?>[] SCREENS = {
            One.class, Two.class, Three.class, Four.class, Five.class, Six.class, Seven.class,
            Eight.class, Nine.class, Ten.class, Eleven.class, Twelve.class, Therteen.class,
            Fourteen.class, Fifteen.class, Sixteen.class, Seventeen.class, Eighteen.class,
            Neightteen.class, Twenty.class, TwentyOne.class};

    @Test
    public void listShowsTwentyOneRowsAndTheBanner() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.findViewById(R.id.mylist);
        ListAdapter adapter = list.getAdapter();
        assertEquals(21, adapter.getCount());
        // The first row's time; each later row must match it, so all rows share one stamp.
        String stamp = null;
        for (int position = 0; position < 21; position++) {
            View row = adapter.getView(position, null, list);
            assertEquals("Lara", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
            assertEquals(View.VISIBLE, row.findViewById(R.id.user_online).getVisibility());
            String time = ((TextView) row.findViewById(R.id.user_time)).getText().toString();
            // Two digits each for hours, minutes and seconds, e.g. 09:05:30.
            assertTrue(time.matches("\\d\\d:\\d\\d:\\d\\d"));
            if (stamp == null) {
                stamp = time;
            }
            assertEquals(stamp, time);
        }
        ViewGroup banner = activity.findViewById(R.id.top_banner_container);
        // Exactly one child: the bar that UnityBanners.loadBanner builds.
        assertEquals(1, banner.getChildCount());
        assertEquals("Banner", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void choosingARowOpensItsScreenAfterTheWait() {
        for (int position = 0; position < 21; position++) {
            // A fresh list each round, since the previous one is finishing after its click.
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            shadowOf((ListView) activity.findViewById(R.id.mylist)).performItemClick(position);
            ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("Loading. Please wait...", shadowOf(dialog).getMessage().toString());

            // The clock stops one millisecond short of four seconds, so nothing may start yet; the
            // next millisecond must start the screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3999));
            assertNull(shadowOf(activity).peekNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));

            // Row label in failure messages, counted from one.
            String row = "row " + (position + 1);
            assertEquals(row, SCREENS[position].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertFalse(row, dialog.isShowing());
            assertTrue(row, activity.isFinishing());
        }
    }
}
