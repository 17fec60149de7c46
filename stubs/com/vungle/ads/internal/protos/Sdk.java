// Stand-in for the Vungle SDK's com.vungle.ads.internal.protos.Sdk (not served): its SDKError, whose Reason is the
// SDK's error reason.
package com.vungle.ads.internal.protos;

public final class Sdk {
    private Sdk() {
    }

    public static final class SDKError {
        private SDKError() {
        }

        public enum Reason {
            API_REQUEST_ERROR
        }
    }
}
