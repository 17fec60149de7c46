/*
 * Lets the user crop the first selected image by hand, then cuts the person out of the crop and
 * passes the result on. initCropView loads the image into the crop view, builds the segmentation
 * analyzer and appends a path holder to the static AppUtils.pendingImages list. Index 0 of that
 * list later receives the cropped path and is read by sendResultToUnity. Tapping Done shows an
 * interstitial when one is ready, and closing it starts the async crop. The crop bitmap goes to
 * the analyzer, and a non-blank foreground is written to a PNG on a background thread before the
 * main thread moves on. Ad outcomes pass the index-0 path to Unity, while back navigation returns
 * to image selection.
 */
package com.norvenia.photoslideshowwithmusic.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.backgroundremover.cropper.BitmapCropTask;
import com.norvenia.photoslideshowwithmusic.backgroundremover.cropper.CropImageView;
import com.norvenia.photoslideshowwithmusic.data.ImageData;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActivityImageManualCropBinding;
import unnamed.AdCallback;
import unnamed.AdConfigStore;
import unnamed.AdManager;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.ImageItem;
import unnamed.AppDirectories;
import unnamed.StringRes;

public final class ImageManualCropActivity extends AppCompatActivity implements CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {

    public ActivityImageManualCropBinding binding;
    /**
     * Built once in initCropView and reused for every startSegmentation run.
     */
    public MLImageSegmentationAnalyzer analyzer;
    public String imagePath;
    /**
     * Holds the crop output between onCropImageComplete and onSegmentationSuccess. The latter
     * recycles it and sets it to null once the analyzer has answered with a non-null result.
     */
    public Bitmap croppedBitmap;
    public boolean cropPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageManualCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppLogger.INSTANCE.debug("TagTest", "ImageManualCrop");
        // initCropView runs before setupClickListeners, so the analyzer and the pendingImages
        // entry exist before Done can be tapped.
        initCropView();
        loadBannerAd();
        setupClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppOpenManager.getInstance().enableAppResume();
    }

    @Override
    public void onBackPressed() {
        MyApplication.launchCount++;
        MyApplication.getInstance().interstitialCounter = 0;
        startActivity(new Intent(this, ImageSelectionActivity.class));
        AppUtils.pendingImages.clear();
        finish();
    }

    private void setupClickListeners() {
        binding.toolbar.btnBack.setOnClickListener(this::onBackClicked);
        binding.toolbar.btnDone.setOnClickListener(this::onDoneClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onDoneClicked(View view) {
        MyApplication.launchCount++;
        // Done stays disabled until a segmentation failure or a blank result re-enables it, so
        // repeated taps cannot start overlapping crops.
        binding.toolbar.btnDone.setEnabled(false);
        showProgress();
        showInterstitialAd();
    }

    /**
     * The crop starts only when the gallery interstitial exists and is ready, from onAdClosed.
     * Otherwise sendResultToUnity runs at once with whatever path index 0 holds, and no crop or
     * segmentation is done.
     */
    private void showInterstitialAd() {
        if (MyApplication.getInstance().galleryInterstitial != null && MyApplication.getInstance().galleryInterstitial.isReady()) {
            AdManager.getInstance().showInterstitial(
                    this,
                    MyApplication.getInstance().galleryInterstitial,
                    new AdCallback() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            AppLogger.INSTANCE.debug("Close", "onAdClosed");
                            // The flag is set and consumed in the same callback, so each close
                            // issues a single crop request and leaves cropPending false.
                            setCropPending(true);
                            if (isCropPending()) {
                                setCropPending(false);
                                // Requests the crop at twice the screen size in each direction; on
                                // a 1080x2400 screen that is 2160x4800. The bitmap arrives in
                                // onCropImageComplete.
                                binding.cropImageView.getCroppedImageAsync(AppUtils.Companion.getScreenWidth() * 2, AppUtils.Companion.getScreenHeight() * 2);
                            }
                        }

                        @Override
                        public void onNextAction() {
                            super.onNextAction();
                            // Clearing the shared interstitial means the next Done tap here finds
                            // null and goes straight to sendResultToUnity unless something reloads
                            // it.
                            MyApplication.launchCount = 0;
                            MyApplication.getInstance().galleryInterstitial = null;
                            sendResultToUnity();
                        }

                        @Override
                        public void onAdFailedToShow(AdError adError) {
                            super.onAdFailedToShow(adError);
                            MyApplication.getInstance().galleryInterstitial = null;
                            sendResultToUnity();
                        }
                    },
                    false
            );
        } else {
            sendResultToUnity();
        }
    }

    @Override
    public void onSetImageUriComplete(CropImageView cropImageView, Uri uri, Exception e) {
        // Hides the overlay that initCropView showed once loading ends, and does so whether or not
        // e reports a failure.
        hideProgress();
    }

    @Override
    public void onCropImageComplete(CropImageView cropImageView, BitmapCropTask.CropResult result) {
        // A null bitmap stops here, leaving the progress overlay visible and Done disabled.
        croppedBitmap = result.getBitmap();
        if (croppedBitmap != null) {
            startSegmentation();
        }
    }

    public void startSegmentation() {
        // An exception while building the frame or starting analysis is only printed, which also
        // leaves the overlay and the disabled Done in place.
        try {
            AppLogger.INSTANCE.log("crop file uri " + imagePath);
            AppLogger.INSTANCE.info("P2V", "resized image size width:" + croppedBitmap.getWidth() + ",height: " + croppedBitmap.getHeight());

            MLFrame frame = new MLFrame.Creator().setBitmap(croppedBitmap).create();
            Task<MLImageSegmentation> task = analyzer.asyncAnalyseFrame(frame);
            AppLogger.INSTANCE.log("Remove background task init");

            task.addOnSuccessListener(this::onSegmentationSuccess)
                    .addOnFailureListener(this::onSegmentationFailure);

        } catch (Exception e) {
            AppLogger.INSTANCE.info("P2V", "EditBgActivity>catch:");
            e.printStackTrace();
        }
    }

    private void onSegmentationSuccess(MLImageSegmentation segmentation) {
        if (segmentation != null) {
            // Only the foreground is needed from here, so the crop bitmap is freed. A null
            // foreground then ends the flow with the overlay still shown and Done disabled.
            croppedBitmap.recycle();
            croppedBitmap = null;

            Bitmap foreground = segmentation.getForeground();
            if (foreground != null) {
                AppLogger.INSTANCE.log("foreground width " + foreground.getWidth() + " height " + foreground.getHeight());
                // createBitmap returns pixels that are all zero, fully transparent, at the
                // foreground's size and config. This gives the reference for the comparison below.
                Bitmap emptyBitmap = Bitmap.createBitmap(foreground.getWidth(), foreground.getHeight(), foreground.getConfig());

                // A foreground identical to a blank bitmap means nothing was segmented
                if (foreground.sameAs(emptyBitmap)) {
                    AppLogger.INSTANCE.info("P2V", ",not person");
                    binding.progressLayout.getRoot().setVisibility(View.GONE);
                    binding.toolbar.btnDone.setEnabled(true);
                    Toast.makeText(this, "Selected image not able to cut, Please pick another photo", Toast.LENGTH_SHORT).show();
                } else {
                    AppLogger.INSTANCE.info("P2V", "person");
                    saveForegroundAsync(foreground);
                }
                // Recycled after either branch because only foreground is passed on.
                emptyBitmap.recycle();
            }
        } else {
            AppLogger.INSTANCE.info("P2V", "failed to crop");
            binding.progressLayout.getRoot().setVisibility(View.GONE);
            binding.toolbar.btnDone.setEnabled(true);
            Toast.makeText(this, "Selected image not able to cut, Please pick another photo", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Mirrors the blank-result branch: the overlay is hidden and Done is re-enabled so the user
     * can retry with another photo.
     */
    private void onSegmentationFailure(Exception e) {
        binding.progressLayout.getRoot().setVisibility(View.GONE);
        binding.toolbar.btnDone.setEnabled(true);
        Toast.makeText(this, "Selected image not able to cut, Please pick another photo", Toast.LENGTH_SHORT).show();
        AppLogger.INSTANCE.info("P2V", "failed to crop");
    }

    public void saveForegroundAsync(Bitmap foreground) {
        // A new single-thread executor is created per call, so the PNG encode and file write run
        // off the main thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> saveForegroundImage(foreground));
    }

    private void saveForegroundImage(Bitmap foreground) {
        // Names follow crop_<millis>_temp.png inside appDir/CropTempImg, so successive saves get
        // distinct files unless two land in the same millisecond.
        String fileName = "crop_" + System.currentTimeMillis() + "_temp.png";
        String folderPath = AppDirectories.appDir.getAbsolutePath() + File.separator + "CropTempImg";

        if (!new File(folderPath).exists()) {
            new File(folderPath).mkdirs();
        }

        File file = new File(folderPath, fileName);
        // An empty pending list gets a fresh entry so that index 0 exists. The cropped path is
        // recorded there before the write, so it is set even if writing fails.
        if (AppUtils.pendingImages.size() == 0) {
            AppUtils.pendingImages.add(new ImageItem());
        }
        ((ImageItem) AppUtils.pendingImages.get(0)).setCroppedPath(folderPath + "/" + fileName);

        try {
            // A createNewFile failure is only printed. FileOutputStream below opens or creates the
            // file anyway and throws its own error if it cannot.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            AppLogger.INSTANCE.info("P2V", "save auto crop image");
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so the quality of 100 has no effect. PNG also keeps the transparent
            // area around the cut-out.
            foreground.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            // Asks Android's media scanner to index the new file. Any exception while writing or
            // scanning is only printed, and navigation below still runs.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Activity navigation belongs on the main thread, so it is posted to the main looper after
        // the write has finished.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            try {
                // With permissions ready the user moves on to EraserActivity and this screen
                // closes. Otherwise the ad-or-send step from Done runs again.
                if (AppUtils.isPermissionsReady()) {
                    startActivity(new Intent(this, EraserActivity.class));
                    finish();
                } else {
                    showInterstitialAd();
                }
            } catch (Exception e) {
                // Errors are ignored here
            }
        });
    }

    private void initCropView() {
        binding.toolbar.tvTitle.setText(getString(StringRes.manualCropTitle));
        binding.toolbar.btnDone.setVisibility(View.VISIBLE);
        // The overlay stays until onSetImageUriComplete hides it.
        showProgress();

        File cropImage = new File(getCacheDir(), "CropImageSample.jpg");
        final String inputImagePath;
        // Only the first selected image is cropped. With none selected, an error is logged and an
        // empty path is used for both the crop view and the pending entry.
        if (!MyApplication.getInstance().selectedImages.isEmpty()) {
            inputImagePath = ((ImageData) MyApplication.getInstance().selectedImages.get(0)).getImageFullPath();
        } else {
            AppLogger.INSTANCE.error("YourActivity", "selectedImages list is empty");
            inputImagePath = "";
        }

        imagePath = cropImage.getAbsolutePath();
        // Listeners are registered before setImageUriAsync so the load completion and the crop
        // result reach this activity.
        binding.cropImageView.setOnSetImageUriCompleteListener(this);
        binding.cropImageView.setOnCropImageCompleteListener(this);

        binding.cropImageView.setImageUriAsync(Uri.fromFile(new File(inputImagePath)));

        MLImageSegmentationSetting setting =
                new MLImageSegmentationSetting.Factory()
                        .setAnalyzerType(0)
                        .setScene(2)
                        .setExact(true)
                        .create();

        analyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting);

        ImageItem imagePathHolder = new ImageItem();
        imagePathHolder.setImagePath(inputImagePath);

        // add appends, so this entry is index 0 only when the shared list was empty beforehand.
        // saveForegroundImage and sendResultToUnity both read index 0.
        AppUtils.pendingImages.add(imagePathHolder);
    }

    private void loadBannerAd() {
        // Only a banner_all_screen value of off hides the container without loading. Any other
        // value, including the default 0, loads the banner.
        if (AdConfigStore.getInstance(this).getString("banner_all_screen", "0").equals("off")) {
            binding.bannerContainer.setVisibility(View.GONE);
        } else {
            AdManager.getInstance().loadBanner(this, MyApplication.getInstance().allScreenBannerId, "Bottom", new AdCallback() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    AppLogger.INSTANCE.debug("Banner", "onAdLoaded Banner");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    AppLogger.INSTANCE.debug("Banner", "onAdFailedToLoad Banner");
                    // A failed load also hides the container, so no empty banner space is left.
                    binding.bannerContainer.setVisibility(View.GONE);
                }
            });
        }
    }

    public void sendResultToUnity() {
        // A counter of exactly 1 sends only the index-0 path to reselectedImagesPath. Any other
        // value, such as the 0 set by onBackPressed, sends the path and AppUtils.themeJson, then
        // resets the registered Unity activity to its main view. Both branches need a non-empty
        // pending list for get(0).
        if (MyApplication.getInstance().interstitialCounter == 1) {
            AppLogger.INSTANCE.log("ImageEditSlideshow done IS_EDIT_IAMGE");
            UnityPlayer.UnitySendMessage("AssetBundle", "reselectedImagesPath", ((ImageItem) AppUtils.pendingImages.get(0)).getPath());
        } else {
            AppLogger.INSTANCE.log("ImageEditSlideshow done not edit image");
            UnityPlayer.UnitySendMessage("AssetBundle", "SetPath", ((ImageItem) AppUtils.pendingImages.get(0)).getPath());
            UnityPlayer.UnitySendMessage("AssetBundle", "selectThemeFromAndroidStorage", AppUtils.themeJson);
            if (MyApplication.unityActivity != null) {
                MyApplication.unityActivity.resetToMainView();
            }
        }
    }

    public void showProgress() {
        binding.progressLayout.getRoot().setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        binding.progressLayout.getRoot().setVisibility(View.GONE);
    }

    public final boolean isCropPending() {
        return cropPending;
    }

    public final void setCropPending(boolean z) {
        cropPending = z;
    }
}
