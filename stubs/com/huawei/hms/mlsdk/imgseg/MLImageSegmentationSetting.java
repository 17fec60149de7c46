// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting (Huawei's repository is not
// reached): how an image segmentation analyzer works. With no model, only the scene (what the result holds) matters;
// the analyzer type and exactness are taken and change nothing.
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {
    public static final int ALL = 0;
    public static final int FOREGROUND_ONLY = 2;

    private final int scene;

    MLImageSegmentationSetting(int scene) {
        this.scene = scene;
    }

    public int getScene() {
        return scene;
    }

    public static class Factory {
        private int scene = ALL;

        public Factory setAnalyzerType(int analyzerType) {
            return this;
        }

        public Factory setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public Factory setExact(boolean exact) {
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting(scene);
        }
    }
}
