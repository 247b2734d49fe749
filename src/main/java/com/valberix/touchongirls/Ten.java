/*
 * An Android screen of five coloured panels, each counting down its own taps; at zero a panel
 * turns transparent, its label is hidden and a completion count under "valueTen" in the default
 * SharedPreferences is increased and committed. A single tap counter is shared by all panels. When
 * it equals the tapped panel's threshold, the tap goes through an interstitial ad, and the ad's
 * close callback applies the tap and resets the counter. AdLoad and adLoadAllowed decide when a
 * fresh interstitial replaces the current one. A stored count of five or more hides every panel on
 * creation.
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

public class Ten extends AppCompatActivity {

    private AdView myAdBanner;
    private PublisherAdView mPublisherAdView;
    private static int splashTimeout=6000;

    private InterstitialAd interstitialAd;

    /**
     * Editor for the default preferences, assigned in onCreate and used by every panel listener;
     * commit() writes synchronously, so each finished panel is stored at the moment it finishes.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Panels cleared, starting from the stored count each time, and it is this value, not
     * savedCompletedTen, that gets written under "valueTen".
     */
    private int completedTen;
    private int savedCompletedTen;

    /**
     * Taps still needed on panels one to five. They are plain fields, so every new instance of the
     * activity starts again from 12, 24, 16, 9 and 10.
     */
    int tapsLeft1=12;
    int tapsLeft2=24;
    int tapsLeft3=16;
    int tapsLeft4=9;
    int tapsLeft5=10;
    int tapsLeft6=15;
    /**
     * One counter for all panels. Ordinary taps on any panel raise it, and a panel takes its ad
     * branch only when the counter equals that panel's threshold (7, 16, 9, 5, 6). Example: five
     * taps on ll1 leave it at 5, so the next tap on ll4 takes ll4's ad branch.
     */
    private int tapCount=0;
    /**
     * Gate for AdLoad: true lets the next call build and load a new interstitial, and AdLoad
     * clears it right after starting that request.
     */
    private boolean adLoadAllowed = true;

    /**
     * Builds and starts loading a new interstitial only while adLoadAllowed is true, then clears
     * the flag so repeat calls do nothing until a caller sets it again. Each effective call
     * replaces the field, so a listener set on the previous instance stays with that instance.
     */
    public void AdLoad()
    {
        if (adLoadAllowed) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").
                    addTestDevice("").
                    build();
            interstitialAd.loadAd(adRequest);
            // Inside the if the flag is always true before this line, so the toggle always leaves
            // it false.
            adLoadAllowed = !adLoadAllowed;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ten);

        AdLoad();

        myAdBanner = findViewById(R.id.adView); //define ad id
        AdRequest adRequest = new AdRequest.Builder().build(); //define ad request

        myAdBanner.loadAd(adRequest); // load a banner ad

        //----------------------------------------------------------

        //retrieve shared preferences
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Kept in the field so the click listeners can write through it later.
        editor = prefs.edit();
        // Defaults to 1 when nothing is saved yet. That is below 5, so a first launch shows every
        // panel. completedTen carries the stored count on.
        savedCompletedTen = prefs.getInt("valueTen", 1);
        // Default 0 here, so the first finished panel on a fresh install writes 1. After all five
        // finish it writes 5, which hides every panel on the next launch.
        completedTen = prefs.getInt("valueTen", 0);

        //-----------------------------------------------------------------
        //textview intiate
        final TextView tapsLabel1=findViewById(R.id.textView1);
        tapsLabel1.setText(Integer.toString(tapsLeft1));

        final TextView tapsLabel2=findViewById(R.id.textView2);
        tapsLabel2.setText(Integer.toString(tapsLeft2));

        final TextView tapsLabel3=findViewById(R.id.textView3);
        tapsLabel3.setText(Integer.toString(tapsLeft3));

        final TextView tapsLabel4=findViewById(R.id.textView4);
        tapsLabel4.setText(Integer.toString(tapsLeft4));

        final TextView tapsLabel5=findViewById(R.id.textView5);
        tapsLabel5.setText(Integer.toString(tapsLeft5));

        //-----------------------------------------------------------------
        // initiate linear layout

        final LinearLayout ll1=findViewById(R.id.ll1);
        final LinearLayout ll2=findViewById(R.id.ll2);
        final LinearLayout ll3=findViewById(R.id.ll3);
        final LinearLayout ll4=findViewById(R.id.ll4);
        final LinearLayout ll5=findViewById(R.id.ll5);

        //Initial background colors of the panels
        ll1.setBackgroundColor(Color.BLUE);
        ll2.setBackgroundColor(Color.YELLOW);
        ll3.setBackgroundColor(Color.RED);
        ll4.setBackgroundColor(Color.GRAY);
        ll5.setBackgroundColor(Color.RED);
        ll5.setBackgroundColor(Color.CYAN);

        //Revoke the earlier settings
        if(savedCompletedTen>=5)
        {
            // The panels only start hidden. Their listeners are still attached below, and the tap
            // counts still begin at their initial values.
            ll1.setBackgroundColor(Color.TRANSPARENT);
            tapsLabel1.setVisibility(View.GONE);

            ll2.setBackgroundColor(Color.TRANSPARENT);
            tapsLabel2.setVisibility(View.GONE);

            ll2.setBackgroundColor(Color.TRANSPARENT);
            tapsLabel2.setVisibility(View.GONE);

            ll3.setBackgroundColor(Color.TRANSPARENT);
            tapsLabel3.setVisibility(View.GONE);

            ll4.setBackgroundColor(Color.TRANSPARENT);
            tapsLabel4.setVisibility(View.GONE);

            ll5.setBackgroundColor(Color.TRANSPARENT);
            tapsLabel5.setVisibility(View.GONE);
        }



