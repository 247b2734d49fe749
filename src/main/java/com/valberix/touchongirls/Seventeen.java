/*
 * Runs a tapping screen of five coloured tiles, each with a countdown that drops by one per tap
 * and hides the tile when it reaches zero. Each finished tile adds one to a total kept in default
 * shared preferences under "valueSeventeen", built on the value stored on earlier visits; a stored
 * total of five or more hides every tile when the screen opens. One tap counter shared by all
 * tiles decides when an interstitial ad is shown: when it equals the tapped tile's own number and
 * an ad has loaded, the ad is shown and that tap's countdown step waits until the ad is closed.
 * AdLoad and the adLoadAllowed flag decide when a new interstitial is requested, and a banner ad
 * is loaded once at start.
 */
package com.valberix.touchongirls;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class Seventeen extends AppCompatActivity {

    /**
     * Starting tap counts for tiles one to five, shown in their labels in onCreate. They are not
     * saved, so each time the activity is created they start again from these values.
     */
    int remaining1 = 12;
    int remaining2 = 24;
    int remaining3 = 16;
    int remaining4 = 9;
    int remaining5 = 10;
    int remaining6 = 15;
    private static int SPLASH_TIME_OUT = 6000;

    /**
     * savedCount is read once in onCreate for the hide-all check; completedCount is the running
     * total that each finished tile raises and writes back.
     */
    private int savedCount, completedCount;

    SharedPreferences preferences;
    /**
     * Shared by every click and ad-close handler to write the completion total; each write is
     * followed by commit, which stores it synchronously.
     */
    SharedPreferences.Editor editor;

    /**
     * Each AdLoad call that passes the flag replaces this with a fresh instance, so later reads of
     * isLoaded and isLoading see the newest request.
     */
    private InterstitialAd interstitialAd;
    private AdView myAdBanner;
    private PublisherAdView mPublisherAdView;
    // taps counted towards showing the next interstitial
    private int tapCount = 0;
    /**
     * Gate for AdLoad: true lets the next call start a request, and AdLoad clears it, so repeated
     * calls do nothing until a handler sets it again.
     */
    private boolean adLoadAllowed = true;

    /**
     * Creates and starts loading a new interstitial only while the flag is set. The instance
     * previously in the field is dropped, and any listener set on it stays with that old object.
     */
    public void AdLoad(){
        if (adLoadAllowed) {
            interstitialAd = new InterstitialAd(Seventeen.this);
            interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));

            // Only the interstitial request registers test devices; the banner request in onCreate
            // is built without them.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("")
                    .build();

            // loadAd returns at once and loading continues in the background; the tap handlers
            // check isLoaded and isLoading to see how far it has got.
            interstitialAd.loadAd(adRequest);
            // Flips the flag. It is always true here, so it becomes false.
            adLoadAllowed = !adLoadAllowed;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seventeen);

        // Starts the first interstitial load at creation, so one may be ready by the time the
        // shared tap counter first reaches a tile's number.
        AdLoad();

        myAdBanner = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        myAdBanner.loadAd(adRequest);

        // The same default preferences file is read here and written by every handler through
        // editor.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = sharedPreferences.edit();
        // The key defaults to 1 when nothing has been stored yet. completedCount carries the
        // stored count on.
        savedCount = sharedPreferences.getInt("valueSeventeen",1);
        // When the key exists both fields hold the same stored value; when it is absent savedCount
        // is 1 and completedCount is 0, so the first finished tile stores 1.
        completedCount = sharedPreferences.getInt("valueSeventeen",0);

        // The labels and tiles are final so the anonymous click and ad listeners below can use
        // them.
        final TextView label1 = findViewById(R.id.textView1);
        label1.setText(Integer.toString(remaining1));
        final TextView label2 = findViewById(R.id.textView2);
        label2.setText(Integer.toString(remaining2));
        final TextView label3 = findViewById(R.id.textView3);
        label3.setText(Integer.toString(remaining3));
        final TextView label4 = findViewById(R.id.textView4);
        label4.setText(Integer.toString(remaining4));
        final TextView label5 = findViewById(R.id.textView5);
        label5.setText(Integer.toString(remaining5));

        final LinearLayout tile1 = findViewById(R.id.ll1);
        final LinearLayout tile2 = findViewById(R.id.ll2);
        final LinearLayout tile3 = findViewById(R.id.ll3);
        final LinearLayout tile4 = findViewById(R.id.ll4);
        final LinearLayout tile5 = findViewById(R.id.ll5);

        // Colours are set on every creation; tile5 is set twice and ends up cyan, the later call
        // taking effect.
        tile1.setBackgroundColor(Color.BLUE);
        tile2.setBackgroundColor(Color.YELLOW);
        tile3.setBackgroundColor(Color.RED);
        tile4.setBackgroundColor(Color.GRAY);
        tile5.setBackgroundColor(Color.RED);
        tile5.setBackgroundColor(Color.CYAN);

        // Uses savedCount, read only at creation, so reaching five completions during a visit does
        // not hide unfinished tiles until the activity is created again. Example: stored 4,
        // finishing one tile stores 5, and the next onCreate hides all five tiles. Only colours
        // and labels change; the tile layouts keep their click listeners.
        if (savedCount >= 5) {
            tile1.setBackgroundColor(Color.TRANSPARENT);
            label1.setVisibility(View.GONE);
            tile2.setBackgroundColor(Color.TRANSPARENT);
            label2.setVisibility(View.GONE);
            tile2.setBackgroundColor(Color.TRANSPARENT);
            label2.setVisibility(View.GONE);
            tile3.setBackgroundColor(Color.TRANSPARENT);
            label3.setVisibility(View.GONE);
            tile4.setBackgroundColor(Color.TRANSPARENT);
            label4.setVisibility(View.GONE);
            tile5.setBackgroundColor(Color.TRANSPARENT);
            label5.setVisibility(View.GONE);
        }

        // Tile 1 shows an ad when the shared counter is exactly 7. Example from a fresh start:
        // taps one to seven take remaining1 from 12 to 5 and tapCount from 0 to 7; the eighth tap
        // takes the ad branch. Because the check is for equality and other tiles also raise
        // tapCount, once it passes 7 this branch is not reached until a completion or a closed ad
        // sets it back to 0.
        tile1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The count is not raised in this branch. Until onAdClosed or a completion resets
                // it, every further tap on this tile lands here again, lowers the counter and,
                // unless a load is still running, asks for a reload.
                if (tapCount == 7) {

                    // If no ad is ready, the tap is handled as an ordinary one in the else branch
                    // below, but tapCount stays at 7.
                    if (interstitialAd.isLoaded()) {

                        interstitialAd.show();
                        // The listener is set on the instance just shown; the AdLoad call after
                        // this if may put a new instance in the field, while these callbacks stay
                        // with the shown one.
                        interstitialAd.setAdListener(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                // AdLoad starts nothing here unless adLoadAllowed has been set
                                // true.
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                // This lowers the counter for the tap that showed the ad, once
                                // the ad is closed.
                                remaining1--;
                                String textViewValue = Integer.toString(remaining1);
                                label1.setText(textViewValue);
                                if (remaining1 == 0) {
                                    tile1.setBackgroundColor(Color.TRANSPARENT);
                                    label1.setVisibility(View.GONE);
                                    // completedCount starts at the stored value, so this adds to
                                    // the tiles completed on earlier visits.
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueSeventeen", completedCount);
                                    editor.commit();
                                    tapCount = 0;
                                }
                                // Sets the flag before AdLoad so a fresh interstitial is requested
                                // for the next time the counter reaches a tile's number, then
                                // zeroes tapCount so counting starts again.
                                adLoadAllowed = true;
                                AdLoad();
                                tapCount = 0;
                            }
                        });
                    } else {

                    remaining1--;
                    String textViewValue = Integer.toString(remaining1);
                    label1.setText(textViewValue);
                    // Only the tap that lands exactly on zero counts a completion; the tile stays
                    // clickable, so later taps take the counter below zero without adding to the
                    // total.
                    if (remaining1 == 0) {
                        tile1.setBackgroundColor(Color.TRANSPARENT);
                        label1.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueSeventeen", completedCount);
                        editor.commit();
                        tapCount = 0;
                    }
                    }
                    // Sets the flag back so AdLoad actually requests a new interstitial, unless
                    // one is still loading, which is kept.
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();
                } else {
                    remaining1--;
                    String textViewValue = Integer.toString(remaining1);
                    label1.setText(textViewValue);
                    // On a completing tap, tapCount is zeroed and then raised by the line below,
                    // so it ends at 1, not 0.
                    if (remaining1 == 0) {
                        tile1.setBackgroundColor(Color.TRANSPARENT);
                        label1.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueSeventeen", completedCount);
                        editor.commit();
                        tapCount = 0;
                    }
                    // Only ordinary taps raise the shared counter; the ad branch never does, which
                    // is what keeps tapCount at the threshold while no ad is loaded.
                    tapCount = tapCount + 1;
                }
            }
        });



        // Tile 2 uses 16 as its threshold. Example: from tapCount 0 with only this tile tapped,
        // sixteen taps take remaining2 from 24 to 8 and the seventeenth takes the ad branch.
        tile2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (tapCount == 16) {

                    if (interstitialAd.isLoaded()) {

                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                // Lowers the counter for a shown and closed ad, as on tile 1.
                                remaining2--;
                                String textViewValue = Integer.toString(remaining2);
                                label2.setText(textViewValue);
                                // A closed ad can be the step that reaches zero; then it records
                                // the completion just as an ordinary tap does.
                                if (remaining2 == 0) {
                                    tile2.setBackgroundColor(Color.TRANSPARENT);
                                    label2.setVisibility(View.GONE);
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueSeventeen", completedCount);
                                    editor.commit();
                                    tapCount = 0;
                                }
                                adLoadAllowed = true;
                                AdLoad();
                                tapCount = 0;
                            }
                        });
                    } else {

                    // With no interstitial ready the tap still lowers the count, so progress on
                    // this tile never waits for an ad to load.
                    remaining2--;
                    String textViewValue = Integer.toString(remaining2);
                    label2.setText(textViewValue);
                    if (remaining2 == 0) {
                        tile2.setBackgroundColor(Color.TRANSPARENT);
                        label2.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueSeventeen", completedCount);
                        editor.commit();
                        tapCount = 0;
                    }
                    }
                    // As on tile 1, a load already in progress is kept; otherwise a new request is
                    // allowed and started.
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();
                } else {
                    remaining2--;
                    String textViewValue = Integer.toString(remaining2);
                    label2.setText(textViewValue);
                    if (remaining2 == 0) {
                        tile2.setBackgroundColor(Color.TRANSPARENT);
                        label2.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueSeventeen", completedCount);
                        editor.commit();
                        tapCount = 0;
                    }
                    // All five tiles share this counter, so a tap here also moves it towards or
                    // past the other tiles' numbers.
                    tapCount = tapCount + 1;
                }
            }
        });



        // Tile 3 uses 9 as its threshold. Example: from tapCount 0 with only this tile tapped,
        // nine taps take remaining3 from 16 to 7 and the tenth takes the ad branch.
        tile3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (tapCount == 9) {

                    if (interstitialAd.isLoaded()) {

                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                // Applies the step for the tap that opened the ad, only after the
                                // ad has been closed.
                                remaining3--;
                                String textViewValue = Integer.toString(remaining3);
                                label3.setText(textViewValue);
                                if (remaining3 == 0) {
                                    tile3.setBackgroundColor(Color.TRANSPARENT);
                                    label3.setVisibility(View.GONE);
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueSeventeen", completedCount);
                                    editor.commit();
                                    tapCount = 0;
                                }
                                adLoadAllowed = true;
                                AdLoad();
                                tapCount = 0;
                            }
                        });
                    } else {

                    remaining3--;
                    String textViewValue = Integer.toString(remaining3);
                    label3.setText(textViewValue);
                    if (remaining3 == 0) {
                        tile3.setBackgroundColor(Color.TRANSPARENT);
                        label3.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueSeventeen", completedCount);
                        editor.commit();
                        // Zeroing here restarts the shared count for every tile, not only this
                        // one.
                        tapCount = 0;
                    }
                    }
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();
                } else {
                    remaining3--;
                    String textViewValue = Integer.toString(remaining3);
                    label3.setText(textViewValue);
                    if (remaining3 == 0) {
                        tile3.setBackgroundColor(Color.TRANSPARENT);
                        label3.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueSeventeen", completedCount);
                        editor.commit();
                        tapCount = 0;
                    }
                    tapCount = tapCount + 1;
                }

            }
        });


        // Tile 4 has the lowest threshold, 5. Example: from tapCount 0 with only this tile tapped,
        // five taps take remaining4 from 9 to 4 and the sixth takes the ad branch.
        tile4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (tapCount == 5) {

                    if (interstitialAd.isLoaded()) {

                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                remaining4--;
                                String textViewValue = Integer.toString(remaining4);
                                label4.setText(textViewValue);
                                // Completion through a closed ad writes the same preference key as
                                // a completion through an ordinary tap.
                                if (remaining4 == 0) {
                                    tile4.setBackgroundColor(Color.TRANSPARENT);
                                    label4.setVisibility(View.GONE);
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueSeventeen", completedCount);
                                    editor.commit();
                                    tapCount = 0;
                                }
                                adLoadAllowed = true;
                                AdLoad();
                                tapCount = 0;
                            }
                        });
                    } else {

                    remaining4--;
                    String textViewValue = Integer.toString(remaining4);
                    label4.setText(textViewValue);
                    if (remaining4 == 0) {
                        tile4.setBackgroundColor(Color.TRANSPARENT);
                        label4.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueSeventeen", completedCount);
                        editor.commit();
                        tapCount = 0;
                    }
                    }
                    // Whether the ad was shown or not, this tap ends by requesting the next
                    // interstitial unless one is still loading.
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();
                } else {
                    remaining4--;
                    String textViewValue = Integer.toString(remaining4);
                    label4.setText(textViewValue);
                    if (remaining4 == 0) {
                        tile4.setBackgroundColor(Color.TRANSPARENT);
                        label4.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueSeventeen", completedCount);
                        editor.commit();
                        tapCount = 0;
                    }
                    tapCount = tapCount + 1;
                }

            }
        });



        // Tile 5 uses 6 as its threshold. Example: from tapCount 0 with only this tile tapped, six
        // taps take remaining5 from 10 to 4 and the seventh takes the ad branch.
        tile5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (tapCount == 6) {

                    if (interstitialAd.isLoaded()) {

                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                remaining5--;
                                String textViewValue = Integer.toString(remaining5);
                                label5.setText(textViewValue);
                                if (remaining5 == 0) {
                                    tile5.setBackgroundColor(Color.TRANSPARENT);
                                    label5.setVisibility(View.GONE);
                                    completedCount = completedCount + 1;
                                    editor.putInt("valueSeventeen", completedCount);
                                    editor.commit();
                                    tapCount = 0;
                                }
                                // Each closed ad both re-enables and restarts loading, so the next
                                // request begins as soon as the user leaves the shown one.
                                adLoadAllowed = true;
                                AdLoad();
                                tapCount = 0;
                            }
                        });
                    } else {

                    remaining5--;
                    String textViewValue = Integer.toString(remaining5);
                    label5.setText(textViewValue);
                    if (remaining5 == 0) {
                        tile5.setBackgroundColor(Color.TRANSPARENT);
                        label5.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueSeventeen", completedCount);
                        editor.commit();
                        tapCount = 0;
                    }
                    }
                    // isLoading reads the instance currently in the field, which after a show is
                    // still the one just shown.
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();
                } else {
                    remaining5--;
                    String textViewValue = Integer.toString(remaining5);
                    label5.setText(textViewValue);
                    if (remaining5 == 0) {
                        tile5.setBackgroundColor(Color.TRANSPARENT);
                        label5.setVisibility(View.GONE);
                        completedCount = completedCount + 1;
                        editor.putInt("valueSeventeen", completedCount);
                        editor.commit();
                        tapCount = 0;
                    }
                    // The counter is raised even on a completing tap, after the reset just above.
                    tapCount = tapCount + 1;
                }

            }
        });

    }

    /**
     * Starts MainActivity and then finishes this screen, so pressing back here always opens
     * MainActivity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
        // The default back handling runs last, on an activity already marked as finishing.
        super.onBackPressed();
    }
}
