/*
 * Runs a tap game screen of five colored boxes, each showing how many taps it still needs (12, 24,
 * 16, 9 and 10), with a banner ad and an interstitial ad. Each tap lowers one box's count and
 * usually raises a tap counter shared by all boxes. When that counter equals the tapped box's own
 * threshold and an interstitial is loaded, the ad is shown and the decrement waits until the ad
 * closes. A box that reaches zero turns transparent, hides its number and adds one to a cleared
 * total stored under valueNeight in the default shared preferences. A stored total of 5 or more
 * makes every box start cleared on a later visit.
 */
package com.valberix.touchongirls;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import static android.graphics.Color.TRANSPARENT;

public class Nine extends AppCompatActivity {
	private static int SPLASH_TIME_OUT = 6000;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	private PublisherAdView mPublisherAdView;
	private AdView myAdBanner;
	private InterstitialAd interstitialAd;
	/**
	 * value9e is read once in onCreate and only decides whether all boxes start cleared. value9 is
	 * the running total that cleared boxes add to and write back.
	 */
	private int value9e;
	private int value9;
	/**
	 * Taps still needed per box, where each of the five boxes uses the field with its number.
	 * These live only in memory, so a box restarts at its first value when the activity is created
	 * again, while the cleared total survives.
	 */
	int remainingTaps1 = 12;
	int remainingTaps2 = 24;
	int remainingTaps3 = 16;
	int remainingTaps4 = 9;
	int remainingTaps5 = 10;
	int remainingTaps6 = 15;
	private boolean iscolor = true;
	// counts taps since the last interstitial was due
	private int _Reksayaci = 0;
	/**
	 * Gate for AdLoad: true means the next call builds and requests a new interstitial. AdLoad
	 * sets it false after requesting, so further calls do nothing until a listener sets it true
	 * again.
	 */
	private boolean reklammDegeri = true; 
	
	/**
	 * Each call that passes the gate creates a new InterstitialAd and replaces the field, so a
	 * listener already set on the earlier object stays with that object.
	 */
	public void AdLoad(){
		if(reklammDegeri){
	            interstitialAd = new InterstitialAd(this);
	            interstitialAd.setAdUnitId(getString(R.string.ads_interstitial_id));
                AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("")       
				.build();
        interstitialAd.loadAd(adRequest);
        reklammDegeri = !reklammDegeri ;	
	}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ninee);
		// AdLoad must run before any tap, because the threshold branches read interstitialAd.
		// reklammDegeri starts true, so this first call always requests an ad.
		AdLoad();
		myAdBanner = findViewById(R.id.adView);
		AdRequest request = new AdRequest.Builder().build();
		myAdBanner.loadAd(request);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Only the editor is kept from this lookup, and every listener writes the cleared total
		// through it.
		editor = preferences.edit();
		// Defaults to 1 when the key has never been written. value9 carries the stored count on.
		value9e = preferences.getInt("valueNeight", 1);
		value9 = preferences.getInt("valueNeight", 0);
		final TextView _txt1 = findViewById(R.id.textView1);
		_txt1.setText(Integer.toString(remainingTaps1));
		final TextView _txt2 = findViewById(R.id.textView2);
		_txt2.setText(Integer.toString(remainingTaps2));
		final TextView _txt3 = findViewById(R.id.textView3);
		_txt3.setText(Integer.toString(remainingTaps3));
		final TextView _txt4 = findViewById(R.id.textView4);
		_txt4.setText(Integer.toString(remainingTaps4));
		final TextView _txt5 = findViewById(R.id.textView5);
		_txt5.setText(Integer.toString(remainingTaps5));
		final LinearLayout ll1 = findViewById(R.id.ll1);
		final LinearLayout ll2 = findViewById(R.id.ll2);
		final LinearLayout ll3 = findViewById(R.id.ll3);
		final LinearLayout ll4 = findViewById(R.id.ll4);
		final LinearLayout ll5 = findViewById(R.id.ll5);
		// Colors are set before the value9e check so that the check can override them.
		ll1.setBackgroundColor(Color.BLUE);
		ll2.setBackgroundColor(Color.YELLOW);
		ll3.setBackgroundColor(Color.RED);
		ll4.setBackgroundColor(Color.GRAY);
		ll5.setBackgroundColor(Color.RED);

