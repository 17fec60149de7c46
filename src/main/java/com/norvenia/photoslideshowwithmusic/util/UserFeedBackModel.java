/*
 * Holds a fixed email and feedback pair; @Keep stops code shrinking from removing or renaming it.
 */
package com.norvenia.photoslideshowwithmusic.util;

import androidx.annotation.Keep;

@Keep
public class UserFeedBackModel {
    public final String email;
    public final String feedback;

    public UserFeedBackModel(String email, String feedback) {
        this.email = email;
        this.feedback = feedback;
    }
}
