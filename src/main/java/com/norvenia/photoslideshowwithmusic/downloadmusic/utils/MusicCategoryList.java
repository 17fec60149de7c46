/*
 * Gson model of a music category response: an error code, a status flag, a message and a list of
 * MusicDetails.
 */
package com.norvenia.photoslideshowwithmusic.downloadmusic.utils;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class MusicCategoryList {

    @SerializedName(value = "error")
    public int error;
    @SerializedName(value = "status")
    public boolean status;
    /**
     * Starts as an empty list, so a response without data gives no null, though an explicit JSON
     * null replaces it. There is no accessor, so callers use the field directly.
     */
    @SerializedName(value = "data")
    public ArrayList<MusicDetails> data = new ArrayList<>();

    @SerializedName(value = "message")
    public String message;

    public final int getError() {
        return this.error;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setError(int error) {
        this.error = error;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setStatus(boolean status) {
        this.status = status;
    }
}
