package unnamed;

/**
 * What CropFragment reports to the screen that hosts it (SampleCropActivity): the finished crop,
 * and whether the image is still loading or being cropped.
 */
public interface CropListener {

    void onCropFinished(CropFragment.Result result);

    void onLoadingChanged(boolean isLoading);
}
