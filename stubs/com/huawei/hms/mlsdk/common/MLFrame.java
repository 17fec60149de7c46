// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.common.MLFrame (Huawei's repository is not reached): the image
// an analyzer works on.
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

public class MLFrame {
    private final Bitmap bitmap;

    MLFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap readBitmap() {
        return bitmap;
    }

    public static class Creator {
        private Bitmap bitmap;

        public Creator setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public MLFrame create() {
            return new MLFrame(bitmap);
        }
    }
}
