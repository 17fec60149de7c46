// Stand-in for NatRender's GLRenderContext (the Java side of the NatSuite NatRender Unity plugin, renamed here to
// com.caldetro.natrender like Unmanaged; it ships inside the Unity plugin, not on any registry).
// A render thread with its own EGL context, sharing the caller's context, drawing into a window surface;
// requestRender() presents the frame drawn so far. Used by com.caldetro.natcorder.readback.GLESReadback.
package com.caldetro.natrender;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.HandlerThread;
import android.view.Surface;

public class GLRenderContext extends HandlerThread {

    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    private final EGLContext sharedContext;
    private final Surface surface;
    private final boolean recordable;

    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    public GLRenderContext(EGLContext sharedContext, Surface surface, boolean recordable) {
        super("GLRenderContext");
        this.sharedContext = sharedContext;
        this.surface = surface;
        this.recordable = recordable;
    }

    @Override
    protected void onLooperPrepared() {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] attributes = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                recordable ? EGL_RECORDABLE_ANDROID : EGL14.EGL_NONE, 1,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0);
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        EGLContext share = sharedContext != null ? sharedContext : EGL14.EGL_NO_CONTEXT;
        context = EGL14.eglCreateContext(display, configs[0], share, contextAttributes, 0);
        eglSurface = EGL14.eglCreateWindowSurface(display, configs[0], surface, new int[]{EGL14.EGL_NONE}, 0);
        EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context);
    }

    /** Presents what was drawn on this thread since the last call. */
    public void requestRender() {
        EGL14.eglSwapBuffers(display, eglSurface);
    }

    @Override
    public void run() {
        super.run();
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, eglSurface);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
        }
    }
}
