/*
 * Runs a tapping screen of five colored panels, each showing its own countdown; each tap lowers
 * that panel's count, and at zero the panel is cleared and a completion total stored under
 * "valueTwenty" in the default shared preferences is raised and committed. One tap counter is
 * shared by all panels, and when it equals the tapped panel's own threshold, an interstitial that
 * is already loaded is shown and that tap is counted only when the ad is closed. Interstitial
 * requests all go through AdLoad, which a boolean gate holds to one request until the click
 * handlers or the close listener reopen it. On start, a stored total of five or more clears every
 * panel at once, and Back always opens MainActivity.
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

/**
 * Tap counts and the shared counter live only in this instance; only the completion total survives
 * a restart.
 */
public class Twenty extends AppCompatActivity{

	/**
	 * Six seconds in milliseconds.
	 */
	private static int SPLASH_TIME_OUT = 6000;
    SharedPreferences.Editor editor ;
	/**
	 * Starting counts for panels ll1 to ll5 are 12, 24, 16, 9 and 10, so a fresh screen needs 71
	 * taps in all to clear them.
	 */
	int remainingTaps1 = 12;

	int remainingTaps2 = 24;
	int remainingTaps3 = 16;
	int remainingTaps4 = 9;
	int remainingTaps5 = 10;

	int remainingTaps6 = 15;

	private AdView myAdBanner;
	private PublisherAdView mPublisherAdView;
	private InterstitialAd interstitialAd;

	/**
	 * Shared across all panels: it rises by one on each ordinary tap and returns to 0 when a panel
	 * reaches zero or an ad is closed. Each panel compares it for equality with its own threshold,
	 * so once it has passed a panel's threshold, that panel's ad branch cannot run until the next
	 * reset.
	 */
	private int _Reksayaci = 0;
	/**
	 * True means AdLoad may start a request; it starts true so the call in onCreate loads the
	 * first ad.
	 */
	private boolean reklammDegeri = true;

	/**
	 * Both read the same key with different defaults. With no key stored, value20e is 1 and
	 * value20 is 0, so the clear-all check needs a real stored total while counting starts from 0.
	 */
	private int value20e;
	private int value20;
	SharedPreferences preferences;

	/**
	 * Builds a new interstitial, replacing the field, and requests it. It then closes the gate, so
	 * further calls do nothing until the gate is set back to true.
	 */
	public void AdLoad(){
		if (reklammDegeri) {

			interstitialAd = new InterstitialAd(
			Twenty.this);
			interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
			AdRequest adRequest= new AdRequest.Builder()
			.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
			.addTestDevice("").build();
			interstitialAd.loadAd(adRequest);
			// The gate was true to get here, so this always sets it to false.
			reklammDegeri = !reklammDegeri;
		}
	}




