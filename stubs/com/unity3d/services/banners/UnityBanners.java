// Stand-in for the Unity Ads SDK's banners: ad services are not rebuilt here. A loaded banner is a
// plain bar with the word "Banner", handed to the listener at once.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class UnityBanners {
    private static IUnityBannerListener listener;

    private UnityBanners() {
    }

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        TextView banner = new TextView(activity);
        banner.setText("Banner");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        banner.setGravity(Gravity.CENTER);
        banner.setMinHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
        if (listener != null) {
            listener.onUnityBannerLoaded(placementId, banner);
        }
    }
}
