/*
 * Copies an OpenGL ES texture into CPU memory as packed RGBA bytes. readback is called on a thread
 * with a current EGL context. It lazily builds an ImageReader, a GLRenderContext made from that
 * EGL context and targeting the reader's surface, and a blit encoder. It then queues a vertically
 * flipped draw of the texture on the render thread. When a frame lands in the reader, the listener
 * copies it into pixelBuffer and passes it to the callback. A size change releases and rebuilds
 * all of these resources.
 */
package com.caldetro.natcorder.readback;

import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.opengl.EGL14;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.caldetro.natrender.GLBlitEncoder;
import com.caldetro.natrender.GLRenderContext;
import com.caldetro.natrender.Unmanaged;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class GLESReadback {

    /**
     * data is pixelBuffer itself, width*height*4 bytes, and it is overwritten by the next frame,
     * so a receiver that keeps pixels must copy them.
     */
    public interface Callback {
        void onReadback(ByteBuffer data, int width, int height);
    }

    private final Callback  callback;
    private final HandlerThread imageReaderThread = new HandlerThread("GLESReadback Thread");
    /**
     * Built from the constructing thread's Looper, so frames are delivered and onReadback runs on
     * that thread; the constructor therefore needs a thread with a Looper.
     */
    private final Handler callbackHandler;

    /**
     * These four are null before the first readback and after release, and are always created or
     * cleared together.
     */
    private ImageReader     imageReader;
    private GLRenderContext renderContext;
    private Handler         handler;
    private GLBlitEncoder   blitEncoder;
    private ByteBuffer      pixelBuffer;
    /**
     * Starts as identity; the constructor turns it into a texture-coordinate flip.
     */
    private final float[]   transform = {
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };

    public GLESReadback (final Callback callback) {
        this.callback = callback;
        this.callbackHandler = new Handler(Looper.myLooper());

        // flip texture coordinates vertically
        android.opengl.Matrix.translateM(transform, 0, 0.5f, 0.5f, 0f);
        // The net matrix is T(0.5)·S(1,-1)·T(-0.5), so y maps to 1 - y: for example 0.25 → -0.25 →
        // 0.25 → 0.75, while x is unchanged.
        android.opengl.Matrix.scaleM(transform, 0, 1f, -1f, 1f);
        android.opengl.Matrix.translateM(transform, 0, -0.5f, -0.5f, 0f);
    }

    public void readback (int textureID, int width, int height) {
        // A new size needs a new reader and buffer, so the old set is torn down first and rebuilt
        // by the block below.
        if (null != imageReader && (imageReader.getWidth() != width || imageReader.getHeight() != height)) release();
        if (null == imageReader) {
            // Holds at most two images; the listener takes only the latest one, so frames that
            // pile up are dropped rather than queued.
            imageReader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
            imageReader.setOnImageAvailableListener(imageReaderCallback, callbackHandler);
            renderContext = new GLRenderContext(
                    EGL14.eglGetCurrentContext(),
                    imageReader.getSurface(),
                    false
            );
            renderContext.start();
            handler = new Handler(renderContext.getLooper());
            // The encoder is created on the render thread, and this post is queued ahead of the
            // draw below, so it exists before the first draw runs.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    blitEncoder = GLBlitEncoder.create();
                }
            });
            // Packed rows with no stride padding: 1280x720 needs 1280*720*4 = 3,686,400 bytes.
            pixelBuffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder()); // RGBA
        }
        // The draw runs later on the render thread, so textureID must still be valid when it runs,
        // not only during this call.
        handler.post(new Runnable() {
            @Override
            public void run() {
                blitEncoder.draw(textureID, transform);
                renderContext.requestRender();
            }
        });
    }

    /**
     * Assumes a prior readback created the resources; handler, renderContext and imageReader are
     * dereferenced without null checks.
     */
    public void release () {
        handler.post(new Runnable() {
            @Override
            public void run() {
                blitEncoder.release();
            }
        });
        // The encoder release was posted before the quit request, so it is queued ahead of it.
        renderContext.quitSafely();
        try {
            // Waits for the render thread, so the reader is closed only after nothing can draw
            // into its surface; an interrupt just ends the wait early.
            renderContext.join();
        } catch (InterruptedException ignored) {
        }
        imageReader.close();
        imageReader = null;
        renderContext = null;
        handler = null;
        pixelBuffer = null;
    }



    private ImageReader.OnImageAvailableListener imageReaderCallback = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable (ImageReader reader) {
            // Read image
            final Image image = reader.acquireLatestImage();
            // acquireLatestImage yields null when no new image is available.
            if (null == image) return;
            // Get plane
            final Image.Plane plane = image.getPlanes()[0];
            final ByteBuffer planeBuffer = plane.getBuffer();
            final int imageWidth = image.getWidth(), imageHeight = image.getHeight();
            final int rowStride = plane.getRowStride();
            // Row stride can exceed width*4 (a 1000-pixel row is 4000 bytes but may be padded), so
            // copyFrame packs each row into pixelBuffer; the copy must finish before image.close()
            // releases the plane buffer.
            Unmanaged.copyFrame(
                    Unmanaged.baseAddress(planeBuffer),
                    imageWidth, imageHeight, rowStride,
                    Unmanaged.baseAddress(pixelBuffer)
            );
            // Dispose image
            image.close();
            // Dispatch
            callback.onReadback(pixelBuffer, imageWidth, imageHeight);
        }
    };
}