	@Override
	protected void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);
        setContentView(R.layout.twenty);

		// Loading starts here so that an ad may be ready by the time the counter first reaches a
		// threshold.
		AdLoad();

		// The banner loads once with a plain request and is not tied to the interstitial gate.
		myAdBanner = findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		myAdBanner.loadAd(adRequest1);
        
		 // These are read through a local instance; the editor field is what the click handlers
		 // use to save the total later.
		 SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
         editor = preferences.edit();

		value20e =preferences.getInt("valueTwenty",1);
		value20 =preferences.getInt("valueTwenty",0);
        
		final TextView _txt1 = findViewById(R.id.textView1);
        String myString1 = Integer.toString(remainingTaps1);
        _txt1.setText(myString1);
        
        final TextView _txt2 = findViewById(R.id.textView2);
        String myString2 = Integer.toString(remainingTaps2);
        _txt2.setText(myString2);
        final TextView _txt3 = findViewById(R.id.textView3);
        String myString3 = Integer.toString(remainingTaps3);
        _txt3.setText(myString3);
        final TextView _txt4 = findViewById(R.id.textView4);
        String myString4 = Integer.toString(remainingTaps4);
        _txt4.setText(myString4);
        final TextView _txt5 = findViewById(R.id.textView5);
        String myString5 = Integer.toString(remainingTaps5);
        _txt5.setText(myString5);

		final LinearLayout ll1 = findViewById(R.id.ll1);
		final LinearLayout ll2 = findViewById(R.id.ll2);
		final LinearLayout ll3 = findViewById(R.id.ll3);
		final LinearLayout ll4 = findViewById(R.id.ll4);
		final LinearLayout ll5 = findViewById(R.id.ll5);

		// Colors only mark the panels as active; a finished panel is shown by a transparent
		// background and a hidden count.
		ll1.setBackgroundColor(Color.BLUE);
		ll2.setBackgroundColor(Color.YELLOW);
		ll3.setBackgroundColor(Color.RED);
		ll4.setBackgroundColor(Color.GRAY);
		ll5.setBackgroundColor(Color.RED);
		ll5.setBackgroundColor(Color.CYAN);


		// A stored total of 5 or more clears every panel at once. The listeners below are still
		// attached, so taps on cleared panels still count down and can still raise the total.
		if (value20e >= 5){

			ll1.setBackgroundColor(Color.TRANSPARENT);
			_txt1.setVisibility(View.GONE);

			ll2.setBackgroundColor(Color.TRANSPARENT);
			_txt2.setVisibility(View.GONE);

			ll2.setBackgroundColor(Color.TRANSPARENT);
			_txt2.setVisibility(View.GONE);

			ll3.setBackgroundColor(Color.TRANSPARENT);
			_txt3.setVisibility(View.GONE);

			ll4.setBackgroundColor(Color.TRANSPARENT);
			_txt4.setVisibility(View.GONE);

			ll5.setBackgroundColor(Color.TRANSPARENT);
			_txt5.setVisibility(View.GONE);
		}
        // Panel ll1 uses threshold 7. From a fresh start, seven taps on ll1 take the counter from
        // 0 to 7 and the count from 12 to 5, and the eighth tap enters the ad branch.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This branch does not increment the counter. If no ad is loaded, the counter
                // stays at 7, and every further tap on this panel comes back here and asks for a
                // new load unless one is still running.
                if (_Reksayaci == 7) {

                    // The listener is set on this shown instance before AdLoad below may replace
                    // the field with a new ad.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                        // Closing the ad counts the tap that opened it. Closing also reopens the
                        // load gate and resets the shared counter.
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int i) {
                                AdLoad();
                            }

                            @Override
                            public void onAdClosed() {

                                // The tap that opened the ad is applied only now, after the user
                                // closes it.
                                remainingTaps1 = remainingTaps1 - 1;
                                String myString = Integer.toString(remainingTaps1);
                                _txt1.setText(myString);
                                if (remainingTaps1 == 0) {
                                    ll1.setBackgroundColor(Color.TRANSPARENT);
                                    _txt1.setVisibility(View.GONE);

                                    // The total rises only when the count hits 0 exactly; further
                                    // taps take it below zero, so each panel adds to the total
                                    // once per instance.
                                    value20 = value20+1;
									// commit writes synchronously, so the total is on disk before
									// the handler returns.
									editor.putInt("valueTwenty", value20);
									editor.commit();

                                    _Reksayaci = 0;
                                }
                                reklammDegeri = true;
                                AdLoad();
                                _Reksayaci = 0;
                            }
                        });
                    } else {
                    // With no ad ready, the tap counts at once and the counter stays at the
                    // threshold, as noted above, unless this tap finished the panel.
                    remainingTaps1 = remainingTaps1 - 1;
                    String myString = Integer.toString(remainingTaps1);
                    _txt1.setText(myString);

                    if (remainingTaps1 == 0) {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        value20 = value20+1;

						editor.putInt("valueTwenty", value20);
						editor.commit();
                        _Reksayaci = 0;
                    }

                    }
                    // The gate reopens only when the current ad is not still loading. After an ad
                    // has been shown it is not loading, so a new request starts at once.
                    reklammDegeri =!interstitialAd.isLoading();
                    AdLoad();


                } else { // Reklam gosteriminde olmayan yer
                    remainingTaps1 = remainingTaps1 - 1;
                    String myString = Integer.toString(remainingTaps1);
                    _txt1.setText(myString);

                    if (remainingTaps1 == 0) {
                        ll1.setBackgroundColor(Color.TRANSPARENT);
                        _txt1.setVisibility(View.GONE);
                        value20 = value20+1;

						editor.putInt("valueTwenty", value20);
						editor.commit();
                        _Reksayaci = 0;
                    }
                    // The increment comes after any reset, so a tap that finishes a panel leaves
                    // the counter at 1, not 0.
                    _Reksayaci++;


                }


            }
        });
		// Same flow as ll1, with a threshold of 16 on the shared counter.
		ll2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (_Reksayaci == 16) {

					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int i) {
								AdLoad();
							}

							@Override
							public void onAdClosed() {

								remainingTaps2 = remainingTaps2 - 1;
								String myString = Integer.toString(remainingTaps2);
								_txt2.setText(myString);
								if (remainingTaps2 == 0) {
									ll2.setBackgroundColor(Color.TRANSPARENT);
									_txt2.setVisibility(View.GONE);

									value20 = value20+1;

									editor.putInt("valueTwenty", value20);
									editor.commit();
									_Reksayaci = 0;
								}
								reklammDegeri = true;
								AdLoad();
								// The counter is reset after any close, whether or not this tap
								// finished the panel.
								_Reksayaci = 0;
							}
						});
					} else {
					remainingTaps2 = remainingTaps2 - 1;
					String myString = Integer.toString(remainingTaps2);
					_txt2.setText(myString);

					if (remainingTaps2 == 0) {
						ll2.setBackgroundColor(Color.TRANSPARENT);
						_txt2.setVisibility(View.GONE);
						value20 = value20+1;

						editor.putInt("valueTwenty", value20);
						editor.commit();
						_Reksayaci = 0;
					}

					}
					// As in ll1, a load still in progress keeps the gate closed so that no second
					// request overlaps it.
					reklammDegeri =!interstitialAd.isLoading();
					AdLoad();


				} else { // Reklam gosteriminde olmayan yer

					remainingTaps2 = remainingTaps2 - 1;
					String myString = Integer.toString(remainingTaps2);
					_txt2.setText(myString);
					if (remainingTaps2 == 0) {
						ll2.setBackgroundColor(Color.TRANSPARENT);
						_txt2.setVisibility(View.GONE);
						value20 = value20+1;

						editor.putInt("valueTwenty", value20);
						editor.commit();
						_Reksayaci = 0;
					}


					
					// As in ll1, a finishing tap resets and then counts, which leaves the counter
					// at 1.
					_Reksayaci++;


				}


			}
		});
		ll3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Same flow with a threshold of 9.
				if (_Reksayaci == 9) {

					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int i) {
								AdLoad();
							}

							@Override
							public void onAdClosed() {

								remainingTaps3 = remainingTaps3 - 1;
								String myString = Integer.toString(remainingTaps3);
								_txt3.setText(myString);
								if (remainingTaps3 == 0) {
									ll3.setBackgroundColor(Color.TRANSPARENT);
									_txt3.setVisibility(View.GONE);
									value20 = value20+1;

									editor.putInt("valueTwenty", value20);
									editor.commit();
									_Reksayaci = 0;
								}
								reklammDegeri = true;
								AdLoad();
								// Closing the ad always resets the shared counter, so every
								// panel's ad branch can be reached again.
								_Reksayaci = 0;
							}
						});
					} else {
					remainingTaps3 = remainingTaps3 - 1;
					String myString = Integer.toString(remainingTaps3);
					_txt3.setText(myString);

					if (remainingTaps3 == 0) {
						ll3.setBackgroundColor(Color.TRANSPARENT);
						_txt3.setVisibility(View.GONE);
						value20 = value20+1;
						editor.putInt("valueTwenty", value20);
						editor.commit();
						_Reksayaci = 0;
					}

					}
					reklammDegeri =!interstitialAd.isLoading();
					AdLoad();


				} else { // Reklam gosteriminde olmayan yer

					remainingTaps3 = remainingTaps3 - 1;
					String myString = Integer.toString(remainingTaps3);
					_txt3.setText(myString);
					if (remainingTaps3 == 0) {
						ll3.setBackgroundColor(Color.TRANSPARENT);
						_txt3.setVisibility(View.GONE);
						value20 = value20+1;
						editor.putInt("valueTwenty", value20);
						editor.commit();
						_Reksayaci = 0;
					}

					_Reksayaci++;


				}


			}
		});
		ll4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Same flow with a threshold of 5, the lowest, so ll4 can reach its ad branch
				// after the fewest taps.
				if (_Reksayaci == 5) {

					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int i) {
								AdLoad();
							}

							@Override
							public void onAdClosed() {

								remainingTaps4 = remainingTaps4 - 1;
								String myString = Integer.toString(remainingTaps4);
								_txt4.setText(myString);
								if (remainingTaps4 == 0) {
									ll4.setBackgroundColor(Color.TRANSPARENT);
									_txt4.setVisibility(View.GONE);
									value20 = value20+1;

									editor.putInt("valueTwenty", value20);
									editor.commit();
									_Reksayaci = 0;
								}
								reklammDegeri = true;
								AdLoad();
								// Same reset as the other close listeners.
								_Reksayaci = 0;
							}
						});
					} else {
					remainingTaps4 = remainingTaps4 - 1;
					String myString = Integer.toString(remainingTaps4);
					_txt4.setText(myString);

					if (remainingTaps4 == 0) {
						ll4.setBackgroundColor(Color.TRANSPARENT);
						_txt4.setVisibility(View.GONE);
						value20 = value20+1;

						editor.putInt("valueTwenty", value20);
						editor.commit();
						_Reksayaci = 0;
					}
					}
					reklammDegeri =!interstitialAd.isLoading();
					AdLoad();


				} else { // Reklam gosteriminde olmayan yer

					remainingTaps4 = remainingTaps4 - 1;
					String myString = Integer.toString(remainingTaps4);
					_txt4.setText(myString);
					if (remainingTaps4 == 0) {
						ll4.setBackgroundColor(Color.TRANSPARENT);
						_txt4.setVisibility(View.GONE);
						value20 = value20+1;

						editor.putInt("valueTwenty", value20);
						editor.commit();
						_Reksayaci = 0;
					}

					// Ordinary taps on ll4 keep raising the shared counter past 5, which also
					// moves the other panels toward their thresholds.
					_Reksayaci++;


				}


			}
		});
		ll5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Same flow with a threshold of 6.
				if (_Reksayaci == 6) {

					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int i) {
								AdLoad();
							}

							@Override
							public void onAdClosed() {

								remainingTaps5 = remainingTaps5 - 1;
								String myString = Integer.toString(remainingTaps5);
								_txt5.setText(myString);
								if (remainingTaps5 == 0) {
									ll5.setBackgroundColor(Color.TRANSPARENT);
									_txt5.setVisibility(View.GONE);
									value20 = value20+1;

									editor.putInt("valueTwenty", value20);
									editor.commit();
									_Reksayaci = 0;
								}
								// Reopening the gate before AdLoad makes sure a new interstitial
								// is requested after every close.
								reklammDegeri = true;
								AdLoad();
								_Reksayaci = 0;
							}
						});
					} else {
					remainingTaps5 = remainingTaps5 - 1;
					String myString = Integer.toString(remainingTaps5);
					_txt5.setText(myString);

					if (remainingTaps5 == 0) {
						ll5.setBackgroundColor(Color.TRANSPARENT);
						_txt5.setVisibility(View.GONE);
						value20 = value20+1;

						editor.putInt("valueTwenty", value20);
						editor.commit();
						_Reksayaci = 0;
					}

					}
					reklammDegeri =!interstitialAd.isLoading();
					AdLoad();


				} else { // Reklam gosteriminde olmayan yer
					remainingTaps5 = remainingTaps5 - 1;
					String myString = Integer.toString(remainingTaps5);
					_txt5.setText(myString);

					if (remainingTaps5 == 0) {
						ll5.setBackgroundColor(Color.TRANSPARENT);
						_txt5.setVisibility(View.GONE);
						value20 = value20+1;

						editor.putInt("valueTwenty", value20);
						editor.commit();
						_Reksayaci = 0;
					}




					// As in the other panels, this tap counts toward whichever panel's threshold
					// is met next.
					_Reksayaci++;


				}


			}
		});


	}
	@Override
	public void onBackPressed() {

		// Back always opens MainActivity instead of returning to whatever screen came before.
		Intent goMain = new Intent(this, MainActivity.class);

		startActivity(goMain);

		// finish closes this screen so that it is not left on the back stack under the new
		// MainActivity.
		finish();
		super.onBackPressed();
	}
}
