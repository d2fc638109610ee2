// Stand-in for Meta Audience Network's com.facebook.ads.Ad (SDK not available here): an ad object.
package com.facebook.ads;

public interface Ad {
}
