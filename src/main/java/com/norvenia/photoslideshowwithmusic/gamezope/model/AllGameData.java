/*
 * Holds one JSON response that Gson fills through the @SerializedName keys: a status flag, an
 * error code, a message and a list of categories. Each category is a GameCategoryData that holds
 * its own Games.
 */
package com.norvenia.photoslideshowwithmusic.gamezope.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AllGameData {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private ArrayList<GameCategoryData> data = new ArrayList<>();

    @SerializedName("error")
    private int error;

    @SerializedName("message")
    private String message;

    public final ArrayList<GameCategoryData> getData() {
        return this.data;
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

    public final void setData(ArrayList<GameCategoryData> data) {
        // Throws NullPointerException on null, so a list set through this setter is never null.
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
