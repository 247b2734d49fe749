// Stand-in for the Google Mobile Ads SDK's PublisherAdView: only the type is used.
package com.google.android.gms.ads.doubleclick;

public class PublisherAdView {
}
