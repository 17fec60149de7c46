// Stand-in for the Vungle SDK's com.vungle.ads.internal.protos.Sdk.SDKError (not served), under its binary name
// Sdk$SDKError, which is how the code names it. Its nested enum b is the SDK's error reason (obfuscated name).
package com.vungle.ads.internal.protos;

public final class Sdk$SDKError {
    private Sdk$SDKError() {
    }

    public enum b {
        API_REQUEST_ERROR
    }
}
