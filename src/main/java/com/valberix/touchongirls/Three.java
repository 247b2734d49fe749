/*
 * Runs one level of a tap game: five coloured tiles each show how many taps are left, and each tap
 * lowers that count until the tile turns transparent and its number hides. Each tile that reaches
 * zero adds one to the "valueThree" preference, and once that stored total is 5 or more, the
 * screen opens with every tile already cleared. One tap counter, shared by all tiles, decides when
 * a tap shows a full-screen interstitial instead of being counted at once. AdLoad, guarded by
 * reklammDegeri, requests the next interstitial, and Back returns to MainActivity.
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

public class Three extends AppCompatActivity {

	private static int SPLASH_TIME_OUT = 6000;
	SharedPreferences.Editor editor;
	SharedPreferences preferences;
	private  AdView myAdBanner;
	private InterstitialAd interstitialAd;
	private PublisherAdView mPublisherAdView;

	/**
	 * Requests a new interstitial only while reklammDegeri is true, then closes that guard, so
	 * repeated calls start at most one load until a caller sets the flag back. The new instance
	 * replaces whatever interstitialAd held before.
	 */
	public void AdLoad() {
		if (reklammDegeri) {
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
			AdRequest interstitialRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("").build();
			interstitialAd.loadAd(interstitialRequest);
			reklammDegeri = !reklammDegeri;
		}
	}

	/**
	 * Taps left on each tile; only the exact value 0 clears a tile, so these starting numbers set
	 * how many taps each tile needs, for example 12 for the first.
	 */
	int clicksLeft1 = 12;
	int clicksLeft2 = 24;
	int clicksLeft3 = 16;
	int clicksLeft4 = 9;
	int clicksLeft5 = 10;
	int clicksLeft6 = 15;
	/**
	 * Tap counter shared by all five tiles; each tile compares it against its own threshold (7,
	 * 16, 9, 5, 6). Example: seven normal taps on any tiles raise it to 7, and the next tap on the
	 * first tile takes its ad path. Once it passes 16, no tile matches until a cleared tile or a
	 * closed ad sets it back to 0.
	 */
	private int _Reksayaci = 0;
	private int value3;
	private int value3e;
	/**
	 * Guard read by AdLoad: true means the next call may start a new interstitial request.
	 */
	private boolean reklammDegeri = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three);

		// Called first so that interstitialAd holds an instance before any tap handler calls
		// isLoaded or isLoading on it.
		AdLoad();

		myAdBanner = findViewById(R.id.adView);
		// The banner gets its own plain request, separate from the interstitial's.
		AdRequest adRequest = new AdRequest.Builder().build();
		myAdBanner.loadAd(adRequest);

		//sharedpreferences
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Kept in a field so that every tap handler writes progress through the same editor.
		editor = sharedPref.edit();
		// Stored progress for this screen: value3e for the >= 5 check below, and value3, which
		// carries it on so that tiles cleared now add to it.
		value3e = sharedPref.getInt("valueThree",1);
		value3 = sharedPref.getInt("valueThree",0);
		// Each counter's starting value is shown in its tile before any tap.
		final TextView _txt1 = findViewById(R.id.textView1);
		_txt1.setText(Integer.toString(clicksLeft1));
		final TextView _txt2 = findViewById(R.id.textView2);
		_txt2.setText(Integer.toString(clicksLeft2));
		final TextView _txt3 = findViewById(R.id.textView3);
		_txt3.setText(Integer.toString(clicksLeft3));
		final TextView _txt4 = findViewById(R.id.textView4);
		_txt4.setText(Integer.toString(clicksLeft4));
		final TextView _txt5 = findViewById(R.id.textView5);
		_txt5.setText(Integer.toString(clicksLeft5));
		final LinearLayout ll1 = findViewById(R.id.ll1);
		final LinearLayout ll2 = findViewById(R.id.ll2);
		final LinearLayout ll3 = findViewById(R.id.ll3);
		final LinearLayout ll4 = findViewById(R.id.ll4);
		final LinearLayout ll5 = findViewById(R.id.ll5);
		// A colour marks a tile that is still active; a cleared tile is set to transparent
		// instead.
		ll1.setBackgroundColor(Color.BLUE);
		ll2.setBackgroundColor(Color.YELLOW);
		ll3.setBackgroundColor(Color.RED);
		ll4.setBackgroundColor(Color.GRAY);
		ll5.setBackgroundColor(Color.RED);
		ll5.setBackgroundColor(Color.CYAN);

		// Five or more stored clears means the level is done, so every tile starts hidden. Tap
		// counts are not stored, so with fewer than five, all tiles start again from their full
		// counts. Example: with 3 stored, clearing two more tiles stores 5, and the next visit
		// opens cleared.
		if (value3e >= 5) {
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
		// Every tile handler has three paths. If the shared counter equals this tile's threshold
		// and an ad is ready, the tap is counted only after the ad closes. If the threshold is hit
		// but no ad is ready, the tap is counted at once. Otherwise the normal path counts the tap
		// and raises the shared counter.
		ll1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (_Reksayaci==7) {
					// If no ad is loaded, _Reksayaci is neither raised nor reset in this branch,
					// so the next click on this tile enters it again and, unless the load is still
					// running, retries it.
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						// The listener is set on the instance just shown, so it still fires on
						// close even if AdLoad later puts a new instance in the field.
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								// Starts a request only if the guard happens to be open at that
								// moment.
								AdLoad();
							}
							@Override
							public void onAdClosed() {
								// This runs when the ad closes and takes the click's one step
								// off this tile.
								clicksLeft1 = clicksLeft1 - 1;
								String str1 = Integer.toString(clicksLeft1);
								_txt1.setText(str1);
								if (clicksLeft1 == 0) {
									ll1.setBackgroundColor(Color.TRANSPARENT);
									_txt1.setVisibility(View.GONE);
									value3 = value3 + 1;
									editor.putInt("valueThree", value3);
									editor.commit();
									_Reksayaci = 0;
								}
								// Opening the guard before AdLoad makes every close request a
								// fresh interstitial. The reset after it starts the count toward
								// the next ad from 0.
								reklammDegeri = true;
								AdLoad();
								_Reksayaci = 0;
							}
						});
					} else {
					clicksLeft1 = clicksLeft1 - 1;
					String str1 = Integer.toString(clicksLeft1);
					_txt1.setText(str1);
					if (clicksLeft1 == 0) {
						ll1.setBackgroundColor(Color.TRANSPARENT);
						_txt1.setVisibility(View.GONE);
						value3 = value3 + 1;
						editor.putInt("valueThree", value3);
						editor.commit();
						_Reksayaci = 0;
					}
					}
					// Reopen the guard so the interstitial that was just shown or failed is
					// requested again; one still loading is kept.
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
				}else {
					clicksLeft1 = clicksLeft1 - 1;
					String str = Integer.toString(clicksLeft1);
					_txt1.setText(str);
					// Only the exact value 0 clears the tile; any later taps that reach this
					// handler push the count below zero and add nothing more to value3.
					if (clicksLeft1 == 0) {
						ll1.setBackgroundColor(Color.TRANSPARENT);
						_txt1.setVisibility(View.GONE);
						// value3 carries the stored total, so clears from separate visits add up.
						// commit writes synchronously, so the new total is saved even if the
						// screen closes right after.
						value3 = value3 + 1;
						editor.putInt("valueThree", value3);
						editor.commit();
						// The increment just below still runs after this reset, so clearing a tile
						// on the normal path leaves the shared counter at 1.
						_Reksayaci = 0;
					}
					// Raised only on the normal path, so the threshold check counts normal taps
					// since the last reset, whichever tiles they landed on.
					_Reksayaci++;
				}

			}
		});
		// Same logic as the first tile, but an ad is due when the shared counter is 16, the
		// highest threshold; the counter can reach it only if it first passes the other tiles'
		// thresholds without a reset.
		ll2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (_Reksayaci==16) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								AdLoad();
							}
							@Override
							public void onAdClosed() {
								clicksLeft2 = clicksLeft2 - 1;
								String str2 = Integer.toString(clicksLeft2);
								_txt2.setText(str2);
								if (clicksLeft2 == 0) {
									ll2.setBackgroundColor(Color.TRANSPARENT);
									_txt2.setVisibility(View.GONE);
									value3 = value3 + 1;
									editor.putInt("valueThree", value3);
									editor.commit();
									_Reksayaci = 0;
								}
								reklammDegeri = true;
								AdLoad();
								_Reksayaci = 0;
							}
						});
					} else {
					clicksLeft2 = clicksLeft2 - 1;
					String str2 = Integer.toString(clicksLeft2);
					_txt2.setText(str2);
					if (clicksLeft2 == 0) {
						ll2.setBackgroundColor(Color.TRANSPARENT);
						_txt2.setVisibility(View.GONE);
						value3 = value3 + 1;
						editor.putInt("valueThree", value3);
						editor.commit();
						_Reksayaci = 0;
					}
					}
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
				}else {
					clicksLeft2 = clicksLeft2 - 1;
					String str = Integer.toString(clicksLeft2);
					_txt2.setText(str);
					if (clicksLeft2 == 0) {
						ll2.setBackgroundColor(Color.TRANSPARENT);
						_txt2.setVisibility(View.GONE);
						value3 = value3 + 1;
						editor.putInt("valueThree", value3);
						editor.commit();
						_Reksayaci = 0;
					}
					_Reksayaci++;
				}

			}
		});
		// Same logic with a threshold of 9.
		ll3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (_Reksayaci==9) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								AdLoad();
							}
							@Override
							public void onAdClosed() {
								clicksLeft3 = clicksLeft3 - 1;
								String str3 = Integer.toString(clicksLeft3);
								_txt3.setText(str3);
								if (clicksLeft3 == 0) {
									ll3.setBackgroundColor(Color.TRANSPARENT);
									_txt3.setVisibility(View.GONE);
									value3 = value3 + 1;
									editor.putInt("valueThree", value3);
									editor.commit();
									_Reksayaci = 0;
								}
								reklammDegeri = true;
								AdLoad();
								_Reksayaci = 0;
							}
						});
					} else {
					clicksLeft3 = clicksLeft3 - 1;
					String str3 = Integer.toString(clicksLeft3);
					_txt3.setText(str3);
					if (clicksLeft3 == 0) {
						ll3.setBackgroundColor(Color.TRANSPARENT);
						_txt3.setVisibility(View.GONE);
						value3 = value3 + 1;
						editor.putInt("valueThree", value3);
						editor.commit();
						_Reksayaci = 0;
					}
					}
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
				}else {
					clicksLeft3 = clicksLeft3 - 1;
					String str = Integer.toString(clicksLeft3);
					_txt3.setText(str);
					if (clicksLeft3 == 0) {
						ll3.setBackgroundColor(Color.TRANSPARENT);
						_txt3.setVisibility(View.GONE);
						value3 = value3 + 1;
						editor.putInt("valueThree", value3);
						editor.commit();
						_Reksayaci = 0;
					}
					_Reksayaci++;
				}

			}
		});
		// Same logic with a threshold of 5, the lowest, so after five normal taps on any tiles, a
		// tap here is the earliest point at which an ad can appear.
		ll4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (_Reksayaci==5) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								AdLoad();
							}
							@Override
							public void onAdClosed() {
								clicksLeft4 = clicksLeft4 - 1;
								String str4 = Integer.toString(clicksLeft4);
								_txt4.setText(str4);
								if (clicksLeft4 == 0) {
									ll4.setBackgroundColor(Color.TRANSPARENT);
									_txt4.setVisibility(View.GONE);
									value3 = value3 + 1;
									editor.putInt("valueThree", value3);
									editor.commit();
									_Reksayaci = 0;
								}
								reklammDegeri = true;
								AdLoad();
								_Reksayaci = 0;
							}
						});
					} else {
					clicksLeft4 = clicksLeft4 - 1;
					String str4 = Integer.toString(clicksLeft4);
					_txt4.setText(str4);
					if (clicksLeft4 == 0) {
						ll4.setBackgroundColor(Color.TRANSPARENT);
						_txt4.setVisibility(View.GONE);
						value3 = value3 + 1;
						editor.putInt("valueThree", value3);
						editor.commit();
						_Reksayaci = 0;
					}
					}
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
				}else {
					clicksLeft4 = clicksLeft4 - 1;
					String str = Integer.toString(clicksLeft4);
					_txt4.setText(str);
					if (clicksLeft4 == 0) {
						ll4.setBackgroundColor(Color.TRANSPARENT);
						_txt4.setVisibility(View.GONE);
						value3 = value3 + 1;
						editor.putInt("valueThree", value3);
						editor.commit();
						_Reksayaci = 0;
					}
					_Reksayaci++;
				}

			}
		});
		// Same logic with a threshold of 6.
		ll5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (_Reksayaci==6) {
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								AdLoad();
							}
							@Override
							public void onAdClosed() {
								clicksLeft5 = clicksLeft5 - 1;
								String str5 = Integer.toString(clicksLeft5);
								_txt5.setText(str5);
								if (clicksLeft5 == 0) {
									ll5.setBackgroundColor(Color.TRANSPARENT);
									_txt5.setVisibility(View.GONE);
									value3 = value3 + 1;
									editor.putInt("valueThree", value3);
									editor.commit();
									_Reksayaci = 0;
								}
								reklammDegeri = true;
								AdLoad();
								_Reksayaci = 0;
							}
						});
					} else {
					clicksLeft5 = clicksLeft5 - 1;
					String str5 = Integer.toString(clicksLeft5);
					_txt5.setText(str5);
					if (clicksLeft5 == 0) {
						ll5.setBackgroundColor(Color.TRANSPARENT);
						_txt5.setVisibility(View.GONE);
						value3 = value3 + 1;
						editor.putInt("valueThree", value3);
						editor.commit();
						_Reksayaci = 0;
					}
					}
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
				}else {
					clicksLeft5 = clicksLeft5 - 1;
					String str = Integer.toString(clicksLeft5);
					_txt5.setText(str);
					if (clicksLeft5 == 0) {
						ll5.setBackgroundColor(Color.TRANSPARENT);
						_txt5.setVisibility(View.GONE);
						value3 = value3 + 1;
						editor.putInt("valueThree", value3);
						editor.commit();
						_Reksayaci = 0;
					}
					_Reksayaci++;
				}

			}
		});
    }
    @Override
    public void onBackPressed() {
		// Back opens MainActivity and ends this screen. Taps on tiles not yet cleared live only in
		// fields and are lost, while cleared tiles stay counted in the preference.
		final Intent intent=new Intent(Three.this, MainActivity.class);
		startActivity(intent);
		finish();
        super.onBackPressed();
    }

}
