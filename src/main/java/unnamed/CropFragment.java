package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norvenia.photoslideshowwithmusic.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

/**
 * The uCrop crop view as a fragment inside SampleCropActivity. Its arguments are the extras of a
 * UCrop request (input and output Uri, aspect ratio, maximum result size, UCrop.Options); the crop
 * is written to the output Uri when the host calls cropAndSaveImage, and the outcome goes to the
 * host's CropListener as a Result carrying the same result code and data UCropActivity returns.
 */
public final class CropFragment extends Fragment {
    public static final String TAG = "UCropFragment";
    public static final int DEFAULT_COMPRESS_QUALITY = 90;
    public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

    private CropListener callback;
    private UCropView cropView;
    private GestureCropImageView imageView;
    private OverlayView overlayView;
    private View controls;
    private Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
    private int compressQuality = DEFAULT_COMPRESS_QUALITY;

    public static CropFragment newInstance(Bundle cropRequest) {
        CropFragment fragment = new CropFragment();
        fragment.setArguments(cropRequest);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof CropListener)) {
            throw new ClassCastException(context + " must implement CropListener");
        }
        callback = (CropListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_image_crop, container, false);
        cropView = root.findViewById(R.id.crop_view);
        imageView = cropView.getCropImageView();
        overlayView = cropView.getOverlayView();
        controls = root.findViewById(R.id.crop_controls);
        imageView.setTransformImageListener(imageListener);
        root.findViewById(R.id.crop_rotate).setOnClickListener(v -> rotateByAngle(90));
        root.findViewById(R.id.crop_reset).setOnClickListener(v -> resetRotation());

        Bundle request = getArguments() != null ? getArguments() : new Bundle();
        applyOptions(request);
        setImageData(request);
        return root;
    }

    private final TransformImageView.TransformImageListener imageListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onLoadComplete() {
            cropView.setAlpha(1f);
            callback.onLoadingChanged(false);
        }

        @Override
        public void onLoadFailure(Exception e) {
            callback.onLoadingChanged(false);
            callback.onCropFinished(errorResult(e));
        }

        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
        }
    };

    private void applyOptions(Bundle request) {
        String formatName = request.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        Bitmap.CompressFormat format = null;
        if (formatName != null && formatName.length() > 0) {
            try {
                format = Bitmap.CompressFormat.valueOf(formatName);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        compressFormat = format != null ? format : DEFAULT_COMPRESS_FORMAT;
        compressQuality = request.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, DEFAULT_COMPRESS_QUALITY);

        int maxBitmapSize = request.getInt(UCrop.Options.EXTRA_MAX_BITMAP_SIZE, 0);
        if (maxBitmapSize > 0) {
            imageView.setMaxBitmapSize(maxBitmapSize);
        }
        float maxScaleMultiplier = request.getFloat(UCrop.Options.EXTRA_MAX_SCALE_MULTIPLIER, 0f);
        if (maxScaleMultiplier > 0) {
            imageView.setMaxScaleMultiplier(maxScaleMultiplier);
        }
        overlayView.setFreestyleCropEnabled(request.getBoolean(UCrop.Options.EXTRA_FREE_STYLE_CROP, false));

        // No ratio in the request keeps the source image's own ratio, as UCropActivity does.
        float ratioX = request.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = request.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        imageView.setTargetAspectRatio(ratioX > 0 && ratioY > 0 ? ratioX / ratioY : 0f);

        int maxSizeX = request.getInt(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxSizeY = request.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxSizeX > 0 && maxSizeY > 0) {
            imageView.setMaxResultImageSizeX(maxSizeX);
            imageView.setMaxResultImageSizeY(maxSizeY);
        }

        controls.setVisibility(request.getBoolean(UCrop.Options.EXTRA_HIDE_BOTTOM_CONTROLS, false) ? View.GONE : View.VISIBLE);
    }

    private void setImageData(Bundle request) {
        Uri inputUri = request.getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri outputUri = request.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        if (inputUri != null && outputUri != null) {
            callback.onLoadingChanged(true);
            try {
                imageView.setImageUri(inputUri, outputUri);
            } catch (Exception e) {
                callback.onLoadingChanged(false);
                callback.onCropFinished(errorResult(e));
            }
        } else {
            callback.onCropFinished(errorResult(new NullPointerException("Both input and output Uri must be specified")));
        }
    }

    private void rotateByAngle(int angle) {
        imageView.postRotate(angle);
        imageView.setImageToWrapCropBounds();
    }

    private void resetRotation() {
        imageView.postRotate(-imageView.getCurrentAngle());
        imageView.setImageToWrapCropBounds();
    }

    /**
     * Writes the crop to the output Uri in the background; the host hears of it through
     * onCropFinished.
     */
    public void cropAndSaveImage() {
        callback.onLoadingChanged(true);
        imageView.cropAndSaveImage(compressFormat, compressQuality, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int imageWidth, int imageHeight) {
                callback.onLoadingChanged(false);
                callback.onCropFinished(okResult(resultUri, imageView.getTargetAspectRatio(), imageWidth, imageHeight));
            }

            @Override
            public void onCropFailure(Throwable t) {
                callback.onLoadingChanged(false);
                callback.onCropFinished(errorResult(t));
            }
        });
    }

    private Result okResult(Uri uri, float resultAspectRatio, int imageWidth, int imageHeight) {
        Intent data = new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, uri)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, resultAspectRatio)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, imageWidth)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, imageHeight);
        return new Result(Activity.RESULT_OK, data);
    }

    private Result errorResult(Throwable throwable) {
        return new Result(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, throwable));
    }

    /**
     * Result code (Activity.RESULT_OK or UCrop.RESULT_ERROR) and data, read with UCrop.getOutput
     * and UCrop.getError.
     */
    public static final class Result {
        public final int resultCode;
        public final Intent resultData;

        public Result(int resultCode, Intent resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }
    }
}
