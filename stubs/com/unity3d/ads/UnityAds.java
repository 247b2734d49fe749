// Stand-in for the Unity Ads SDK: ad services are not rebuilt here. A loaded placement is ready at
// once; show() uses it up, starts it and posts its finish to the main thread, as if watched to the
// end.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class UnityAds {
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { }

    private static final Set<String> ready = new HashSet<>();
    private static IUnityAdsListener listener;

    private UnityAds() {
    }

    /**
     * Does nothing here, while the SDK sets itself up for this game id.
     */
    public static void initialize(Activity activity, String gameId, boolean testMode) {
    }

    public static void setListener(IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static void load(String placementId) {
        ready.add(placementId);
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, final String placementId) {
        if (!ready.remove(placementId)) {
            return;
        }
        final IUnityAdsListener shown = listener;
        if (shown == null) {
            return;
        }
        shown.onUnityAdsStart(placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                shown.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }
}
