/*
 * JSON-mapped holder for two strings keyed "Bdate" and "Bmonth", a list of strings under "data",
 * and an isSticker flag. Each string and list field starts non-null. Each matching setter throws
 * NullPointerException on null through the Kotlin parameter check, so values set through this
 * class stay non-null.
 */
package com.norvenia.photoslideshowwithmusic.data;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class EditTextData {

    @SerializedName("Bdate")
    private String birthDate = "";

    @SerializedName("Bmonth")
    private String birthMonth = "";

    @SerializedName("data")
    private ArrayList<String> data = new ArrayList<>();

    @SerializedName("isSticker")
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
     * Keeps the field's own name instead of a get prefix; the matching setter is setSticker.
     */
    public final boolean isSticker() {
        return this.isSticker;
    }

    public final void setBirthDate(String birthDate) {
        Intrinsics.checkNotNullParameter(birthDate, "<set-?>");
        this.birthDate = birthDate;
    }

    public final void setBirthMonth(String birthMonth) {
        Intrinsics.checkNotNullParameter(birthMonth, "<set-?>");
        this.birthMonth = birthMonth;
    }

    public final void setData(ArrayList<String> data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setSticker(boolean isSticker) {
        this.isSticker = isSticker;
    }
}
