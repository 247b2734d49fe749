/*
 * Shows five coloured panels whose tap counters start at 12, 24, 16, 9 and 10, and counts one down
 * per tap until a panel turns transparent and its number hides. Finishing a panel adds one to the
 * "valueSix" count in default shared preferences, which is read on entry and decides whether all
 * panels start hidden. One tap counter shared by the panels decides when a tap first tries to show
 * an interstitial, and each panel has its own threshold. AdLoad prepares the next interstitial,
 * and the reklammDegeri flag stops it from starting another load until something sets the flag
 * true again.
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

public class Six extends AppCompatActivity
{

	
	private InterstitialAd interstitialAd;
	/**
	 * Remaining taps for ll1 to ll5. They are set only here, so every new instance of the activity
	 * starts from these values, and only the finished-panel count persists between visits.
	 */
	int countdown1 = 12;
	int countdown2 = 24;
	int countdown3 = 16;
	int countdown4 = 9;
	int countdown5 = 10;
	int countdown6 = 15;
	private int value6;
	private int value6e;
	private boolean iscolor=true;
	/**
	 * Gate for AdLoad. While true, the next call creates and starts loading a new interstitial.
	 * AdLoad sets it false, and it becomes true again in onAdClosed, or at a threshold tap when
	 * the field's interstitial is not loading.
	 */
	private boolean reklammDegeri = true;
	/**
	 * Taps since the last reset, shared by all five panels and compared against each panel's own
	 * threshold (7, 16, 9, 5, 6). It is cleared when a panel reaches zero or an interstitial is
	 * closed.
	 */
	private int _Reksayaci = 0;
	SharedPreferences.Editor editor;
	SharedPreferences preferences;
	private static int SPLASH_TIME_OUT = 6000;
	private PublisherAdView mPublisherAdView;
	private AdView myAdBanner;
	

	/**
	 * Puts a fresh InterstitialAd in the field and starts loading it, but only while reklammDegeri
	 * is true. Flipping the flag at the end makes further calls do nothing until the flag is set
	 * true again.
	 */
	public void AdLoad(){
		if(reklammDegeri){
			interstitialAd = new InterstitialAd(Six.this);

			interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
			
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("").build();

			interstitialAd.loadAd(adRequest);
		
			reklammDegeri = !reklammDegeri;
		}
	}


	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.six);
		
