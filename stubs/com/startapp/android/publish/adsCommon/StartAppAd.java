// Stand-in for the StartApp SDK's splash ad: ad services are not rebuilt here, so it draws nothing.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.os.Bundle;

import com.startapp.android.publish.ads.splash.SplashConfig;

public final class StartAppAd {
    private StartAppAd() {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
    }
}
