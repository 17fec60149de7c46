// Stand-in for Firebase App Check's com.google.firebase.appcheck.AppCheckProviderFactory (not served): what makes
// the attestation provider. The stand-in asks for no attestation, so it makes nothing.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
