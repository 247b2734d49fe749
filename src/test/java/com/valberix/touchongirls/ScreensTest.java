/*
 * Robolectric checks run over all twenty-one tap screens, each given by class, preference key and
 * panel count. They cover counting down and clearing, the stored count that hides panels, the
 * interstitial shown at the shared counter's threshold, how the stored count adds up over visits,
 * the back key, and taps on a cleared panel. The main looper is paused, so posted ad callbacks run
 * only when a test idles it, and the one-second ad load completes only when a test advances the
 * clock.
 */
package com.valberix.touchongirls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tap screens as the list starts them, each test a loop over all 21. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** Each screen with the key it stores its cleared panels under, and its panel count. */
    private static final Object[][] SCREENS = {
            {One.class, "valueOne", 5}, {Two.class, "valueTwo", 5},
            {Three.class, "valueThree", 5}, {Four.class, "valueFour", 5},
            {Five.class, "valueFive", 5}, {Six.class, "valueSix", 5},
            {Seven.class, "valueSeven", 5}, {Eight.class, "valueEight", 8},
            {Nine.class, "valueNeight", 5}, {Ten.class, "valueTen", 5},
            {Eleven.class, "valueEleven", 6}, {Twelve.class, "valueTwelve", 5},
            {Therteen.class, "valueThirteen", 5}, {Fourteen.class, "valueForuteen", 5},
            {Fifteen.class, "valueFifteen", 5}, {Sixteen.class, "valueSixteen", 5},
            {Seventeen.class, "valueSeventeen", 5}, {Eighteen.class, "valueEighteen", 5},
            {Neightteen.class, "valueNinteen", 5}, {Twenty.class, "valueTwenty", 5},
            {TwentyOne.class, "valueTwentyOne", 5}};

    /**
     * Up to eight panels; a screen uses as many leading entries as its panel count, indexed alike
     * with NUMBERS.
     */
    private static final int[] PANELS = {R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.ll6,
            R.id.ll7, R.id.ll8};
    private static final int[] NUMBERS = {R.id.textView1, R.id.textView2, R.id.textView3,
            R.id.textView4, R.id.textView5, R.id.textView6, R.id.textView7, R.id.textView8};

    /**
     * The same default preferences the screens read and write their counts in.
     */
    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Object[] screen) {
        return Robolectric.setupActivity((Class<? extends Activity>) screen[0]);
    }

    /** Taps a panel and lets a shown interstitial close. */
    private static void tap(Activity activity, int panel) {
        // idle() runs only what is already due, such as a posted ad close; it does not move the
        // clock, so an ad still loading stays loading.
        activity.findViewById(PANELS[panel]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int number(Activity activity, int panel) {
        return Integer.parseInt(((TextView) activity.findViewById(NUMBERS[panel])).getText().toString());
    }

    private static boolean cleared(Activity activity, int panel) {
        // setBackgroundColor leaves a ColorDrawable, whose colour tells a cleared panel from a
        // coloured one.
        int colour = ((ColorDrawable) activity.findViewById(PANELS[panel]).getBackground()).getColor();
        return colour == Color.TRANSPARENT
                && activity.findViewById(NUMBERS[panel]).getVisibility() == View.GONE;
    }

    @Test
    public void tapsClearEveryPanelAndCountThem() {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen);
            String name = activity.getClass().getSimpleName();
            int panels = (Integer) screen[2];
            for (int panel = 0; panel < panels; panel++) {
                int before = number(activity, panel);
                assertTrue(name, before > 0 && !cleared(activity, panel));
                tap(activity, panel);
                assertEquals(name, before - 1, number(activity, panel));
                // Taps until the panel hides at zero; the clock never moves in this test, so no ad
                // loads and every tap counts at once.
                while (activity.findViewById(NUMBERS[panel]).getVisibility() == View.VISIBLE) {
                    tap(activity, panel);
                }
                assertTrue(name, cleared(activity, panel));
                // One saved per panel cleared so far, e.g. 3 after the third.
                assertEquals(name, panel + 1, preferences().getInt((String) screen[1], -1));
            }
        }
    }

    @Test
    public void storedCountOfEveryPanelOpensTheScreenCleared() {
        for (Object[] screen : SCREENS) {
            int panels = (Integer) screen[2];
            // One short of the panel count leaves every panel shown, and the full count hides them
            // all, e.g. 4 and 5 for a five-panel screen.
            preferences().edit().putInt((String) screen[1], panels - 1).commit();
            Activity activity = open(screen);
            for (int panel = 0; panel < panels; panel++) {
                assertTrue(activity.getClass().getSimpleName(), !cleared(activity, panel)
                        && activity.findViewById(NUMBERS[panel]).getVisibility() == View.VISIBLE);
            }
            preferences().edit().putInt((String) screen[1], panels).commit();
            activity = open(screen);
            for (int panel = 0; panel < panels; panel++) {
                assertTrue(activity.getClass().getSimpleName(), cleared(activity, panel));
            }
        }
    }

    /** Taps on the second panel bring the shared counter to the first panel's threshold. */
    private static void reachThreshold(Activity activity) {
        // First-panel threshold each screen is expected to use: 10 on Eight, 6 on Eleven, 7
        // elsewhere.
        int threshold = activity instanceof Eight ? 10 : activity instanceof Eleven ? 6 : 7;
        for (int taps = 0; taps < threshold; taps++) {
            tap(activity, 1);
        }
        // Each of these taps is expected to count down and raise the counter, e.g. 24 - 7 = 17 on
        // Four.
        assertEquals(24 - threshold, number(activity, 1));
    }

    @Test
    public void tapAtTheThresholdShowsTheInterstitialAndRestartsTheCount() {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen);
            String name = activity.getClass().getSimpleName();
            // One second lets the load started in onCreate finish, so the threshold tap finds an
            // ad ready.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            reachThreshold(activity);
            // The tap that shows the ad counts once, when the ad closes.
            activity.findViewById(PANELS[0]).performClick();
            assertEquals(name, 12, number(activity, 0));
            // Running the posted close counts the tap and resets the counter to 0.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(name, 11, number(activity, 0));
            // The closed ad restarted the counter, so the next taps show none, though one loads.
            for (int expected = 10; expected >= 9; expected--) {
                // Each second lets the newly requested ad finish loading, yet the counter, at 0
                // and then 1, stays below the threshold.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                activity.findViewById(PANELS[0]).performClick();
                assertEquals(name, expected, number(activity, 0));
            }
        }
    }

    @Test
    public void thresholdTapsWhileTheInterstitialLoadsLetItFinish() {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen);
            // No clock advance first, so the first ad is still loading when the threshold is
            // reached.
            reachThreshold(activity);
            // A tap that shows the interstitial lowers the number only when the ad closes.
            int tries = 0;
            int before;
            do {
                // Bounds the taps at three. Traced: at 600 ms the ad is loading, the tap counts
                // and no new load starts; at 1200 ms it is ready, the tap shows it and the number
                // stays, ending the loop.
                assertTrue(activity.getClass().getSimpleName(), ++tries < 4);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
                before = number(activity, 0);
                activity.findViewById(PANELS[0]).performClick();
            } while (number(activity, 0) != before);
        }
    }

    @Test
    public void clearedPanelsAddUpOverVisits() {
        for (Object[] screen : SCREENS) {
            String key = (String) screen[1];
            int panels = (Integer) screen[2];
            // The first visit starts one short, so clearing the first panel saves the full count;
            // the second visit opens with every panel hidden, yet the hidden first panel still
            // counts down and adds one more.
            preferences().edit().putInt(key, panels - 1).commit();
            for (int visit = 0; visit < 2; visit++) {
                Activity activity = open(screen);
                while (number(activity, 0) > 0) {
                    tap(activity, 0);
                }
                assertEquals(activity.getClass().getSimpleName(), panels + visit,
                        preferences().getInt(key, -1));
                // A fresh open reads the saved count and shows the last panel cleared.
                assertTrue(cleared(open(screen), panels - 1));
            }
        }
    }

    @Test
    public void backOpensTheList() {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen);
            // Back must start the list and finish this screen.
            activity.onBackPressed();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void tappingAClearedPanelRecordsNothingMore() {
        for (Object[] screen : SCREENS) {
            Activity activity = open(screen);
            int panels = (Integer) screen[2];
            int last = panels - 1;
            while (!cleared(activity, last)) {
                tap(activity, last);
            }
            // Twenty more taps take the number below zero; it never equals zero again, so the
            // saved count stays 1.
            for (int taps = 0; taps < 20; taps++) {
                tap(activity, last);
            }
            assertEquals(activity.getClass().getSimpleName(), 1,
                    preferences().getInt((String) screen[1], -1));
        }
    }
}