//---------------------------------------------------------------
//LOGIC STARTS . Show an interstitial ad when the shared tap counter reaches the panel's threshold

        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Threshold branch for ll1. tapCount is not incremented anywhere in this branch,
                // so while no ad is ready it stays at 7 and every later tap on ll1 comes back
                // here.
                if (tapCount == 7) {
                    // If no ad has finished loading, the tap counts below, and a new load is
                    // attempted unless one is still running.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        // The listener is attached after show(). The decrement for this tap is
                        // deferred to onAdClosed, so the label changes only once the ad is
                        // dismissed.
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                // Calls AdLoad, which creates a new instance only if adLoadAllowed
                                // is true at that moment.
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                // Applies the tap that triggered the ad, with the same zero check
                                // as an ordinary tap.
                                tapsLeft1=tapsLeft1-1;
                                String tapsAnswer = Integer.toString(tapsLeft1);
                                tapsLabel1.setText(tapsAnswer);
                                // The check is equality, so completedTen is increased once per
                                // panel per activity instance. Further taps on the still-clickable
                                // panel push tapsLeft1 below zero without counting again.
                                if(tapsLeft1==0)
                                {
                                    ll1.setBackgroundColor(Color.TRANSPARENT);
                                    tapsLabel1.setVisibility(View.GONE);

                                    // Adds to the count read at launch. Example: stored 3,
                                    // finishing ll1 writes 4, and later launches read 4.
                                    completedTen=completedTen+1;
                                    editor.putInt("valueTen",completedTen);
                                    editor.commit();

                                    tapCount=0;

                                }
                                // Runs whether or not the panel finished: it forces a fresh
                                // request and restarts the shared counter after every closed ad.
                                adLoadAllowed = true;
                                AdLoad();
                                tapCount = 0;
                            }
                        });
                    } else {
                    // With no ad ready, the tap is applied at once, just like an ordinary tap, but
                    // tapCount stays at 7.
                    tapsLeft1=tapsLeft1-1;
                    String tapsAnswer = Integer.toString(tapsLeft1);
                    tapsLabel1.setText(tapsAnswer);
                    if(tapsLeft1==0)
                    {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        tapsLabel1.setVisibility(View.GONE);

                        completedTen=completedTen+1;
                        editor.putInt("valueTen",completedTen);
                        editor.commit();

                        // Finishing the panel is the only way out of the threshold without an ad,
                        // because it restarts the shared counter.
                        tapCount=0;

                    }
                    }
                    // Unless a load is running, resetting the flag lets AdLoad replace the field
                    // with a fresh InterstitialAd. The listener set above stays on the instance
                    // that was shown.
                    adLoadAllowed = !interstitialAd.isLoading();
                    // If a request is still in flight the flag is false here and this call does
                    // nothing, so the loading instance is kept.
                    AdLoad();

                } else {
                    // Ordinary tap: decrement, show the new count, then advance the shared
                    // counter.
                    tapsLeft1=tapsLeft1-1;
                    String tapsAnswer = Integer.toString(tapsLeft1);
                    tapsLabel1.setText(tapsAnswer);
                    if(tapsLeft1==0)
                    {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        tapsLabel1.setVisibility(View.GONE);

                        completedTen=completedTen+1;
                        editor.putInt("valueTen",completedTen);
                        editor.commit();

                        // Reset followed by the increment below leaves tapCount at 1 after a
                        // finishing tap, not 0.
                        tapCount=0;

                    }
                    // Only taps outside the threshold branch advance the shared counter.
                    tapCount = tapCount + 1;
                }



            }
        });
        // Same flow as ll1, using threshold 16, tapsLeft2 and tapsLabel2.
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // tapsLeft2 starts at 24 and the threshold is 16. Taps on ll2 alone reach this
                // branch on the seventeenth tap, with 8 taps still left on the panel.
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

                                tapsLeft2=tapsLeft2-1;
                                String tapsAnswer = Integer.toString(tapsLeft2);
                                tapsLabel2.setText(tapsAnswer);
                                if(tapsLeft2==0)
                                {
                                    ll2.setBackgroundColor(Color.TRANSPARENT);
                                    tapsLabel2.setVisibility(View.GONE);

                                    completedTen=completedTen+1;
                                    editor.putInt("valueTen",completedTen);
                                    editor.commit();

                                    // Restarts the shared counter for every panel, not only ll2.
                                    tapCount=0;

                                }
                                adLoadAllowed = true;
                                AdLoad();
                                tapCount = 0;
                            }
                        });
                    } else {
                    tapsLeft2=tapsLeft2-1;
                    String tapsAnswer = Integer.toString(tapsLeft2);
                    tapsLabel2.setText(tapsAnswer);
                    if(tapsLeft2==0)
                    {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        tapsLabel2.setVisibility(View.GONE);

                        completedTen=completedTen+1;
                        editor.putInt("valueTen",completedTen);
                        editor.commit();

                        tapCount=0;

                    }
                    }
                    // False while a request runs, which makes AdLoad below a no-op and keeps the
                    // loading instance.
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();

                } else {
                    tapsLeft2=tapsLeft2-1;
                    String tapsAnswer = Integer.toString(tapsLeft2);
                    tapsLabel2.setText(tapsAnswer);
                    if(tapsLeft2==0)
                    {
                        ll2.setBackgroundColor(Color.TRANSPARENT);
                        tapsLabel2.setVisibility(View.GONE);

                        completedTen=completedTen+1;
                        editor.putInt("valueTen",completedTen);
                        editor.commit();

                        tapCount=0;

                    }
                    // Shared with the other panels, so taps counted here move every panel toward
                    // its own threshold.
                    tapCount = tapCount + 1;
                }



            }
        });
        // Same flow as ll1, using threshold 9, tapsLeft3 and tapsLabel3.
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // tapsLeft3 starts at 16 and the threshold is 9. Nine ordinary taps on ll3 leave
                // 7, and the tenth tap takes this branch.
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

                                tapsLeft3=tapsLeft3-1;
                                String tapsAnswer = Integer.toString(tapsLeft3);
                                tapsLabel3.setText(tapsAnswer);
                                if(tapsLeft3==0)
                                {
                                    ll3.setBackgroundColor(Color.TRANSPARENT);
                                    tapsLabel3.setVisibility(View.GONE);

                                    completedTen=completedTen+1;
                                    editor.putInt("valueTen",completedTen);
                                    editor.commit();

                                    // Completion clears the shared counter before onAdClosed
                                    // clears it again.
                                    tapCount=0;

                                }
                                adLoadAllowed = true;
                                AdLoad();
                                tapCount = 0;
                            }
                        });
                    } else {
                    tapsLeft3=tapsLeft3-1;
                    String tapsAnswer = Integer.toString(tapsLeft3);
                    tapsLabel3.setText(tapsAnswer);
                    if(tapsLeft3==0)
                    {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        tapsLabel3.setVisibility(View.GONE);

                        completedTen=completedTen+1;
                        editor.putInt("valueTen",completedTen);
                        editor.commit();

                        tapCount=0;

                    }
                    }
                    // Same rule as the other panels: a fresh instance is created only when nothing
                    // is loading.
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();

                } else {
                    tapsLeft3=tapsLeft3-1;
                    String tapsAnswer = Integer.toString(tapsLeft3);
                    tapsLabel3.setText(tapsAnswer);
                    if(tapsLeft3==0)
                    {
                        ll3.setBackgroundColor(Color.TRANSPARENT);
                        tapsLabel3.setVisibility(View.GONE);

                        completedTen=completedTen+1;
                        editor.putInt("valueTen",completedTen);
                        editor.commit();

                        tapCount=0;

                    }
                    // The counter keeps rising past this panel's threshold when other panels are
                    // tapped, and then it no longer matches 9 until it is reset.
                    tapCount = tapCount + 1;
                }



            }
        });
        // Same flow as ll1, using threshold 5, tapsLeft4 and tapsLabel4.
        ll4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Example: taps 1 to 5 on ll4 lower tapsLeft4 from 9 to 4 and raise tapCount to 5.
                // The sixth tap comes here, and if an ad is shown, closing it leaves 3 and
                // tapCount 0.
                if (tapCount == 5)
                {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                tapsLeft4=tapsLeft4-1;
                                String tapsAnswer = Integer.toString(tapsLeft4);
                                tapsLabel4.setText(tapsAnswer);
                                if(tapsLeft4==0)
                                {
                                    ll4.setBackgroundColor(Color.TRANSPARENT);
                                    tapsLabel4.setVisibility(View.GONE);

                                    completedTen=completedTen+1;
                                    editor.putInt("valueTen",completedTen);
                                    editor.commit();

                                    // Resets the counter shared by all panels.
                                    tapCount=0;

                                }
                                adLoadAllowed = true;
                                AdLoad();
                                tapCount = 0;
                            }
                        });
                    } else {
                    tapsLeft4=tapsLeft4-1;
                    String tapsAnswer = Integer.toString(tapsLeft4);
                    tapsLabel4.setText(tapsAnswer);
                    if(tapsLeft4==0)
                    {
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        tapsLabel4.setVisibility(View.GONE);

                        completedTen=completedTen+1;
                        editor.putInt("valueTen",completedTen);
                        editor.commit();

                        tapCount=0;

                    }
                    }
                    // After show() the instance is not loading, so the flag becomes true and
                    // AdLoad replaces the shown instance at once.
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();

                } else {
                    tapsLeft4=tapsLeft4-1;
                    String tapsAnswer = Integer.toString(tapsLeft4);
                    tapsLabel4.setText(tapsAnswer);
                    if(tapsLeft4==0)
                    {
                        ll4.setBackgroundColor(Color.TRANSPARENT);
                        tapsLabel4.setVisibility(View.GONE);

                        completedTen=completedTen+1;
                        editor.putInt("valueTen",completedTen);
                        editor.commit();

                        tapCount=0;

                    }
                    // Advances the shared counter after the panel check, so a finishing tap leaves
                    // it at 1.
                    tapCount = tapCount + 1;
                }



            }
        });

        // Same flow as ll1, using threshold 6, tapsLeft5 and tapsLabel5.
        ll5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // tapsLeft5 starts at 10 and the threshold is 6. Six ordinary taps leave 4, and
                // the seventh takes this branch.
                if (tapCount == 6)
                {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                tapsLeft5=tapsLeft5-1;
                                String tapsAnswer = Integer.toString(tapsLeft5);
                                tapsLabel5.setText(tapsAnswer);
                                if(tapsLeft5==0)
                                {
                                    ll5.setBackgroundColor(Color.TRANSPARENT);
                                    tapsLabel5.setVisibility(View.GONE);

                                    completedTen=completedTen+1;
                                    editor.putInt("valueTen",completedTen);
                                    editor.commit();

                                    // Restarts the shared counter once the last panel reaches
                                    // zero.
                                    tapCount=0;

                                }
                                adLoadAllowed = true;
                                AdLoad();
                                tapCount = 0;
                            }
                        });
                    } else {
                    tapsLeft5=tapsLeft5-1;
                    String tapsAnswer = Integer.toString(tapsLeft5);
                    tapsLabel5.setText(tapsAnswer);
                    if(tapsLeft5==0)
                    {
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        tapsLabel5.setVisibility(View.GONE);

                        completedTen=completedTen+1;
                        editor.putInt("valueTen",completedTen);
                        editor.commit();

                        tapCount=0;

                    }
                    }
                    // Lets AdLoad replace the current instance only when it is not mid-request.
                    adLoadAllowed = !interstitialAd.isLoading();
                    AdLoad();

                } else {
                    tapsLeft5=tapsLeft5-1;
                    String tapsAnswer = Integer.toString(tapsLeft5);
                    tapsLabel5.setText(tapsAnswer);
                    if(tapsLeft5==0)
                    {
                        ll5.setBackgroundColor(Color.TRANSPARENT);
                        tapsLabel5.setVisibility(View.GONE);

                        completedTen=completedTen+1;
                        editor.putInt("valueTen",completedTen);
                        editor.commit();

                        tapCount=0;

                    }
                    // Shared counter step, the same as the other panels' ordinary taps.
                    tapCount = tapCount + 1;
                }

            }
        });
    }

    // ended the logic to show google ad.

    //----------------------------------------------------------


    @Override
    public void onBackPressed() {
        // Back starts MainActivity explicitly and then finishes this screen, so it lands on
        // MainActivity.
        Intent intent=new Intent(this,MainActivity.class);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }
}
