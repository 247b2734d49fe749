/*
 * Runs a tapping screen of five coloured panels, each counting down the taps it still needs. At
 * zero a panel turns transparent, its number is hidden, and a running total under the preference
 * key "valueFifteen" is raised and committed. One tap counter shared by all panels decides when an
 * interstitial ad appears: when it equals the tapped panel's own threshold and an ad is loaded,
 * the ad is shown and that tap counts only once the ad is closed. AdLoad and the reklammDegeri
 * flag decide when a new interstitial is built. A banner ad loads once at start, and Back returns
 * to MainActivity.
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

public class Fifteen extends AppCompatActivity {

	private static int SPLASH_TIME_OUT = 6000;
	private InterstitialAd interstitialAd;
	SharedPreferences.Editor editor;
	SharedPreferences preferences;
	private AdView myAdBanner;//Banner
	private PublisherAdView mPublisherAdView;
	/**
	 * Starting tap counts per panel; at onCreate the first five are written into textView1 to
	 * textView5 and then lowered by the matching listener.
	 */
	int tapsLeft1 = 12; // number of taps left
	int tapsLeft2 = 24; // number of taps left
	int tapsLeft3 = 16; // number of taps left
	int tapsLeft4 = 9; // number of taps left
	int tapsLeft5 = 10; // number of taps left
	int tapsLeft6 = 15; // number of taps left
	private boolean iscolor = true;
	/**
	 * Both fields read the same key with different defaults, so on a first run value15e is 1 and
	 * value15 is 0; only value15 is incremented and saved.
	 */
	private int value15e;
	private int value15;
	/**
	 * One counter for all five panels, compared against a different threshold per panel (7, 16, 9,
	 * 5, 6), so taps on any panel move every panel closer to its ad.
	 */
	private int _Reksayaci = 0;
	/**
	 * Gate for AdLoad: true means the next AdLoad call builds and loads a new interstitial; AdLoad
	 * sets it back to false.
	 */
	private boolean reklammDegeri = true;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fifteen);
		// Must run before the listeners can fire, since every threshold branch calls methods on
		// the interstitialAd field.
		AdLoad();
		myAdBanner = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		myAdBanner.loadAd(adRequest);
		final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = sharedPrefs.edit();
		value15e = sharedPrefs.getInt("valueFifteen", 1);
		value15 = sharedPrefs.getInt("valueFifteen", 0);
		final TextView _txt1 = findViewById(R.id.textView1);
		_txt1.setText(Integer.toString(tapsLeft1));
		final TextView _txt2 = findViewById(R.id.textView2);
		_txt2.setText(Integer.toString(tapsLeft2));
		final TextView _txt3 = findViewById(R.id.textView3);
		_txt3.setText(Integer.toString(tapsLeft3));
		final TextView _txt4 = findViewById(R.id.textView4);
		_txt4.setText(Integer.toString(tapsLeft4));
		final TextView _txt5 = findViewById(R.id.textView5);
		_txt5.setText(Integer.toString(tapsLeft5));
		final LinearLayout ll1 = findViewById(R.id.ll1);
		final LinearLayout ll2 = findViewById(R.id.ll2);
		final LinearLayout ll3 = findViewById(R.id.ll3);
		final LinearLayout ll4 = findViewById(R.id.ll4);
		final LinearLayout ll5 = findViewById(R.id.ll5);
		ll1.setBackgroundColor(Color.BLUE);
		ll2.setBackgroundColor(Color.YELLOW);
		ll3.setBackgroundColor(Color.RED);
		ll4.setBackgroundColor(Color.GRAY);
		ll5.setBackgroundColor(Color.RED);
		ll5.setBackgroundColor(Color.CYAN);
		// Each panel adds one to the stored total when its count reaches zero, so a total of 5 or
		// more, as many as there are panels, opens the screen with all panels hidden.
		if(value15e >= 5){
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
		// Example with a fresh counter: taps on this panel raise _Reksayaci from 0 to 7 in the
		// else branch, and the eighth tap reaches the threshold branch.
		ll1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Threshold reached. The counter is not reset in this branch unless the count hits
				// 0 or the ad is closed. If no ad is loaded, every later tap on this panel lands
				// here again and calls AdLoad, which keeps a load that is still running.
				if(_Reksayaci == 7){
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						// The listener is set after show(). onAdClosed counts the tap that showed
						// the ad, e.g. 12 becomes 11.
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								// Called when an ad request failed.
								AdLoad();
							}
							// By the time this runs, the tap handler has already replaced the
							// interstitialAd field with a new instance; this listener stays on the
							// ad that was shown, and its AdLoad call starts yet another load
							// because the gate is opened just before.
							@Override
							public void onAdClosed() {
								// The tap that triggered the ad is applied here, so the number on
								// screen does not change while the ad is open.
								tapsLeft1--;
								String s = Integer.toString(tapsLeft1);
								_txt1.setText(s);
								if (tapsLeft1 == 0) {
									ll1.setBackgroundColor(Color.TRANSPARENT);
									_txt1.setVisibility(View.GONE);
									// value15 starts at the stored "valueFifteen", so this adds
									// to the earlier total.
									value15++;
									editor.putInt("valueFifteen",value15);
									editor.commit();
									_Reksayaci = 0;
								}
								reklammDegeri = true;
								AdLoad();
								// Reset whether or not the panel reached zero, so the next ad for
								// this panel needs another full run of taps from 0.
								_Reksayaci = 0;
							}

						});
					} else {
					// No loaded ad: the tap counts at once, and _Reksayaci stays at the threshold,
					// so the next tap on this panel checks for a loaded ad again.
					tapsLeft1--;
					String s = Integer.toString(tapsLeft1);
					_txt1.setText(s);
					if (tapsLeft1 == 0) {
						ll1.setBackgroundColor(Color.TRANSPARENT);
						_txt1.setVisibility(View.GONE);
						value15++;
						editor.putInt("valueFifteen",value15);
						editor.commit();
						_Reksayaci = 0;
					}
					}
					// Re-arms AdLoad so the next call builds a fresh interstitial in place of the
					// one just used or failed; one still loading is kept.
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
				}else{
					// Below or above this panel's threshold the tap always counts; above it, for
					// example at 8 after a tap on another panel, the counter keeps rising and this
					// panel's threshold is not hit again until a reset.
					tapsLeft1--;
					String s = Integer.toString(tapsLeft1);
					_txt1.setText(s);
					// Counts below zero on later taps are not equal to 0, so each panel raises
					// value15 at most once per visit.
					if (tapsLeft1 == 0) {
						ll1.setBackgroundColor(Color.TRANSPARENT);
						_txt1.setVisibility(View.GONE);
						value15++;
						editor.putInt("valueFifteen",value15);
						editor.commit();
						// Followed by the increment below, so finishing a panel in this branch
						// leaves the shared counter at 1, not 0.
						_Reksayaci = 0;
					}
					_Reksayaci++;
				}
			}
		});
		// Same flow as the first panel, with 24 taps and the ad checked when the shared counter
		// equals 16.
		ll2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(_Reksayaci == 16){
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								// Called when an ad request failed.
								AdLoad();
							}
							@Override
							public void onAdClosed() {
								tapsLeft2--;
								String s = Integer.toString(tapsLeft2);
								_txt2.setText(s);
								if (tapsLeft2 == 0) {
									ll2.setBackgroundColor(Color.TRANSPARENT);
									_txt2.setVisibility(View.GONE);
									value15++;
									editor.putInt("valueFifteen",value15);
									editor.commit();
									_Reksayaci = 0;
								}
								reklammDegeri = true;
								AdLoad();
								_Reksayaci = 0;
							}

						});
					} else {
					tapsLeft2--;
					String s = Integer.toString(tapsLeft2);
					_txt2.setText(s);
					if (tapsLeft2 == 0) {
						ll2.setBackgroundColor(Color.TRANSPARENT);
						_txt2.setVisibility(View.GONE);
						value15++;
						editor.putInt("valueFifteen",value15);
						editor.commit();
						_Reksayaci = 0;
					}
					}
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
				}else{
					tapsLeft2--;
					String s = Integer.toString(tapsLeft2);
					_txt2.setText(s);
					if (tapsLeft2 == 0) {
						ll2.setBackgroundColor(Color.TRANSPARENT);
						_txt2.setVisibility(View.GONE);
						value15++;
						editor.putInt("valueFifteen",value15);
						editor.commit();
						_Reksayaci = 0;
					}
					_Reksayaci++;
				}
			}
		});
		// Same flow as the first panel, with 16 taps and the ad checked at a shared count of 9.
		ll3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(_Reksayaci == 9){
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								// Called when an ad request failed.
								AdLoad();
							}
							@Override
							public void onAdClosed() {
								tapsLeft3--;
								String s = Integer.toString(tapsLeft3);
								_txt3.setText(s);
								if (tapsLeft3 == 0) {
									ll3.setBackgroundColor(Color.TRANSPARENT);
									_txt3.setVisibility(View.GONE);
									value15++;
									editor.putInt("valueFifteen",value15);
									editor.commit();
									_Reksayaci = 0;
								}
								reklammDegeri = true;
								AdLoad();
								_Reksayaci = 0;
							}

						});
					} else {
					tapsLeft3--;
					String s = Integer.toString(tapsLeft3);
					_txt3.setText(s);
					if (tapsLeft3 == 0) {
						ll3.setBackgroundColor(Color.TRANSPARENT);
						_txt3.setVisibility(View.GONE);
						value15++;
						editor.putInt("valueFifteen",value15);
						editor.commit();
						_Reksayaci = 0;
					}
					}
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
				}else{
					tapsLeft3--;
					String s = Integer.toString(tapsLeft3);
					_txt3.setText(s);
					if (tapsLeft3 == 0) {
						ll3.setBackgroundColor(Color.TRANSPARENT);
						_txt3.setVisibility(View.GONE);
						value15++;
						editor.putInt("valueFifteen",value15);
						editor.commit();
						_Reksayaci = 0;
					}
					_Reksayaci++;
				}
			}
		});
		// Same flow as the first panel, with 9 taps and the lowest ad threshold, 5.
		ll4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(_Reksayaci == 5){
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								// Called when an ad request failed.
								AdLoad();
							}
							@Override
							public void onAdClosed() {
								tapsLeft4--;
								String s = Integer.toString(tapsLeft4);
								_txt4.setText(s);
								if (tapsLeft4 == 0) {
									ll4.setBackgroundColor(Color.TRANSPARENT);
									_txt4.setVisibility(View.GONE);
									value15++;
									editor.putInt("valueFifteen",value15);
									editor.commit();
									_Reksayaci = 0;
								}
								reklammDegeri = true;
								AdLoad();
								_Reksayaci = 0;
							}

						});
					} else {
					tapsLeft4--;
					String s = Integer.toString(tapsLeft4);
					_txt4.setText(s);
					if (tapsLeft4 == 0) {
						ll4.setBackgroundColor(Color.TRANSPARENT);
						_txt4.setVisibility(View.GONE);
						value15++;
						editor.putInt("valueFifteen",value15);
						editor.commit();
						_Reksayaci = 0;
					}
					}
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
				}else{
					tapsLeft4--;
					String s = Integer.toString(tapsLeft4);
					_txt4.setText(s);
					if (tapsLeft4 == 0) {
						ll4.setBackgroundColor(Color.TRANSPARENT);
						_txt4.setVisibility(View.GONE);
						value15++;
						editor.putInt("valueFifteen",value15);
						editor.commit();
						_Reksayaci = 0;
					}
					_Reksayaci++;
				}
			}
		});
		// Same flow as the first panel, with 10 taps and the ad checked at a shared count of 6.
		ll5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(_Reksayaci == 6){
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								// Called when an ad request failed.
								AdLoad();
							}
							@Override
							public void onAdClosed() {
								tapsLeft5--;
								String s = Integer.toString(tapsLeft5);
								_txt5.setText(s);
								if (tapsLeft5 == 0) {
									ll5.setBackgroundColor(Color.TRANSPARENT);
									_txt5.setVisibility(View.GONE);
									value15++;
									editor.putInt("valueFifteen",value15);
									editor.commit();
									_Reksayaci = 0;
								}
								reklammDegeri = true;
								AdLoad();
								_Reksayaci = 0;
							}

						});
					} else {
					tapsLeft5--;
					String s = Integer.toString(tapsLeft5);
					_txt5.setText(s);
					if (tapsLeft5 == 0) {
						ll5.setBackgroundColor(Color.TRANSPARENT);
						_txt5.setVisibility(View.GONE);
						value15++;
						editor.putInt("valueFifteen",value15);
						editor.commit();
						_Reksayaci = 0;
					}
					}
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
				}else{
					tapsLeft5--;
					String s = Integer.toString(tapsLeft5);
					_txt5.setText(s);
					if (tapsLeft5 == 0) {
						ll5.setBackgroundColor(Color.TRANSPARENT);
						_txt5.setVisibility(View.GONE);
						value15++;
						editor.putInt("valueFifteen",value15);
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
		// Opens MainActivity explicitly and finishes this screen, so Back does not depend on what
		// lies below this activity in the task.
		Intent intent = new Intent(Fifteen.this, MainActivity.class);
		startActivity(intent);
		finish();
		super.onBackPressed();
	}
	/**
	 * Builds a new interstitial only while the gate is open, starts its request and closes the
	 * gate, so further calls do nothing until a caller sets reklammDegeri to true again. The load
	 * runs asynchronously, so isLoaded() stays false right after this returns.
	 */
	public void AdLoad(){
		if(reklammDegeri){		//  geçiş reklamı
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
			// The request is built without extras besides the test device entries, so every new
			// interstitial is asked for in the same way.
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("").build();
			interstitialAd.loadAd(adRequest);
			if(reklammDegeri)
				reklammDegeri = false;
		}
	}
}