		// Five boxes exist, so a total of 5 means five clears have been recorded. Clearing all
		// boxes on a first visit takes the stored 0 to 5, and totals from partial visits also add
		// up, for example 3 then 2. Either way, the next onCreate shows every box empty.
		if(value9e>=5){
			ll1.setBackgroundColor(TRANSPARENT);
			_txt1.setVisibility(View.GONE);
			ll2.setBackgroundColor(TRANSPARENT);
			_txt2.setVisibility(View.GONE);
			ll2.setBackgroundColor(TRANSPARENT);
			_txt2.setVisibility(View.GONE);
			ll3.setBackgroundColor(TRANSPARENT);
			_txt3.setVisibility(View.GONE);
			ll4.setBackgroundColor(TRANSPARENT);
			_txt4.setVisibility(View.GONE);
			ll5.setBackgroundColor(TRANSPARENT);
			_txt5.setVisibility(View.GONE);
			}
			

// Each tap takes one of three paths. If the counter isn't 7, the box is decremented at once and
// the tap is counted. If it is 7 and an ad is loaded, the ad is shown and the decrement waits
// until it closes. If it is 7 but no ad is loaded, the box is decremented without counting the
// tap, so the next tap here takes the ad path again. For example, seven ordinary taps raise the
// counter from 0 to 7, so the eighth tap on this box is the ad tap. The check is equality, so once
// the counter is past 7, this box never shows an ad.
ll1.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View view) 
				{
					if (_Reksayaci==7) {
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();		
							// The listener is attached after show(). When the ad closes, it takes
							// the tap off this box, resets _Reksayaci to 0 and requests the
							// next interstitial.
							interstitialAd.setAdListener(new AdListener(){
                @Override
					   public void onAdFailedToLoad(int errorCode) {
						// This only requests again if reklammDegeri is already true. Otherwise
						// AdLoad returns without doing anything.
						AdLoad();
							}
				        @Override
					    public void onAdClosed() {
                      remainingTaps1= remainingTaps1- 1;
			String text1 = Integer.toString(remainingTaps1);			 			
					 _txt1.setText(text1);
					if (remainingTaps1 == 0){
			        ll1.setBackgroundColor(TRANSPARENT);
					_txt1.setVisibility(View.GONE);	   
					// value9 counts cleared boxes, earlier visits included. commit() writes
					// synchronously, so the value is on disk before any navigation away.
					value9 = value9+ 1;
					editor.putInt("valueNeight",value9);
					editor.commit();
								_Reksayaci = 0;
					}
					// Forcing the gate open makes this call always build a new interstitial,
					// replacing whatever the field holds by then.
					reklammDegeri = true;
	                AdLoad();
				_Reksayaci = 0;
					}
				 });
							} else {
				
						remainingTaps1 = remainingTaps1 - 1;
			String text1 = Integer.toString(remainingTaps1);			 			
					 _txt1.setText(text1);
					if (remainingTaps1 == 0)
				{
			ll1.setBackgroundColor(TRANSPARENT);
			_txt1.setVisibility(View.GONE);
				value9 = value9 + 1;
			editor.putInt("valueNeight",value9);
			editor.commit();
						_Reksayaci = 0;
					}
							}
					// A shown ad has finished loading, so isLoading is false. The gate then opens
					// and AdLoad replaces interstitialAd at once. When no ad was ready but one is
					// still loading, the gate stays closed and that pending request is kept. If
					// nothing is loading, for instance after a failed load, a new request starts.
					reklammDegeri = !interstitialAd.isLoading();
	                AdLoad();					
					
					} 
					else
					{
				remainingTaps1 = remainingTaps1 - 1;
			String text1 = Integer.toString(remainingTaps1);			 			
					 _txt1.setText(text1);
					if (remainingTaps1 == 0)
				    {
					ll1.setBackgroundColor(TRANSPARENT);
					_txt1.setVisibility(View.GONE);	
				 	value9 = value9 + 1;
					editor.putInt("valueNeight",value9);
					editor.commit();
					// Clearing resets the counter to 0, but the increment below still runs, so a
					// tap that clears a box leaves the counter at 1.
					_Reksayaci = 0;
					}
						_Reksayaci = _Reksayaci + 1;
					}
				}
			});		
			
			   ll2.setOnClickListener(new OnClickListener() 
			   {
				@Override
				public void onClick(View view) 
				{
					// This box uses the same three paths as the first box, with a threshold of 16.
					// The counter is shared, so taps on any box move it toward this value.
					if (_Reksayaci==16) {
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();		
							interstitialAd.setAdListener(new AdListener(){
                @Override
					   public void onAdFailedToLoad(int errorCode) {
						AdLoad();
							}
				        @Override
					    public void onAdClosed() {
                      remainingTaps2= remainingTaps2- 1;
			String text2 = Integer.toString(remainingTaps2);			 			
					 _txt2.setText(text2);
					if (remainingTaps2 == 0){
			ll2.setBackgroundColor(TRANSPARENT);
			_txt2.setVisibility(View.GONE);	   
			value9 = value9+ 1;
			editor.putInt("valueNeight",value9);
			editor.commit();
							_Reksayaci = 0;
					}
					// The counter is reset whether or not the box cleared, so after the ad all
					// thresholds count again from 0.
					reklammDegeri = true;
	                AdLoad();
				_Reksayaci = 0;
					}
				 });
							} else {
				    remainingTaps2 = remainingTaps2 - 1;
			String text2 = Integer.toString(remainingTaps2);			 			
					 _txt2.setText(text2);
					if (remainingTaps2 == 0)
					{
					ll2.setBackgroundColor(TRANSPARENT);
					_txt2.setVisibility(View.GONE);	
			
					value9 = value9+ 1;
					editor.putInt("valueNeight",value9);
					editor.commit();
					
						_Reksayaci = 0;
					}
							}
						// This uses the same gate logic as the first box: the request is renewed
						// unless an ad is still loading.
						reklammDegeri = !interstitialAd.isLoading();
	                AdLoad();					
				}
				else
				{
				remainingTaps2 = remainingTaps2 - 1;
			String text2 = Integer.toString(remainingTaps2);			 			
					 _txt2.setText(text2);
					if (remainingTaps2 == 0)
					{
					ll2.setBackgroundColor(TRANSPARENT);
					_txt2.setVisibility(View.GONE);	
			
                    		value9 = value9+ 1;
					editor.putInt("valueNeight",value9);
					editor.commit();
					
					_Reksayaci = 0;
					}
					_Reksayaci = _Reksayaci + 1;
				}
				}
			});		
				
			// This box uses the same three paths, with a threshold of 9.
			ll3.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View view) 
				{
					if (_Reksayaci==9) {
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();		
							interstitialAd.setAdListener(new AdListener(){
                @Override
					   public void onAdFailedToLoad(int errorCode) {
						AdLoad();
							}
				        @Override
					    public void onAdClosed() {
                      remainingTaps3= remainingTaps3- 1;
			String text3 = Integer.toString(remainingTaps3);			 			
					 _txt3.setText(text3);
					if (remainingTaps3 == 0){
			ll3.setBackgroundColor(TRANSPARENT);
			_txt3.setVisibility(View.GONE);  
			value9 = value9+ 1;	   

			editor.putInt("valueNeight",value9);
			editor.commit();
		    _Reksayaci = 0;
					}
					reklammDegeri = true;
	                AdLoad();
				_Reksayaci = 0;
					}
				 });
							} else {
				    remainingTaps3 = remainingTaps3 - 1;
			String text3 = Integer.toString(remainingTaps3);			 			
					 _txt3.setText(text3);
					if (remainingTaps3 == 0)
					{
					ll3.setBackgroundColor(TRANSPARENT);
					_txt3.setVisibility(View.GONE);	  
					value9 = value9 + 1;
					editor.putInt("valueNeight",value9);
					editor.commit();
				    _Reksayaci = 0;
					}
							}
					reklammDegeri = !interstitialAd.isLoading();
	                AdLoad();				
			    }
				else
				{
				remainingTaps3 = remainingTaps3 - 1;
			String text3 = Integer.toString(remainingTaps3);			 			
					 _txt3.setText(text3);
					if (remainingTaps3 == 0)
					{
					ll3.setBackgroundColor(TRANSPARENT);
					_txt3.setVisibility(View.GONE);	  
					
				    value9 = value9 + 1;
					editor.putInt("valueNeight",value9);
					editor.commit();
				    _Reksayaci = 0;
					}
					// Only this ordinary branch advances the shared counter. A threshold tap
					// without a loaded ad leaves it at 9.
					_Reksayaci = _Reksayaci + 1;
				}
				}
			});		
				
			ll4.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View view) 
				{
					// This box uses a threshold of 5. After five ordinary taps on any boxes, the
					// next tap here shows the ad if one is loaded. A tap on the first box at that
					// point only raises the counter to 6.
					if (_Reksayaci==5) {
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();		
							interstitialAd.setAdListener(new AdListener(){
                @Override
					   public void onAdFailedToLoad(int errorCode) {
						AdLoad();
							}
				        @Override
					    public void onAdClosed() {
                      remainingTaps4= remainingTaps4- 1;
			String text4 = Integer.toString(remainingTaps4);			 			
					 _txt4.setText(text4);
					if (remainingTaps4 == 0){
			ll4.setBackgroundColor(TRANSPARENT);
			_txt4.setVisibility(View.GONE);		   
			value9 = value9 + 1;
			editor.putInt("valueNeight",value9);
			editor.commit();
					_Reksayaci = 0;
					}
					// The gate reopens after the ad closes, so the next interstitial is requested
					// before the counter can reach a threshold again.
					reklammDegeri = true;
	                AdLoad();
				_Reksayaci = 0;
					}
				 });
							} else {
				    remainingTaps4 = remainingTaps4 - 1;
			String text4 = Integer.toString(remainingTaps4);			 			
					 _txt4.setText(text4);
					if (remainingTaps4 == 0)
					{
			ll4.setBackgroundColor(TRANSPARENT);
			_txt4.setVisibility(View.GONE);	 		   
			 value9 = value9+ 1;
			editor.putInt("valueNeight",value9);
			editor.commit();
			_Reksayaci = 0;
					}
							}
					reklammDegeri = !interstitialAd.isLoading();
	                AdLoad();			
				    }
					else
				{
				remainingTaps4 = remainingTaps4 - 1;
			String text4 = Integer.toString(remainingTaps4);			 			
					 _txt4.setText(text4);
					if (remainingTaps4 == 0)
					{
			ll4.setBackgroundColor(TRANSPARENT);
			_txt4.setVisibility(View.GONE);	 		   
			 value9 = value9+ 1;
			editor.putInt("valueNeight",value9);
			editor.commit();
			_Reksayaci = 0;
					}
					_Reksayaci = _Reksayaci + 1;
				}
				}
			});		
				
			// This box uses a threshold of 6. Starting from 0, six ordinary taps anywhere make the
			// next tap here the ad tap.
			ll5.setOnClickListener(new OnClickListener() 
			{
				@Override
				public void onClick(View view) 
				{
					if (_Reksayaci==6) {
						if (interstitialAd.isLoaded()) {
							interstitialAd.show();		
							interstitialAd.setAdListener(new AdListener(){
                @Override
					   public void onAdFailedToLoad(int errorCode) {
						AdLoad();
							}
				        @Override
					    public void onAdClosed() {
                      remainingTaps5= remainingTaps5- 1;
			String text5 = Integer.toString(remainingTaps5);			 			
					 _txt5.setText(text5);
					if (remainingTaps5 == 0){
			ll5.setBackgroundColor(TRANSPARENT);
			_txt5.setVisibility(View.GONE);			   
			value9 = value9+ 1;
			editor.putInt("valueNeight",value9);
			editor.commit();
					// This clears the counter only when the box empties. The reset below this
					// block covers the other close cases.
					_Reksayaci = 0;
					}
					reklammDegeri = true;
	                AdLoad();
				_Reksayaci = 0;
					}
				 });
							} else {
					remainingTaps5 = remainingTaps5 - 1;
					String text5 = Integer.toString(remainingTaps5);			 			
					 _txt5.setText(text5);
					if (remainingTaps5 == 0){
			ll5.setBackgroundColor(TRANSPARENT);
			_txt5.setVisibility(View.GONE);			   
			value9 = value9+ 1;
			editor.putInt("valueNeight",value9);
			editor.commit();
					_Reksayaci = 0;
					}
							}
					// The request is renewed unless the current ad is still loading.
					reklammDegeri = !interstitialAd.isLoading();
	                AdLoad();						
				    }
					else{
			remainingTaps5 = remainingTaps5 - 1;
			String text5 = Integer.toString(remainingTaps5);			 			
					 _txt5.setText(text5);
					if (remainingTaps5 == 0){
			ll5.setBackgroundColor(TRANSPARENT);
			_txt5.setVisibility(View.GONE);			   
			value9 = value9+ 1;
			editor.putInt("valueNeight",value9);
			editor.commit();
					_Reksayaci = 0;
					}
					// The counter grows by one per ordinary tap on any box, and nothing here caps
					// it.
					_Reksayaci = _Reksayaci + 1;
				 }
		}
			});	
			}

    @Override
    public void onBackPressed() {
		// Back navigation opens MainActivity explicitly instead of relying on the back stack, then
		// finishes this screen, so the box counts are discarded and only the stored total remains.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
		super.onBackPressed();
	}
}
