/*
 * Reply that holds a flat list of themes under "data", along with status, error and message. Gson
 * fills it from the annotated keys.
 */
package com.norvenia.photoslideshowwithmusic.data;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeCategoryListData {

    /**
     * Public with no initial list, so it stays null until Gson reads a "data" key or setData runs.
     */
    @SerializedName("data")
    public ArrayList<ThemeData> data;

    @SerializedName("error")
    private int error;

    @SerializedName("message")
    private String message;

    @SerializedName("status")
    private boolean status;

    /**
     * If the list was never set, for example when the payload has no "data" array, the Kotlin
     * runtime call throws UninitializedPropertyAccessException instead of returning null.
     */
    public final ArrayList<ThemeData> getData() {
        ArrayList<ThemeData> data = this.data;
        if (data != null) {
            return data;
        }
        Intrinsics.throwUninitializedPropertyAccessException("data");
        return null;
    }

    public final int getError() {
        return this.error;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getStatus() {
        return this.status;
    }

    public final void setData(ArrayList<ThemeData> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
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
