/*
 * Draws a horizontal strip of square video thumbnails across the view's width. The height is
 * measured as one thumbnail plus padding. When the width changes, extractFrames decodes ceil(width
 * / thumbnailSize) evenly spaced frames from videoUri on a background executor and scales each one
 * to thumbnailSize. It then hands the map to the UI thread, where setFrames stores it and
 * invalidates, and onDraw draws the frames left to right. setVideo must come before the first
 * width change, because the background task reads videoUri.
 */
package com.norvenia.photoslideshowwithmusic.videotrimmer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;

import androidx.annotation.NonNull;

import unnamed.BackgroundExecutor;
import unnamed.Dimens;
import unnamed.UiThreadExecutor;

public class VideoTrimerTimeLineView extends View {

    public LongSparseArray frames = null;
    public Uri videoUri;
    public int thumbnailSize;

    public VideoTrimerTimeLineView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTrimerTimeLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.loadDimensions();

    }

    public final void loadDimensions() {
        // Read in the constructor, so thumbnailSize is set before the first measure and
        // extraction.
        this.thumbnailSize = this.getContext().getResources().getDimensionPixelOffset(Dimens.frame_thumbnail_size);
    }

    public void setVideo(@NonNull Uri videoUri) {
        this.videoUri = videoUri;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int xPositionSum = 0;
        if (this.frames != null) {
            canvas.save();
            // Keys run from 0 upward, so get(l) walks the frames in order; a null frame is
            // skipped, and the next frame takes its x position.
            for (int l = 0; l < frames.size(); l++) {
                Bitmap tmpBitmap = (Bitmap) this.frames.get(l);
                if (tmpBitmap != null) {
                    canvas.drawBitmap(tmpBitmap, xPositionSum, 0, null);
                    xPositionSum += tmpBitmap.getWidth();
                }
            }
        }
    }

    @Override
    public void onSizeChanged(int visiblePosY, int visiblePosX, int paddingY, int paddingX) {
        super.onSizeChanged(visiblePosY, visiblePosX, paddingY, paddingX);
        // Only a change of the first size argument, the width, triggers a new extraction; a
        // height-only change keeps the existing frames.
        if (visiblePosY != paddingY)
            this.extractFrames(visiblePosY);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is one thumbnail plus vertical padding, resolved against the parent's spec.
        this.setMeasuredDimension(resolveSizeAndState(this.getPaddingLeft() + this.getPaddingRight() + this.getSuggestedMinimumWidth(), widthMeasureSpec, 1), resolveSizeAndState(this.getPaddingBottom() + this.getPaddingTop() + this.thumbnailSize, heightMeasureSpec, 1));
    }

    public final void extractFrames(final int vtwScrollW) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {

                    LongSparseArray<Bitmap> thumbnailList = new LongSparseArray<>();

                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    mediaMetadataRetriever.setDataSource(getContext(), videoUri);
                    // The duration is in milliseconds. Times 1000 gives the
                    // microseconds that getFrameAtTime takes.
                    String durationString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);


                    long videoLengthInMs = Integer.parseInt(durationString) * 1000;
                    // A 1080-pixel width with 120-pixel thumbnails gives 9 frames, and a 30000 ms
                    // video then gives an interval of 3333333 microseconds. A zero width gives
                    // zero frames, and the division below throws into the outer catch.
                    int numThumbs = (int) Math.ceil((float) vtwScrollW / (float) thumbnailSize);
                    long interval = (videoLengthInMs / numThumbs);

                    for (int i = 0; i < numThumbs; ++i) {
                        Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(i * interval, 2);
                        try {
                            // A null frame makes createScaledBitmap throw; the catch then keeps
                            // the unscaled value, so a null can be stored, and onDraw skips it.
                            bitmap = Bitmap.createScaledBitmap(bitmap, thumbnailSize, thumbnailSize, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        thumbnailList.put(i, bitmap);
                    }

                    mediaMetadataRetriever.release();
                    postFramesToUi(thumbnailList);
                } catch (Throwable throwable) {
                    // Any failure in extraction is logged and the thumbnails are skipped.
                    throwable.printStackTrace();
                }

            }
        });
    }

    public final void postFramesToUi(final LongSparseArray thumbnailList) {
        // setFrames runs on the UI thread, so frames is replaced and invalidate is called on the
        // thread that draws.
        UiThreadExecutor.runTask("", new Runnable() {
            public void run() {
                VideoTrimerTimeLineView.this.setFrames(thumbnailList);

            }
        }, 0L);
    }

    public final void setFrames(final LongSparseArray thumbnailList) {
        this.frames = thumbnailList;
        this.invalidate();

    }

}