// Called before any tap, so an interstitial can finish loading before the first threshold tap,
// where isLoaded decides whether it is shown.
AdLoad();




    myAdBanner = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		myAdBanner.loadAd(adRequest);


		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Kept in a field so every panel listener can write the finished count through it.
		editor = preferences.edit();
        
        // Both read the same key and differ only when it is absent (1 versus 0). value6e is used
        // only for the check below, while value6 is the running count that finished panels
        // increase and write back.
        value6e = preferences.getInt("valueSix",1);
        value6 = preferences.getInt("valueSix",0);
        
        
        


        
        final TextView _txt1 = findViewById(R.id.textView1);
        _txt1.setText( Integer.toString(countdown1));
        final TextView _txt2 = findViewById(R.id.textView2);
        _txt2.setText( Integer.toString(countdown2));
        final TextView _txt3 = findViewById(R.id.textView3);
        _txt3.setText( Integer.toString(countdown3));
        final TextView _txt4 = findViewById(R.id.textView4);
        _txt4.setText( Integer.toString(countdown4));
        final TextView _txt5 = findViewById(R.id.textView5);
        _txt5.setText( Integer.toString(countdown5));

        final LinearLayout ll1 = findViewById(R.id.ll1);
		final LinearLayout ll2 = findViewById(R.id.ll2);
		final LinearLayout ll3 = findViewById(R.id.ll3);
		final LinearLayout ll4 = findViewById(R.id.ll4);
		final LinearLayout ll5 = findViewById(R.id.ll5);

        // Colours are set before the check below, which can clear them again.
        ll1.setBackgroundColor(Color.BLUE);
        ll2.setBackgroundColor(Color.YELLOW);
        ll3.setBackgroundColor(Color.RED);
        ll4.setBackgroundColor(Color.GRAY);
		ll5.setBackgroundColor(Color.RED);
		ll5.setBackgroundColor(Color.CYAN);


        // Five panels in total, so a stored value of 5 or more means five panels were finished in
        // earlier visits. All of them start hidden, although their click listeners are still
        // attached below.
        if(value6e >= 5){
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

		
	        
        // Every listener follows one pattern. A tap below the threshold decrements at once and
        // advances the shared counter. A tap at the threshold shows the interstitial if one is
        // loaded and defers the decrement to onAdClosed; otherwise it decrements at once. In both
        // cases it leaves the counter unchanged. Example for ll1: seven taps from a zero counter
        // bring countdown1 from 12 to 5 and the counter to 7, so the eighth tap lands here.
        ll1.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					// With no ad loaded, the counter stays at 7. Further ll1 taps then keep
					// landing here and decrement immediately, as long as no other panel is tapped,
					// until an ad loads or the panel finishes.
					if(_Reksayaci == 7){
						
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
							// The listener is attached after show() and stays on this instance,
							// even when AdLoad below puts a new InterstitialAd in the field.
							interstitialAd.setAdListener(new AdListener(){

									@Override
									public void onAdFailedToLoad(int i)
									{
									// AdLoad acts only if reklammDegeri has been set true since
									// its last load; otherwise this call returns without loading.
									AdLoad();
									}
									
									@Override
									public void onAdClosed(){
										// Runs only after the ad is dismissed, and counts the
										// tap that showed it.
										countdown1--;
										 final String s = Integer.toString(countdown1);
										_txt1.setText(s);
										if(countdown1 == 0){
											ll1.setBackgroundColor(Color.TRANSPARENT);
                                            _txt1.setVisibility(View.GONE);
											// value6 starts at the stored "valueSix", so this adds
											// to the panels finished on earlier visits.
											value6++;
											editor.putInt("valueSix", value6);
											editor.commit();
											_Reksayaci = 0;
										}
									// Forces the gate open so AdLoad starts a fresh load.
									reklammDegeri = true;
								
									

								AdLoad();
									// Cleared whether or not the panel finished, so after every
									// closed ad the next threshold needs a new run of taps.
									_Reksayaci = 0;

									}
									});
						} else {
						
						// Runs when no ad was shown, so this tap counts at once.
						countdown1--;
						 final String s = Integer.toString(countdown1);
						_txt1.setText(s);
						if(countdown1 == 0){
							ll1.setBackgroundColor(Color.TRANSPARENT);
							_txt1.setVisibility(View.GONE);
							value6++;
							editor.putInt("valueSix", value6);
							editor.commit();
							_Reksayaci = 0;
						}
					
						}
									// Re-arms AdLoad, unless a load is still running, so the next
									// interstitial is requested right after this tap.
									reklammDegeri = !interstitialAd.isLoading();
									
								AdLoad();
					}
					else{
						countdown1--;
						 final String s = Integer.toString(countdown1);
						_txt1.setText(s);
						// The check is for exactly zero. Taps on a finished panel keep
						// decrementing into negative numbers, so each panel adds to value6 at most
						// once per visit.
						if(countdown1 == 0){
							ll1.setBackgroundColor(Color.TRANSPARENT);
							_txt1.setVisibility(View.GONE);
							value6++;
							editor.putInt("valueSix", value6);
							editor.commit();
							_Reksayaci = 0;
						}
						// Only taps below a threshold advance the counter.
						_Reksayaci++;
					}

                }
            });
        
        // Uses the ll1 scheme with a threshold of 16 against a count of 24: sixteen taps from a
        // zero counter bring it to 8, and the seventeenth tries an ad.
        ll2.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					if(_Reksayaci == 16){
						
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
							interstitialAd.setAdListener(new AdListener(){

									@Override
									public void onAdFailedToLoad(int i)
									{
									AdLoad();
									}
									
									@Override
									public void onAdClosed(){
										countdown2--;
										final String s = Integer.toString(countdown2);
										_txt2.setText(s);
										if(countdown2 == 0){
											ll2.setBackgroundColor(Color.TRANSPARENT);
											_txt2.setVisibility(View.GONE);
											value6++;
                                            editor.putInt("valueSix", value6);
                                            editor.commit();
											_Reksayaci = 0;
										}
										reklammDegeri = true;

									

										AdLoad();
										_Reksayaci = 0;

									}
								});
						} else {
						
						countdown2--;
						final String s = Integer.toString(countdown2);
						_txt2.setText(s);
						if(countdown2 == 0){
							ll2.setBackgroundColor(Color.TRANSPARENT);
                            _txt2.setVisibility(View.GONE);
							value6++;
							editor.putInt("valueSix", value6);
							editor.commit();
							_Reksayaci = 0;
						}
					
						}
						// The result depends on whether the interstitial now in the field is still
						// loading at this moment.
						reklammDegeri = !interstitialAd.isLoading();
									
						AdLoad();
					}
					
					else{
						countdown2--;
						final String s = Integer.toString(countdown2);
						_txt2.setText(s);
						if(countdown2 == 0){
							ll2.setBackgroundColor(Color.TRANSPARENT);
							_txt2.setVisibility(View.GONE);
							value6++;
							editor.putInt("valueSix", value6);
							editor.commit();
							_Reksayaci = 0;
						}
						_Reksayaci++;
					}
					

                }
            });    
			
        // Threshold 9 against a count of 16: nine taps from a zero counter leave 7, and the tenth
        // tries an ad.
        ll3.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					if(_Reksayaci == 9){
						
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
							interstitialAd.setAdListener(new AdListener(){

									@Override
									public void onAdFailedToLoad(int i)
									{
										AdLoad();
									}
									
									@Override
									public void onAdClosed(){
										countdown3--;
										final String s = Integer.toString(countdown3);
										_txt3.setText(s);
										if(countdown3 == 0){
											ll3.setBackgroundColor(Color.TRANSPARENT);
											_txt3.setVisibility(View.GONE);
											value6++;
                                            editor.putInt("valueSix", value6);
                                            editor.commit();
											_Reksayaci = 0;
										}
										reklammDegeri = true;

									

										AdLoad();
										_Reksayaci = 0;

									}
								});
						} else {
						
						countdown3--;
						final String s = Integer.toString(countdown3);
						_txt3.setText(s);
						if(countdown3 == 0){
							ll3.setBackgroundColor(Color.TRANSPARENT);
							_txt3.setVisibility(View.GONE);
							value6++;
							editor.putInt("valueSix", value6);
							editor.commit();
							_Reksayaci = 0;
						}
					
						}
						reklammDegeri = !interstitialAd.isLoading();
									
						AdLoad();
					}
					
					else{
						countdown3--;
						final String s = Integer.toString(countdown3);
						_txt3.setText(s);
						if(countdown3 == 0){
							ll3.setBackgroundColor(Color.TRANSPARENT);
							_txt3.setVisibility(View.GONE);
							value6++;										editor.putInt("valueSix", value6);
							editor.commit();
							_Reksayaci = 0;
						}
						_Reksayaci++;
					}

                }
            });
			
			
        // Threshold 5 against a count of 9. Because the counter is shared, earlier taps elsewhere
        // count too: after three ll1 taps, two ll4 taps reach 5, and the third ll4 tap tries an
        // ad.
        ll4.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					if(_Reksayaci == 5){
						
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
							interstitialAd.setAdListener(new AdListener(){

									@Override
									public void onAdFailedToLoad(int i)
									{
										AdLoad();
									}
									
									@Override
									public void onAdClosed(){
										countdown4--;
										final String s = Integer.toString(countdown4);
										_txt4.setText(s);
										if(countdown4 == 0){
											ll4.setBackgroundColor(Color.TRANSPARENT);
											_txt4.setVisibility(View.GONE);
											value6++;
                                            editor.putInt("valueSix", value6);
                                            editor.commit();
											_Reksayaci = 0;
										}
										reklammDegeri = true;
								AdLoad();
									_Reksayaci = 0;

									}
								});
						} else {
						
						countdown4--;
						final String s = Integer.toString(countdown4);
						_txt4.setText(s);
						if(countdown4 == 0){
							ll4.setBackgroundColor(Color.TRANSPARENT);
							_txt4.setVisibility(View.GONE);
							value6++;										editor.putInt("valueSix", value6);
							editor.commit();
							_Reksayaci = 0;
						}
					
						}
						reklammDegeri = !interstitialAd.isLoading();
									
						AdLoad();
					}
					
					else{
						countdown4--;
						final String s = Integer.toString(countdown4);
						_txt4.setText(s);
						if(countdown4 == 0){
							ll4.setBackgroundColor(Color.TRANSPARENT);
							_txt4.setVisibility(View.GONE);
							value6++;										editor.putInt("valueSix", value6);
							editor.commit();
							_Reksayaci = 0;
						}
						_Reksayaci++;
					}

                }
            });
			
			
        // Threshold 6 against a count of 10: six taps from a zero counter leave 4, and the seventh
        // tries an ad.
        ll5.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					if(_Reksayaci == 6){
						
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();
							interstitialAd.setAdListener(new AdListener(){

									@Override
									public void onAdFailedToLoad(int i)
									{
										AdLoad();
									}
									
									@Override
									public void onAdClosed(){
										countdown5--;
										final String s = Integer.toString(countdown5);
										_txt5.setText(s);
										if(countdown5 == 0){
											ll5.setBackgroundColor(Color.TRANSPARENT);
											_txt5.setVisibility(View.GONE);
											value6++;
                                            editor.putInt("valueSix", value6);
                                            editor.commit();
											_Reksayaci = 0;
										}
										reklammDegeri = true;

									

										AdLoad();
										_Reksayaci = 0;

									}
								});
						} else {
						
						countdown5--;
						final String s = Integer.toString(countdown5);
						_txt5.setText(s);
						if(countdown5 == 0){
							ll5.setBackgroundColor(Color.TRANSPARENT);
							_txt5.setVisibility(View.GONE);
							value6++;										editor.putInt("valueSix", value6);
							editor.commit();
							_Reksayaci = 0;
						}
					
						}
						reklammDegeri = !interstitialAd.isLoading();
									
						AdLoad();
					}
					
					else{
						countdown5--;
						final String s = Integer.toString(countdown5);
						_txt5.setText(s);
						if(countdown5 == 0){
							ll5.setBackgroundColor(Color.TRANSPARENT);
							_txt5.setVisibility(View.GONE);
							value6++;										editor.putInt("valueSix", value6);
							editor.commit();
							_Reksayaci = 0;
						}
						_Reksayaci++;
					}

                }
            });
        }
        
        
	/**
	 * Back opens MainActivity explicitly and finishes this activity before the default back
	 * handling runs.
	 */
	@Override
	public void onBackPressed(){
		startActivity(new Intent(this, MainActivity.class)); finish();
		super.onBackPressed();
	}

    
}
