/*
 * Runs a tap game screen of six colored blocks, each showing a countdown number. Each tap on a
 * block lowers its number, and at zero the block turns transparent, its number hides and a running
 * count of cleared blocks is saved under the "valueEleven" preference. onCreate builds the screen,
 * loads a banner, starts an interstitial load through AdLoad and wires one click listener per
 * block. All six listeners share one tap counter and one load flag with AdLoad: six ordinary taps
 * bring the counter to 6, and the next tap shows the interstitial if one is ready, holding back
 * that tap's decrement until the ad closes. The back button returns to MainActivity.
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

public class Eleven extends AppCompatActivity {
	private PublisherAdView mPublisherAdView;
	
	private InterstitialAd interstitialAd;
	private AdView myAdBanner;
	
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	/**
	 * value11e is read only to choose the starting layout, while value11 is the running count that
	 * the listeners raise and store.
	 */
	private int value11e;
	private int value11;
	
	private static int SPLASH_TIME_OUT = 6000;
	
	/**
	 * Starting tap counts for the six blocks, in order from ll1 to ll6. They are never saved, so
	 * each onCreate starts every block from these numbers unless the stored count hides them all.
	 */
	int aa1 = 12;
	int aa2 = 24;
	int aa3 = 16;
	int aa4 = 9;
	int aa5 = 10; 
	int aa6 = 15; 
	
	private boolean iscolor = true;
	// taps counted since the last interstitial
	private int _Reksayaci = 0;
	/**
	 * Guard for AdLoad: while true, the next AdLoad call builds and requests a new interstitial,
	 * and AdLoad sets it back to false so that further calls do nothing.
	 */
	private boolean reklammDegeri = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.eleven);
		
		
		// This must run before any tap, because every listener calls isLoaded on interstitialAd
		// and only AdLoad assigns that field. The flag starts true, so this first call always
		// requests an ad.
		AdLoad();
		
		myAdBanner = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner request is separate from the interstitial and from the tap logic.
		myAdBanner.loadAd(adRequest);
		
		// The editor kept in a field from this preferences object is what the listeners later use
		// to write the cleared count.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		
		editor = preferences.edit();
		
		value11e = preferences.getInt("valueEleven", 1);
		// Uses the same key as above but with default 0. With no stored value, the layout check
		// sees 1 while the running count starts at 0. Once the key exists, both hold the same
		// number.
		value11 = preferences.getInt("valueEleven", 0);
		
		// The text views are final so the anonymous listeners below can update them.
		final TextView _txt1 = findViewById(R.id.textView1);
		_txt1.setText(Integer.toString(aa1));
		
		final TextView _txt2 = findViewById(R.id.textView2);
		_txt2.setText(Integer.toString(aa2));
		
		final TextView _txt3 = findViewById(R.id.textView3);
		_txt3.setText(Integer.toString(aa3));
		
		final TextView _txt4 = findViewById(R.id.textView4);
		_txt4.setText(Integer.toString(aa4));
		
		final TextView _txt5 = findViewById(R.id.textView5);
		_txt5.setText(Integer.toString(aa5));
		
		final TextView _txt6 = findViewById(R.id.textView6);
		_txt6.setText(Integer.toString(aa6));


		
		final LinearLayout ll1 = findViewById(R.id.ll1);
		final LinearLayout ll2 = findViewById(R.id.ll2);
		final LinearLayout ll3 = findViewById(R.id.ll3);
		final LinearLayout ll4 = findViewById(R.id.ll4);
		final LinearLayout ll5 = findViewById(R.id.ll5);
		final LinearLayout ll6 = findViewById(R.id.ll6);
		
		
		// Colors are set before the stored-count check so that the check can replace them with
		// transparent.
		ll1.setBackgroundColor(Color.BLUE);
		ll2.setBackgroundColor(Color.YELLOW);
		ll3.setBackgroundColor(Color.RED);
		ll4.setBackgroundColor(Color.GRAY);
		ll5.setBackgroundColor(Color.RED);
		ll5.setBackgroundColor(Color.CYAN);
		ll6.setBackgroundColor(Color.GREEN);
		
		
		// The stored count defaults to 1 when the key is absent. At 6 or more, every block starts
		// transparent with its number hidden.
		if (value11e >= 6) {
			
			ll1.setBackgroundColor(Color.TRANSPARENT);
			_txt1.setVisibility(View.GONE);
			
			ll2.setBackgroundColor(Color.TRANSPARENT);
			_txt2.setVisibility(View.GONE);
			
			ll3.setBackgroundColor(Color.TRANSPARENT);
			_txt3.setVisibility(View.GONE);
			
			ll4.setBackgroundColor(Color.TRANSPARENT);
			_txt4.setVisibility(View.GONE);
			
			ll5.setBackgroundColor(Color.TRANSPARENT);
			_txt5.setVisibility(View.GONE);
			
			ll6.setBackgroundColor(Color.TRANSPARENT);
			_txt6.setVisibility(View.GONE);
			
		}
		
		
		
		// The ll2 to ll6 listeners repeat this one, each with its own counter, text view and
		// layout, so the flow described here holds for all six blocks.
		ll1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Reached on the seventh tap after a reset, once six ordinary taps have raised the
				// counter from 0 to 6. This branch never raises the counter, so while no ad is
				// ready every later tap lands here again.
				if (_Reksayaci == 6){
					// If no ad has loaded yet, the tap counts below, and AdLoad is called again
					// unless a load is still running.
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						// The listener is attached to the ad that was just shown. Its onAdClosed
						// runs this tap's decrement later.
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								// AdLoad only sends a new request if reklammDegeri is true at that
								// moment.
								AdLoad();
							}
							// When the ad closes, this block loses the tap's point. The counter
							// then goes back to 0.
							@Override
							public void onAdClosed() {
			
			
			
			aa1--;
			String sonuc1 = Integer.toString(aa1);
			_txt1.setText(sonuc1);
			
			// Only an exact 0 clears the block. The layout stays clickable, so later taps push aa1
			// below 0 and never count the block a second time.
			if (aa1 == 0){
				ll1.setBackgroundColor(Color.TRANSPARENT);
				_txt1.setVisibility(View.GONE);
				value11++;
				// value11 starts at the stored count, and each cleared block stores its new
				// count. For example, clearing six blocks in all stores 6, and the next onCreate
				// then hides all six.
				editor.putInt("valueEleven", value11);
				// commit writes synchronously, so the new count is stored before the next tap or a
				// back press.
				editor.commit();
				_Reksayaci = 0;
				
			}
			
			// Setting the flag first makes AdLoad request a fresh interstitial after the shown one
			// is dismissed.
			reklammDegeri = true;
			AdLoad();
			// The counter resets even when the block was not cleared, so six more ordinary taps
			// come before the next ad.
			_Reksayaci = 0;
			
			
			
								}
							});
					} else {
					
					// On this path the counter is not raised. It stays at 6 and the next tap tries
					// the ad again, unless clearing the block just reset it to 0.
					aa1--;
					String sonuc1 = Integer.toString(aa1);
					_txt1.setText(sonuc1);
					
					if (aa1 == 0){
						ll1.setBackgroundColor(Color.TRANSPARENT);
						_txt1.setVisibility(View.GONE);
						value11++;
						editor.putInt("valueEleven", value11);
						editor.commit();
						_Reksayaci = 0;
						
					}
					
					}
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
				}else {
					// An ordinary tap. If it clears the block, the counter is reset to 0 before
					// the increment below, so it ends at 1. For example, a counter at 3 with aa1
					// going from 1 to 0 ends at 1, not 4.
					aa1--;
					String sonuc1 = Integer.toString(aa1);
					_txt1.setText(sonuc1);
					
					if (aa1 == 0){
						ll1.setBackgroundColor(Color.TRANSPARENT);
						_txt1.setVisibility(View.GONE);
						value11++;
						editor.putInt("valueEleven", value11);
						editor.commit();
						_Reksayaci = 0;
						
					}
					// This increment is the only place the counter rises. Six passes here take it
					// from 0 to 6 and switch the next tap to the ad branch.
					_Reksayaci++;
					
				}
				
			}
		});
		
		// The second block starts at 24 and follows the same three paths as the first.
		ll2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (_Reksayaci == 6){
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								AdLoad();
							}
							@Override
							public void onAdClosed() {
			
			
			
			aa2--;
			String sonuc2 = Integer.toString(aa2);
			_txt2.setText(sonuc2);
			
			if (aa2 == 0){
				ll2.setBackgroundColor(Color.TRANSPARENT);
				_txt2.setVisibility(View.GONE);
				value11++;
				editor.putInt("valueEleven", value11);
				editor.commit();
				_Reksayaci = 0;
				
			}
			
			reklammDegeri = true;
			AdLoad();
			_Reksayaci = 0;
			
			
							}
							});
					} else {
					
					aa2--;
					String sonuc2 = Integer.toString(aa2);
					_txt2.setText(sonuc2);
					
					if (aa2 == 0){
						ll2.setBackgroundColor(Color.TRANSPARENT);
						_txt2.setVisibility(View.GONE);
						value11++;
						editor.putInt("valueEleven", value11);
						editor.commit();
						_Reksayaci = 0;
						
					}
					
					}
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
					
				}else {
					aa2--;
					String sonuc2 = Integer.toString(aa2);
					_txt2.setText(sonuc2);
					
					if (aa2 == 0){
						ll2.setBackgroundColor(Color.TRANSPARENT);
						_txt2.setVisibility(View.GONE);
						value11++;
						editor.putInt("valueEleven", value11);
						editor.commit();
						_Reksayaci = 0;
						
					}
					_Reksayaci++;
				}
				
			}
		});
		
		// The third block starts at 16. Clearing it raises the same shared value11 as the other
		// five blocks.
		ll3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (_Reksayaci == 6){
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								AdLoad();
							}
							@Override
							public void onAdClosed() {
			
			
			
			aa3--;
			String sonuc3 = Integer.toString(aa3);
			_txt3.setText(sonuc3);
			
			if (aa3 == 0){
				ll3.setBackgroundColor(Color.TRANSPARENT);
				_txt3.setVisibility(View.GONE);
				value11++;
				editor.putInt("valueEleven", value11);
				editor.commit();
				_Reksayaci = 0;
				
			}
			
			reklammDegeri = true;
			AdLoad();
			_Reksayaci = 0;
			
			
							}
							});
					} else {
					
					aa3--;
					String sonuc3 = Integer.toString(aa3);
					_txt3.setText(sonuc3);
					
					if (aa3 == 0){
						ll3.setBackgroundColor(Color.TRANSPARENT);
						_txt3.setVisibility(View.GONE);
						value11++;
						editor.putInt("valueEleven", value11);
						editor.commit();
						_Reksayaci = 0;
						
					}
					
					}
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
				}else {
					aa3--;
					String sonuc3 = Integer.toString(aa3);
					_txt3.setText(sonuc3);
					
					if (aa3 == 0){
						ll3.setBackgroundColor(Color.TRANSPARENT);
						_txt3.setVisibility(View.GONE);
						value11++;
						editor.putInt("valueEleven", value11);
						editor.commit();
						_Reksayaci = 0;
						
					}
					_Reksayaci++;
					
				}
				
			}
		});
		
		// The fourth block starts at 9, the fewest taps of the six.
		ll4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (_Reksayaci == 6){
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								AdLoad();
							}
							@Override
							public void onAdClosed() {
			
			
			
			
			aa4--;
			String sonuc4 = Integer.toString(aa4);
			_txt4.setText(sonuc4);
			
			if (aa4 == 0){
				ll4.setBackgroundColor(Color.TRANSPARENT);
				_txt4.setVisibility(View.GONE);
				value11++;
				editor.putInt("valueEleven", value11);
				editor.commit();
				_Reksayaci = 0;
				
			}
			
			reklammDegeri = true;
			AdLoad();
			_Reksayaci = 0;
			
			
							}
							});
					} else {
					
					aa4--;
					String sonuc4 = Integer.toString(aa4);
					_txt4.setText(sonuc4);
					
					if (aa4 == 0){
						ll4.setBackgroundColor(Color.TRANSPARENT);
						_txt4.setVisibility(View.GONE);
						value11++;
						editor.putInt("valueEleven", value11);
						editor.commit();
						_Reksayaci = 0;
						
					}
					
					}
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
					
				}else {
					aa4--;
					String sonuc4 = Integer.toString(aa4);
					_txt4.setText(sonuc4);
					
					if (aa4 == 0){
						ll4.setBackgroundColor(Color.TRANSPARENT);
						_txt4.setVisibility(View.GONE);
						value11++;
						editor.putInt("valueEleven", value11);
						editor.commit();
						_Reksayaci = 0;
						
					}
					_Reksayaci++;
					
				}
				
			}
		});
		
		// The fifth block starts at 10 and shares the tap counter with the others, so taps on any
		// mix of blocks move toward the same ad.
		ll5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (_Reksayaci == 6){
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								AdLoad();
							}
							@Override
							public void onAdClosed() {
			
			
			
			
			aa5--;
			String sonuc5 = Integer.toString(aa5);
			_txt5.setText(sonuc5);
			
			if (aa5 == 0){
				ll5.setBackgroundColor(Color.TRANSPARENT);
				_txt5.setVisibility(View.GONE);
				value11++;
				editor.putInt("valueEleven", value11);
				editor.commit();
				_Reksayaci = 0;
				
			}
			
			reklammDegeri = true;
			AdLoad();
			_Reksayaci = 0;
			
			
						}
				});
					} else {
					
					aa5--;
					String sonuc5 = Integer.toString(aa5);
					_txt5.setText(sonuc5);
					
					if (aa5 == 0){
						ll5.setBackgroundColor(Color.TRANSPARENT);
						_txt5.setVisibility(View.GONE);
						value11++;
						editor.putInt("valueEleven", value11);
						editor.commit();
						_Reksayaci = 0;
						
					}
					
					}
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
					
				}else {
					aa5--;
					String sonuc5 = Integer.toString(aa5);
					_txt5.setText(sonuc5);
					
					if (aa5 == 0){
						ll5.setBackgroundColor(Color.TRANSPARENT);
						_txt5.setVisibility(View.GONE);
						value11++;
						editor.putInt("valueEleven", value11);
						editor.commit();
						_Reksayaci = 0;
						
					}
					_Reksayaci++;
					
				}
				
			}
		});
		
		// The sixth block starts at 15. Its listener is the last of the six identical flows.
		ll6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (_Reksayaci == 6){
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener() {
							@Override
							public void onAdFailedToLoad(int errorCode) {
								AdLoad();
							}
							@Override
							public void onAdClosed() {
			
			
			
			aa6--;
			String sonuc6 = Integer.toString(aa6);
			_txt6.setText(sonuc6);
			
			if (aa6 == 0){
				ll6.setBackgroundColor(Color.TRANSPARENT);
				_txt6.setVisibility(View.GONE);
				value11++;
				editor.putInt("valueEleven", value11);
				editor.commit();
				_Reksayaci = 0;
				
			}
			
			reklammDegeri = true;
			AdLoad();
			_Reksayaci = 0;
			
			
							}
							});
					} else {
					aa6--;
					String sonuc6 = Integer.toString(aa6);
					_txt6.setText(sonuc6);
					
					if (aa6 == 0){
						ll6.setBackgroundColor(Color.TRANSPARENT);
						_txt6.setVisibility(View.GONE);
						value11++;
						editor.putInt("valueEleven", value11);
						editor.commit();
						_Reksayaci = 0;
						
					}
					
					}
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();
					
				}else {
					aa6--;
					String sonuc6 = Integer.toString(aa6);
					_txt6.setText(sonuc6);
					
					if (aa6 == 0){
						ll6.setBackgroundColor(Color.TRANSPARENT);
						_txt6.setVisibility(View.GONE);
						value11++;
						editor.putInt("valueEleven", value11);
						editor.commit();
						_Reksayaci = 0;
						
					}
					// As with the other blocks, this increment runs after the clear check, so a
					// clearing tap leaves the counter at 1.
					_Reksayaci++;
					
				}
				
			}
		});
		
		
		
		}
		
		/**
		 * Opens MainActivity with a new intent and finishes this screen. The tap counts are lost,
		 * but the cleared count stored in preferences stays.
		 */
		@Override
		public void onBackPressed() { 
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
		super.onBackPressed();
		}
		
		/**
		 * Builds a new InterstitialAd and starts its load only while reklammDegeri is true, then
		 * clears the flag. Each call that gets past the guard replaces the interstitialAd field
		 * that every listener reads.
		 */
		public void AdLoad() {
			if (reklammDegeri == true) {
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
				// The ad unit id comes from a string resource, and the request registers test
				// devices.
				AdRequest interstitialRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("").build(); 
				interstitialAd.loadAd(interstitialRequest);
				reklammDegeri = false;
			}
		}
}
