package com.google.android.gms.ads.e;

/**
 * Stand-in for Google's mobile ads SDK, not the real library: the reward item handed to
 * onRewarded, of which the app reads nothing.
 */
public class b_2 {
}
