/*
 * Runs a tap-down screen where five coloured panels each show a countdown, and each tap on a panel
 * lowers its number by one. When a panel's number reaches exactly zero, the panel turns
 * transparent, its number is hidden, and a panel count saved in default SharedPreferences under
 * "valueOne" grows by one. All five panels share one tap counter, _Reksayaci, and each compares it
 * with its own threshold. On a match the panel shows the preloaded interstitial and counts the tap
 * only when that ad is closed. AdLoad() prepares the interstitial in onCreate and again after each
 * ad branch, while a banner is loaded once at start.
 */
package com.valberix.touchongirls;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class One extends AppCompatActivity {
	/**
	 * Starting countdowns for panels ll1 to ll5 in order. They are instance fields, so every new
	 * instance of the activity begins from these values again.
	 */
	int aa1 = 12;
	int aa2 = 24;
	int aa3 = 16;
	int aa4 = 9;
	int aa5 = 10;
	private int valueOne;
	private int valueOnee;
	private boolean iscolor = true;
	private AdView myAdBanner;
	private PublisherAdView mPublisherAdView;
	/**
	 * Taps counted since the last reset, shared by all five panels. It is set back to 0 when a
	 * panel reaches zero or an interstitial is closed.
	 */
	private int _Reksayaci = 0;
	private static int SPLASH_TIME_OUT = 6000;
	SharedPreferences.Editor editor;
	SharedPreferences preferences;
	/**
	 * Gate for AdLoad(): while true, the next call builds a new interstitial, and AdLoad() sets it
	 * back to false after each request.
	 */
	private boolean reklammDegeri = true;
	private InterstitialAd interstitialAd;
	private Button _btn2;

	/**
	 * Builds a fresh InterstitialAd with the ad unit id from resources, starts loading it, then
	 * flips reklammDegeri so later calls do nothing until a caller sets the flag to true again.
	 * Each call that passes the gate replaces the object in interstitialAd, so a listener set on
	 * the earlier object stays with that object.
	 */
	public void AdLoad() {
		if (reklammDegeri) {
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.addTestDevice("")
					.build();

			interstitialAd.loadAd(adRequest);
			reklammDegeri = !reklammDegeri;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.one);

		// Runs before any panel can be tapped, because every click handler calls
		// interstitialAd.isLoaded() and expects the object to exist.
		AdLoad();





		// The banner gets one plain request here, and nothing in this activity reloads it.
		myAdBanner = findViewById(R.id.adView);
		AdRequest bannerRequest = new AdRequest.Builder().build();
		myAdBanner.loadAd(bannerRequest);




		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = preferences.edit();
		// valueOnee is read from the stored panel count, defaulting to 1, for the check below;
		// valueOne carries the stored count on, so panels cleared on this visit add to it.
		valueOnee = preferences.getInt("valueOne", 1);
		valueOne = preferences.getInt("valueOne", 0);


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




		// Once five or more panels have been cleared in total across visits, the screen opens with
		// every panel already cleared. For example, a stored 5 hides all panels, while a stored 4
		// shows all five with their full counts.
		if(valueOnee >= 5){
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



		ll1.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View _view) {




				// Panel 1's threshold is 7. After seven plain taps on any panels the counter is 7,
				// so the next tap here takes the ad branch. A tap on another panel instead raises
				// the counter to 8, and panel 1 cannot match again until the counter is reset.
				if (_Reksayaci == 7) {

						// If the ad is ready it is shown and the tap waits for onAdClosed.
						// Otherwise the tap counts now and _Reksayaci is left as it is unless the
						// panel reaches zero, so the next tap on this panel takes this branch
						// again.
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
							// The listener is attached after show(), and onAdClosed counts the tap
							// once the ad is closed.
							interstitialAd.setAdListener(new AdListener(){

								@Override
								public void onAdFailedToLoad(int i) {
									// Calls AdLoad(), which does nothing unless reklammDegeri has
									// been set back to true.
									AdLoad();
								}

								@Override
								public void onAdClosed() {
									aa1 = aa1 - 1;
									String a2 = Integer.toString(aa1);

									_txt1.setText(a2);

									// Only the tap that lands exactly on 0 clears the panel and
									// adds to the stored total. commit() writes the value
									// synchronously, so the total is saved before the handler
									// returns.
									if (aa1 == 0) {

										ll1.setBackgroundColor(Color.TRANSPARENT);
										_txt1.setVisibility(View.GONE);
										valueOne = valueOne + 1;
										editor.putInt("valueOne", valueOne);
										editor.commit();
										_Reksayaci = 0;


									}
									// The gate is set before AdLoad(), so a fresh interstitial is
									// always requested once the shown one closes. The counter is
									// then reset so every panel's threshold count starts over.
									reklammDegeri = true;
									AdLoad();
									_Reksayaci = 0;
								}
							});
						} else {



						// With no ad to show, the tap counts at once.
						aa1 = aa1 - 1;
						String a2 = Integer.toString(aa1);

						_txt1.setText(a2);

						if (aa1 == 0) {

							ll1.setBackgroundColor(Color.TRANSPARENT);
							_txt1.setVisibility(View.GONE);
							// valueOne began at the stored count, so the stored total grows.
							valueOne = valueOne + 1;
							editor.putInt("valueOne", valueOne);
							editor.commit();
							_Reksayaci = 0;


						}
						}
						// AdLoad() only builds a new request while reklammDegeri is true, and it
						// flips the flag to false afterwards, so setting it first forces a fresh
						// interstitial, unless the current one is still loading.
						reklammDegeri = !interstitialAd.isLoading();
						AdLoad();



				}else {

					aa1 = aa1 - 1;
					String a2 = Integer.toString(aa1);

					_txt1.setText(a2);

					if (aa1 == 0) {

						ll1.setBackgroundColor(Color.TRANSPARENT);
						_txt1.setVisibility(View.GONE);
						valueOne = valueOne + 1;
						editor.putInt("valueOne", valueOne);
						editor.commit();
						_Reksayaci = 0;

					}



					// The counter is raised after the zero check. A tap that clears the panel
					// first resets it to 0, so the counter ends at 1.
					_Reksayaci++;
				}

			}
		});





		ll2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {





				// Panel 2 enters its ad branch only when the shared counter is exactly 16 as it is
				// tapped. The branch behaves like panel 1's, using aa2, _txt2 and ll2.
				if (_Reksayaci == 16) {

						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
							interstitialAd.setAdListener(new AdListener(){

								@Override
								public void onAdFailedToLoad(int i) {
									AdLoad();
								}

								@Override
								public void onAdClosed() {
									aa2 = aa2 - 1;
									String a2 = Integer.toString(aa2);

									_txt2.setText(a2);

									if (aa2 == 0) {

										ll2.setBackgroundColor(Color.TRANSPARENT);
										_txt2.setVisibility(View.GONE);
										valueOne = valueOne + 1;
										editor.putInt("valueOne", valueOne);
										editor.commit();
										_Reksayaci = 0;


									}
									reklammDegeri = true;
									AdLoad();


									_Reksayaci = 0;
								}
							});
						} else {

						aa2 = aa2 - 1;
						String a2 = Integer.toString(aa2);

						_txt2.setText(a2);

						if (aa2 == 0) {

							ll2.setBackgroundColor(Color.TRANSPARENT);
							_txt2.setVisibility(View.GONE);
							valueOne = valueOne + 1;
							editor.putInt("valueOne", valueOne);
							editor.commit();
							_Reksayaci = 0;


						}
						}
						reklammDegeri = !interstitialAd.isLoading();
						AdLoad();


				}else {

					aa2 = aa2 - 1;
					String a2 = Integer.toString(aa2);

					_txt2.setText(a2);

					if (aa2 == 0) {

						ll2.setBackgroundColor(Color.TRANSPARENT);
						_txt2.setVisibility(View.GONE);
						valueOne = valueOne + 1;
						editor.putInt("valueOne", valueOne);
						editor.commit();
						_Reksayaci = 0;

					}


						_Reksayaci++;

				}
			}
		});



		ll3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {



				// Panel 3 uses threshold 9, and otherwise follows the same steps as panel 1.
				if (_Reksayaci == 9) {

					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
						interstitialAd.setAdListener(new AdListener(){

							@Override
							public void onAdFailedToLoad(int i) {
								AdLoad();
							}

							@Override
							public void onAdClosed() {
								aa3 = aa3 - 1;

								String a2 = Integer.toString(aa3);

								_txt3.setText(a2);

								if (aa3 == 0) {

									ll3.setBackgroundColor(Color.TRANSPARENT);
									_txt3.setVisibility(View.GONE);
									valueOne = valueOne + 1;
									editor.putInt("valueOne", valueOne);
									editor.commit();
									_Reksayaci = 0;


								}

								reklammDegeri = true;
								AdLoad();

								_Reksayaci = 0;
							}
						});
					} else {
					aa3 = aa3 - 1;

					String a2 = Integer.toString(aa3);

					_txt3.setText(a2);

					if (aa3 == 0) {

						ll3.setBackgroundColor(Color.TRANSPARENT);
						_txt3.setVisibility(View.GONE);
						valueOne = valueOne + 1;
						editor.putInt("valueOne", valueOne);
						editor.commit();
						_Reksayaci = 0;


					}

					}
					reklammDegeri = !interstitialAd.isLoading();
					AdLoad();

				}else {

					aa3 = aa3 - 1;

					String a2 = Integer.toString(aa3);

					_txt3.setText(a2);

					if (aa3 == 0) {

						ll3.setBackgroundColor(Color.TRANSPARENT);
						_txt3.setVisibility(View.GONE);
						valueOne = valueOne + 1;
						editor.putInt("valueOne", valueOne);
						editor.commit();
						_Reksayaci = 0;


					}
						_Reksayaci++;

				}




			}
		});



		ll4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {





				// Panel 4 has the lowest threshold, 5. Once the counter has passed 5, panel 4
				// shows no ad until the counter is reset.
				if (_Reksayaci == 5) {

						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
							interstitialAd.setAdListener(new AdListener(){

								@Override
								public void onAdFailedToLoad(int i) {
									AdLoad();
								}

								@Override
								public void onAdClosed() {
									aa4 = aa4 - 1;
									String a2 = Integer.toString(aa4);

									_txt4.setText(a2);

									if (aa4 == 0) {

										ll4.setBackgroundColor(Color.TRANSPARENT);
										_txt4.setVisibility(View.GONE);
										valueOne = valueOne + 1;
										editor.putInt("valueOne", valueOne);
										editor.commit();
										_Reksayaci = 0;



									}
									reklammDegeri = true;
									AdLoad();

									_Reksayaci = 0;
								}
							});
						} else {


						aa4 = aa4 - 1;
						String a2 = Integer.toString(aa4);

						_txt4.setText(a2);

						if (aa4 == 0) {

							ll4.setBackgroundColor(Color.TRANSPARENT);
							_txt4.setVisibility(View.GONE);
							valueOne = valueOne + 1;
							editor.putInt("valueOne", valueOne);
							editor.commit();
							_Reksayaci = 0;



						}
						}
						reklammDegeri = !interstitialAd.isLoading();
						AdLoad();






				}else {
					aa4 = aa4 - 1;
					String a2 = Integer.toString(aa4);

					_txt4.setText(a2);

					if (aa4 == 0) {

						ll4.setBackgroundColor(Color.TRANSPARENT);
						_txt4.setVisibility(View.GONE);
						valueOne = valueOne + 1;
						editor.putInt("valueOne", valueOne);
						editor.commit();
						_Reksayaci = 0;



					}

						_Reksayaci++;

				}



			}
		});



		ll5.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View _view) {




				// Panel 5 uses threshold 6, and otherwise follows the same steps as panel 1.
				if (_Reksayaci == 6) {

						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
							interstitialAd.setAdListener(new AdListener(){

								@Override
								public void onAdFailedToLoad(int i) {
									AdLoad();
								}

								@Override
								public void onAdClosed() {
									aa5 = aa5 - 1;
									String a2 = Integer.toString(aa5);

									_txt5.setText(a2);

									if (aa5 == 0) {

										ll5.setBackgroundColor(Color.TRANSPARENT);
										_txt5.setVisibility(View.GONE);
										valueOne = valueOne + 1;
										editor.putInt("valueOne", valueOne);
										editor.commit();
										_Reksayaci = 0;



									}
									reklammDegeri = true;
									AdLoad();

									_Reksayaci = 0;
								}
							});
						} else {


						aa5 = aa5 - 1;
						String a2 = Integer.toString(aa5);

						_txt5.setText(a2);

						if (aa5 == 0) {

							ll5.setBackgroundColor(Color.TRANSPARENT);
							_txt5.setVisibility(View.GONE);
							valueOne = valueOne + 1;
							editor.putInt("valueOne", valueOne);
							editor.commit();
							_Reksayaci = 0;



						}
						}
						reklammDegeri = !interstitialAd.isLoading();
						AdLoad();






				}else {
					aa5 = aa5 - 1;
					String a2 = Integer.toString(aa5);

					_txt5.setText(a2);

					if (aa5 == 0) {

						ll5.setBackgroundColor(Color.TRANSPARENT);
						_txt5.setVisibility(View.GONE);
						valueOne = valueOne + 1;
						editor.putInt("valueOne", valueOne);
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
		// Back always starts MainActivity and finishes this screen. The next visit begins with
		// fresh countdowns, and only the stored panel total carries over.
		Intent geri = new Intent(One.this, MainActivity.class);
		startActivity(geri);
		finish();
		super.onBackPressed();
	}
}
