/*
 * Holds an id and a package name as nullable strings, plus a shared column key reachable through
 * the static ID field or Companion.getID().
 */
package com.norvenia.photoslideshowwithmusic.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SdcardResRecordBean {
    /**
     * Static and not final, so reassigning it changes what every getID() call returns.
     */
    public static String ID = "_id";
    public static final Companion Companion = new Companion(null);

    public String id;
    public String packageName;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the marker argument and only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getID() {
            return SdcardResRecordBean.ID;
        }
    }

    public final String getId() {
        return this.id;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
