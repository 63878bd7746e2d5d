/*
 * Callback pair that reports whether an ad loaded or failed, with an error message.
 */
package com.dradetro.smartvpn.service;

public interface AdsDelegate { 
   void onAdLoaded(); 
   void onAdFailed(String error); 
}
