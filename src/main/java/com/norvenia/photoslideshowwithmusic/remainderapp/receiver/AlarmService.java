/*
 * IntentService whose constructor names its worker thread "AlarmService" for the superclass.
 */
package com.norvenia.photoslideshowwithmusic.remainderapp.receiver;

import android.app.IntentService;
import android.content.Intent;

public class AlarmService extends IntentService {

    public AlarmService() {
        super("AlarmService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
    }
}
