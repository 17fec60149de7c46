package com.norvenia.photoslideshowwithmusic.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.norvenia.photoslideshowwithmusic.MyApplication;
import com.norvenia.photoslideshowwithmusic.data.ImageData;
import com.norvenia.photoslideshowwithmusic.databinding.ActivityEraserBinding;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.Executors;

import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.ImageItem;
import unnamed.AppDirectories;

/**
 * Touches up the cut-out photo of a drip theme: the brush erases what segmentation left around the
 * subject, or in restore mode paints the loaded image back. Undo, redo and reset replay the
 * strokes. Save writes a new PNG in CropTempImg, makes it the first pending image's cropped path
 * and hands it to Unity the way ImageManualCropActivity does.
 */
public final class EraserActivity extends AppCompatActivity {

    public ActivityEraserBinding binding;
    /**
     * The image as loaded; reset starts again from it and restore mode paints from it.
     */
    public Bitmap originalBitmap;
    public Bitmap resultBitmap;
    public Canvas resultCanvas;
    public final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ArrayList<Stroke> strokes = new ArrayList<>();
    public final ArrayList<Stroke> redoStrokes = new ArrayList<>();
    public Stroke currentStroke;
    public float lastX;
    public float lastY;
    public boolean restoreMode;
    /**
     * Brush radius and the distance the brush sits above the finger, both in screen pixels.
     */
    public float brushRadius;
    public float brushOffset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEraserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.titleText.setText("Eraser");
        binding.toolbar.backImage.setOnClickListener(view -> onBackPressed());
        binding.pleaseWaitLayout.getRoot().setVisibility(View.GONE);

