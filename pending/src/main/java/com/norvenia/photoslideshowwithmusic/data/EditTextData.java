package com.norvenia.photoslideshowwithmusic.data;

import java.util.ArrayList;

import unnamed.d03;
import unnamed.ka1;

/**
 * Holds a list of strings plus an isSticker flag. Bdate and Bmonth are kept as strings, not
 * numbers, and both start as empty strings.
 */
public final class EditTextData {

    @d03("Bdate")
    private String birthDate = "";

    @d03("Bmonth")
    private String birthMonth = "";

    @d03("data")
    private ArrayList<String> data = new ArrayList<>();

    @d03("isSticker")
    private boolean isSticker;

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getBirthMonth() {
        return this.birthMonth;
    }

    public final ArrayList<String> getData() {
        return this.data;
    }

    /**
     * The getter is named isSticker while the setter is setSticker, so both names must change
     * together.
     */
    public final boolean isSticker() {
        return this.isSticker;
    }

    public final void setBirthDate(String birthDate) {
        ka1.g(birthDate, "<set-?>");
        this.birthDate = birthDate;
    }

    public final void setBirthMonth(String birthMonth) {
        ka1.g(birthMonth, "<set-?>");
        this.birthMonth = birthMonth;
    }

    public final void setData(ArrayList<String> data) {
        ka1.g(data, "<set-?>");
        this.data = data;
    }

    public final void setSticker(boolean isSticker) {
        this.isSticker = isSticker;
    }
}
