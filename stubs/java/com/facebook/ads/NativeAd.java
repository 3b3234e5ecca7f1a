// Stand-in for Facebook's Audience Network SDK (not rebuilt here): one native ad, with no content.
package com.facebook.ads;

public class NativeAd {
}
