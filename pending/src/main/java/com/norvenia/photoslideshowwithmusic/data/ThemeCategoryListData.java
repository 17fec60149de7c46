package com.norvenia.photoslideshowwithmusic.data;

import java.util.ArrayList;

import unnamed.d03;
import unnamed.ka1;

/**
 * Category list response. data is public and starts null; status, error and message are kept
 * beside it.
 */
public final class ThemeCategoryListData {

    @d03("data")
    public ArrayList<ThemeData> data;

    @d03("error")
    private int error;

    @d03("message")
    private String message;

    @d03("status")
    private boolean status;

    /**
     * A null list is handed to ka1.y rather than returned, so data must be set first.
     */
    public final ArrayList<ThemeData> getData() {
        ArrayList<ThemeData> data = this.data;
        if (data != null) {
            return data;
        }
        ka1.y("data");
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
        ka1.g(data, "<set-?>");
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
