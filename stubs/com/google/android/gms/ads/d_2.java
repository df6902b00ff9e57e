package com.google.android.gms.ads;

/**
 * Stand-in for Google's mobile ads SDK, not the real library: an ad request, which carries
 * nothing here.
 */
public class d_2 {
}
