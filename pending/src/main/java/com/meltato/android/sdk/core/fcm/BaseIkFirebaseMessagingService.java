/*
 * Firebase messaging service that adds nothing of its own: both overrides reject a null argument
 * and then pass the intent or remote message unchanged to the SdkFirebaseMessagingService parent,
 * which does all the handling.
 */
package com.meltato.android.sdk.core.fcm;

import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.google.sdk_bmik.SdkFirebaseMessagingService;

import kotlin.jvm.internal.Intrinsics;

public class BaseIkFirebaseMessagingService extends SdkFirebaseMessagingService {

    @Override
    public void handleIntentSdk(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.handleIntentSdk(intent);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        super.onMessageReceived(remoteMessage);
    }
}
