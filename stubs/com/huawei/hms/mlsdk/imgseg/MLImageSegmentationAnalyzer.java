// Stand-in for Huawei ML Kit's com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer (Huawei's repository is not
// reached). There is no segmentation model: the whole input counts as foreground, so the result is a copy of the input
// image, of its size. Scenes without a foreground (mask only, grayscale only) give none.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;
import com.huawei.hms.mlsdk.common.MLFrame;

public class MLImageSegmentationAnalyzer {
    private final MLImageSegmentationSetting setting;

    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        Bitmap input = frame.readBitmap();
        if (input == null) {
            return Tasks.fromException(new IllegalArgumentException("The frame has no image."));
        }
        int scene = setting.getScene();
        boolean hasForeground = scene == MLImageSegmentationSetting.ALL
                || scene == MLImageSegmentationSetting.FOREGROUND_ONLY;
        Bitmap foreground = hasForeground ? input.copy(Bitmap.Config.ARGB_8888, true) : null;
        return Tasks.fromResult(new MLImageSegmentation(foreground));
    }
}
