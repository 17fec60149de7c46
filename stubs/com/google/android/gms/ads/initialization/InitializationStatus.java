// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.initialization.InitializationStatus (not
// served): the stand-in has no mediation adapters to report on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
