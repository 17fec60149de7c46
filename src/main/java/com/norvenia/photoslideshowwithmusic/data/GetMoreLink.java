/*
 * Gson model of a JSON object whose data array holds entries, each with an image URL and a link
 * string.
 */
package com.norvenia.photoslideshowwithmusic.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class GetMoreLink {

    /**
     * With no initializer, this stays null when the JSON lacks data, and getData then returns
     * null.
     */
    @SerializedName(value = "data")
    public ArrayList<AppData> data;

    public static final class AppData {

        @SerializedName(value = "Img_full_url")
        public String Img_full_url = "";
        @SerializedName(value = "link")
        public String link = "";

        public final String getImg_full_url() {
            return this.Img_full_url;
        }

        public final String getLink() {
            return this.link;
        }

        /**
         * Throws when given null. Gson writes the field by reflection instead of through this
         * setter, so a JSON null can still reach the field.
         */
        public final void setImg_full_url(String imgFullUrl) {
            Intrinsics.checkNotNullParameter(imgFullUrl, "<set-?>");
            this.Img_full_url = imgFullUrl;
        }

        public final void setLink(String link) {
            Intrinsics.checkNotNullParameter(link, "<set-?>");
            this.link = link;
        }
    }

    public final ArrayList<AppData> getData() {
        return this.data;
    }

    public final void setData(ArrayList<AppData> data) {
        this.data = data;
    }
}