        if (!loadImage()) {
            Toast.makeText(this, "Unable to load image", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setupPaints();
        setupControls();
        setMode(false);
    }

    /**
     * The first pending image is the one being edited; with none pending the first selected image
     * is used.
     */
    private boolean loadImage() {
        String path;
        if (AppUtils.pendingImages.size() > 0) {
            path = ((ImageItem) AppUtils.pendingImages.get(0)).getPath();
        } else if (MyApplication.getInstance().selectedImages.size() > 0) {
            path = ((ImageData) MyApplication.getInstance().selectedImages.get(0)).getImageFullPath();
        } else {
            return false;
        }
        AppLogger.INSTANCE.info("P2V", "eraser image " + path);
        Bitmap decoded = path == null ? null : BitmapFactory.decodeFile(path);
        if (decoded == null) {
            return false;
        }
        originalBitmap = decoded.copy(Bitmap.Config.ARGB_8888, false);
        resultBitmap = decoded.copy(Bitmap.Config.ARGB_8888, true);
        decoded.recycle();
        resultCanvas = new Canvas(resultBitmap);
        binding.touchImageView.setImageBitmap(resultBitmap);
        return true;
    }

    private void setupPaints() {
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        restorePaint.setStyle(Paint.Style.STROKE);
        restorePaint.setStrokeCap(Paint.Cap.ROUND);
        restorePaint.setStrokeJoin(Paint.Join.ROUND);
        restorePaint.setShader(new BitmapShader(originalBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    private void setupControls() {
        final float density = getResources().getDisplayMetrics().density;

        // Brush radius 5..100 dp, offset 0..100 dp, zoom 1x..5x in steps of 0.1.
        binding.brushSizeSeekBar.setMax(95);
        binding.brushSizeSeekBar.setProgress(25);
        brushRadius = 30 * density;
        binding.offsetSeekBar.setMax(100);
        binding.offsetSeekBar.setProgress(0);
        brushOffset = 0;
        binding.zoomSeekBar.setMax(40);
        binding.zoomSeekBar.setProgress(0);

        binding.brushSizeSeekBar.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brushRadius = (progress + 5) * density;
                // Shows the new size in the middle of the canvas while the bar is dragged.
                binding.brushView.showBrush(binding.brushView.getWidth() / 2f, binding.brushView.getHeight() / 2f, brushRadius);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.brushView.hideBrush();
            }
        });
        binding.offsetSeekBar.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                brushOffset = progress * density;
            }
        });
        binding.zoomSeekBar.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    binding.touchImageView.setZoom(1f + progress / 10f);
                }
            }
        });
        binding.touchImageView.setOnZoomChangeListener(zoom -> binding.zoomSeekBar.setProgress(Math.round((zoom - 1f) * 10f)));
        binding.touchImageView.setOnBrushTouchListener(this::onBrushTouch);

        binding.resultImage.setOnClickListener(view -> setMode(false));
        binding.originalImage.setOnClickListener(view -> setMode(true));
        binding.undoButton.setOnClickListener(view -> undo());
        binding.redoButton.setOnClickListener(view -> redo());
        binding.resetButton.setOnClickListener(view -> reset());
        binding.saveButton.setOnClickListener(view -> save());
    }

    public void setMode(boolean restore) {
        restoreMode = restore;
        binding.modeLabel.setText(restore ? "Restore" : "Erase");
        binding.originalImage.setSelected(restore);
        binding.resultImage.setSelected(!restore);
    }

    /**
     * Each touch from down to up is one stroke. The brush works at the offset point above the
     * finger, and its width keeps the on-screen size at any zoom.
     */
    public void onBrushTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY() - brushOffset;
        float[] point = binding.touchImageView.mapToBitmap(x, y);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentStroke = new Stroke(2 * brushRadius / binding.touchImageView.getScale(), restoreMode);
                currentStroke.path.moveTo(point[0], point[1]);
                currentStroke.path.lineTo(point[0], point[1]);
                strokes.add(currentStroke);
                redoStrokes.clear();
                currentStroke.draw(resultCanvas, paintFor(currentStroke));
                lastX = point[0];
                lastY = point[1];
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentStroke == null) {
                    return;
                }
                currentStroke.path.lineTo(point[0], point[1]);
                Paint paint = paintFor(currentStroke);
                resultCanvas.drawLine(lastX, lastY, point[0], point[1], paint);
                lastX = point[0];
                lastY = point[1];
                break;
            default:
                currentStroke = null;
                binding.brushView.hideBrush();
                binding.touchImageView.invalidate();
                return;
        }
        float dx = binding.touchImageView.getLeft() - binding.brushView.getLeft();
        float dy = binding.touchImageView.getTop() - binding.brushView.getTop();
        binding.brushView.showBrush(x + dx, y + dy, brushRadius);
        binding.touchImageView.invalidate();
    }

    private Paint paintFor(Stroke stroke) {
        Paint paint = stroke.restore ? restorePaint : erasePaint;
        paint.setStrokeWidth(stroke.width);
        return paint;
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            redoStrokes.add(strokes.remove(strokes.size() - 1));
            redraw();
        }
    }

    public void redo() {
        if (!redoStrokes.isEmpty()) {
            Stroke stroke = redoStrokes.remove(redoStrokes.size() - 1);
            strokes.add(stroke);
            stroke.draw(resultCanvas, paintFor(stroke));
            binding.touchImageView.invalidate();
        }
    }

    public void reset() {
        strokes.clear();
        redoStrokes.clear();
        redraw();
    }

    /**
     * Rebuilds the result from the loaded image and the strokes still in the list.
     */
    private void redraw() {
        resultCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        resultCanvas.drawBitmap(originalBitmap, 0, 0, null);
        for (Stroke stroke : strokes) {
            stroke.draw(resultCanvas, paintFor(stroke));
        }
        binding.touchImageView.invalidate();
    }

    /**
     * The PNG is written off the UI thread; Unity gets the new path once it is on disk. A failed
     * write leaves the pending path as it was.
     */
    public void save() {
        binding.saveButton.setEnabled(false);
        binding.pleaseWaitLayout.getRoot().setVisibility(View.VISIBLE);
        Executors.newSingleThreadExecutor().execute(() -> {
            String folderPath = AppDirectories.appDir.getAbsolutePath() + File.separator + "CropTempImg";
            new File(folderPath).mkdirs();
            File file = new File(folderPath, "crop_" + System.currentTimeMillis() + "_temp.png");
            boolean saved = false;
            try (FileOutputStream fos = new FileOutputStream(file)) {
                saved = resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean written = saved;
            new Handler(Looper.getMainLooper()).post(() -> onSaved(written ? file : null));
        });
    }

    private void onSaved(File file) {
        binding.pleaseWaitLayout.getRoot().setVisibility(View.GONE);
        binding.saveButton.setEnabled(true);
        if (file == null) {
            Toast.makeText(this, "Unable to save image", Toast.LENGTH_SHORT).show();
            return;
        }
        AppLogger.INSTANCE.info("P2V", "eraser saved " + file.getAbsolutePath());
        if (AppUtils.pendingImages.size() == 0) {
            ImageItem item = new ImageItem();
            item.setImagePath(((ImageData) MyApplication.getInstance().selectedImages.get(0)).getImageFullPath());
            AppUtils.pendingImages.add(item);
        }
        ((ImageItem) AppUtils.pendingImages.get(0)).setCroppedPath(file.getAbsolutePath());
        sendResultToUnity();
        finish();
    }

    /**
     * Going back keeps the image as it was and still hands it to Unity, so the preview goes on.
     */
    @Override
    public void onBackPressed() {
        if (AppUtils.pendingImages.size() > 0) {
            sendResultToUnity();
        }
        finish();
    }

    /**
     * Same messages as ImageManualCropActivity.sendResultToUnity: a counter of 1 re-sends the path
     * of an image being re-edited, any other value sets the path and reloads the theme.
     */
    public void sendResultToUnity() {
        String path = ((ImageItem) AppUtils.pendingImages.get(0)).getPath();
        if (MyApplication.getInstance().interstitialCounter == 1) {
            UnityPlayer.UnitySendMessage("AssetBundle", "reselectedImagesPath", path);
        } else {
            UnityPlayer.UnitySendMessage("AssetBundle", "SetPath", path);
            UnityPlayer.UnitySendMessage("AssetBundle", "selectThemeFromAndroidStorage", AppUtils.themeJson);
            if (MyApplication.unityActivity != null) {
                MyApplication.unityActivity.resetToMainView();
            }
        }
    }

    /**
     * One brush stroke in bitmap coordinates.
     */
    public static final class Stroke {
        public final Path path = new Path();
        public final float width;
        public final boolean restore;

        public Stroke(float width, boolean restore) {
            this.width = width;
            this.restore = restore;
        }

        public void draw(Canvas canvas, Paint paint) {
            canvas.drawPath(path, paint);
        }
    }

    /**
     * SeekBar listener with empty defaults.
     */
    private abstract static class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
