/*
 * Sizes a SurfaceView for video playback from the video's pixel size, the display size and a
 * scaling mode string. layoutVideo reads the display metrics and adds the system bar heights along
 * the longer axis. It takes an orientation-dependent ratio from computeAspectRatio and picks a
 * target width and height by display orientation, video orientation and mode. It then installs
 * centered FrameLayout parameters holding that target, or the video's own size for "100%".
 * onMeasure and onSizeChanged only defer to SurfaceView.
 */
package com.norvenia.photoslideshowwithmusic.videoplayer.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import unnamed.DisplayHelper;

public class VPSurfaceView extends SurfaceView {
    public VPSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Returns width over height on a portrait display and height over width otherwise, so callers
     * multiply a display height (portrait) or width (landscape) by it. A 1920x1080 video gives
     * about 1.78 in portrait and 0.5625 in landscape.
     */
    public final float computeAspectRatio(int videoWidth, int videoHeight) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return displayMetrics.widthPixels < displayMetrics.heightPixels ? ((float) videoWidth / (float) videoHeight) : ((float) videoHeight / (float) videoWidth);
    }

    public void layoutVideo(Activity context, int videoWidth, int videoHeight, boolean isNotch, String scaling) {
        DisplayHelper Util = new DisplayHelper();
        // A zero dimension would leave the ratio and scale divisions meaningless, so the current
        // layout is kept unchanged.
        if (videoWidth == 0 || videoHeight == 0)
            return;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int displayWidth = displayMetrics.widthPixels;
        int displayHeight = displayMetrics.heightPixels;

        // include the system bar heights in the usable display size
        if (displayWidth > displayHeight) {
            displayWidth = displayWidth + Util.getNavigationBarHeight(context, isNotch) + Util.getStatusBarHeight(context);
        } else {
            displayHeight = displayHeight + Util.getStatusBarHeight(context) + Util.getNavigationBarHeight(context, isNotch);
        }
        float aspectRatio = computeAspectRatio(videoWidth, videoHeight);
        int displayDifference = (int) (0 * getContext().getResources().getDisplayMetrics().density);
        // Stretch skips every branch below, so the view takes the full display size, bars
        // included.
        if (!scaling.equals("Stretch")) {
            //phone vertical settings
            if (displayWidth < displayHeight) {
                //video horizontal settings
                if (videoWidth > videoHeight) {
                    if (scaling.equalsIgnoreCase("Fit Screen")) {
                        if (scaling.equalsIgnoreCase("Fit Screen")) {
                            // Fit Screen divides both video sides by the larger of the two
                            // video-to-display ratios, so the whole frame fits inside the display
                            // with its shape kept. For a 1920x1080 video on a 1080x2400 display,
                            // scalex is about 1.78 and scaley about 0.45, which gives about
                            // 1080x608.
                            float scalex = (float) videoWidth / displayWidth;
                            float scaley = (float) videoHeight / displayHeight;
                            float scale = Math.max(scalex, scaley);
                            displayWidth = (int) Math.ceil(((float) videoWidth / scale));
                            displayHeight = (int) Math.ceil(((float) videoHeight / scale));
                        } else {
                            if (displayWidth / aspectRatio > displayHeight) {
                                displayWidth = (int) (displayHeight * aspectRatio);
                            } else {
                                displayHeight = (int) (displayWidth / aspectRatio);
                            }
                        }
                    } else {
                        // Other modes keep the full display height and widen the view by the
                        // ratio, so a landscape video overflows the screen sideways: 2400 x 1.78
                        // gives a width of about 4266.
                        displayWidth = (int) (displayHeight * aspectRatio);
                    }
                } else {
                    if (scaling.equalsIgnoreCase("Fit Screen")) {
                        if (scaling.equalsIgnoreCase("Fit Screen")) {
                            float scalex = (float) videoWidth / displayWidth;
                            float scaley = (float) videoHeight / displayHeight;
                            float scale = Math.max(scalex, scaley);
                            displayWidth = (int) Math.ceil(((float) videoWidth / scale));
                            displayHeight = (int) Math.ceil(((float) videoHeight / scale));
                        } else {
                            if (displayHeight * aspectRatio > displayWidth) {
                                displayHeight = (int) (displayWidth / aspectRatio);
                            } else {
                                displayWidth = (int) (displayHeight * aspectRatio);
                            }
                        }
                    } else {
                        // The same fill-height rule applies to a portrait video: a 1080x1920 video
                        // has ratio 0.5625, so a 2400-pixel display height gives a width of 1350.
                        displayWidth = (int) (displayHeight * aspectRatio);
                    }
                }
            } else {
                //video horizontal settings
                if (videoWidth > videoHeight) {
                    // newHeight is the height the video needs at full display width, and
                    // footerDifference is what remains of the display height; it goes negative
                    // when the video is taller than the screen at that width.
                    int newHeight = (int) (displayWidth * aspectRatio);
                    int footerDifference = (displayHeight - newHeight);

                    if (scaling.equalsIgnoreCase("Fit Screen")) {
                        float scalex = (float) videoWidth / displayWidth;
                        float scaley = (float) videoHeight / displayHeight;
                        float scale = Math.max(scalex, scaley);
                        displayWidth = (int) Math.ceil(((float) videoWidth / scale));
                        displayHeight = (int) Math.ceil(((float) videoHeight / scale));
                    } else if (scaling.equals("Fit Screen")) {
                        if (displayWidth * aspectRatio <= videoHeight) {
                            int pixelHeight = (displayHeight - displayDifference);
                            displayWidth = (int) (pixelHeight / aspectRatio);
                            displayHeight = pixelHeight;
                        } else if (newHeight < displayHeight) {
                            displayHeight = newHeight;
                        } else {
                            double cal = newHeight + footerDifference * 1.5;
                            displayWidth = (int) (displayWidth + footerDifference);
                            displayHeight = (int) cal;
                        }
                    } else {
                        // The sign factor turns the term into 1.5 times the absolute
                        // footerDifference, so the height always grows past newHeight, and the
                        // width follows from the ratio. For a 2400x1080 display and a 1920x1080
                        // video: newHeight 1350, footerDifference -270, height 1755, width 3120.
                        double dif = newHeight + ((footerDifference < 0 ? -1 : 1) * 1.5 * footerDifference);
                        displayHeight = (int) dif;
                        displayWidth = (int) (displayHeight / aspectRatio);
                    }
                } else {
                    // Reached here only for a square video, which gets a square view sized from
                    // the display height.
                    if (videoWidth >= videoHeight) {
                        displayWidth = displayHeight - displayDifference;
                        displayHeight = displayWidth;
                    } else {
                        // A portrait video on a landscape display: Fit Screen keeps the display
                        // height and narrows the width (1080 / 1.78 gives about 607 for a
                        // 1080x1920 video), while other modes keep the width and grow the height
                        // by the ratio.
                        if (scaling.equals("Fit Screen")) {
                            displayHeight = displayHeight - displayDifference;
                            displayWidth = (int) (displayHeight / aspectRatio);
                        } else {
                            displayHeight = (int) (displayWidth * aspectRatio);
                        }
                    }
                }
            }

        }
        // 100% keeps the video's own pixel size; every other mode, Stretch included, uses the
        // computed display size.
        if (!scaling.equals("100%")) {
            videoWidth = displayWidth;
            videoHeight = displayHeight;
        }

        // Center gravity keeps an oversized view centered in its FrameLayout parent, so any
        // overflow is split between both sides.
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(videoWidth, videoHeight);
        videoParams.gravity = Gravity.CENTER;
        setLayoutParams(videoParams);
        invalidate();
    }
}
