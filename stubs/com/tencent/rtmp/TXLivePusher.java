/*
 * Records the preview view, camera side, push url and pause state, and logs each call under the
 * TXLivePusher tag, which the tests read back. Unlike the SDK, startPusher never streams, since
 * the licence check here always fails and gives -5.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the LiteAV SDK's RTMP pusher. The real one is a camera, renderer and streaming
 * engine whose native code runs on Android-Arm only; this one keeps its listener, config,
 * preview view, camera and push state, and logs each call with what it got. A push needs a
 * licence, which the licence server's stand-in always refuses, so nothing is ever pushed.
 */
public class TXLivePusher {
    private static final String TAG = "TXLivePusher";
    /** The SDK's event code for "camera opened". */
    private static final int PUSH_EVT_OPEN_CAMERA_SUCC = 1003;
    private static final int CAMERA_MAX_ZOOM = 5;

    private ITXLivePushListener mListener;
    private TXLivePushConfig mConfig;
    private TXCloudVideoView mPreviewView;
    private boolean mFrontCamera = true;
    private String mPushUrl;
    private boolean mPaused;

    public TXLivePusher(Context context) {
        Log.i(TAG, "new TXLivePusher");
    }

    public void setPushListener(ITXLivePushListener listener) {
        mListener = listener;
        Log.i(TAG, "setPushListener " + listener);
    }

    public void setConfig(TXLivePushConfig config) {
        mConfig = config;
        Log.i(TAG, "setConfig " + config);
    }

    public void startCameraPreview(TXCloudVideoView view) {
        mPreviewView = view;
        Log.i(TAG, "startCameraPreview " + view + " frontCamera=" + mFrontCamera);
        if (mListener != null) {
            mListener.onPushEvent(PUSH_EVT_OPEN_CAMERA_SUCC, new Bundle());
        }
    }

    public void stopCameraPreview(boolean isNeedClearLastImg) {
        mPreviewView = null;
        Log.i(TAG, "stopCameraPreview " + isNeedClearLastImg);
    }

    public int startPusher(String url) {
        int result;
        if (url == null || !url.startsWith("rtmp://")) {
            result = -1;
        } else if (!TXLiveBase.getInstance().checkLicence()) {
            result = -5;
        } else {
            mPushUrl = url;
            result = 0;
        }
        Log.i(TAG, "startPusher " + url + " -> " + result);
        return result;
    }

    public void stopPusher() {
        mPushUrl = null;
        mPaused = false;
        Log.i(TAG, "stopPusher");
    }

    public void pausePusher() {
        mPaused = mPushUrl != null;
        Log.i(TAG, "pausePusher paused=" + mPaused);
    }

    public void resumePusher() {
        mPaused = false;
        Log.i(TAG, "resumePusher");
    }

    public void setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        Log.i(TAG, "setBeautyFilter style=" + style + " beauty=" + beautyLevel + " whitening=" + whiteningLevel
                + " ruddy=" + ruddyLevel);
    }

    public void switchCamera() {
        mFrontCamera = !mFrontCamera;
        Log.i(TAG, "switchCamera frontCamera=" + mFrontCamera);
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        Log.i(TAG, "setVideoQuality " + quality + " adjustBitrate=" + adjustBitrate
                + " adjustResolution=" + adjustResolution);
    }

    public boolean turnOnFlashLight(boolean enable) {
        Log.i(TAG, "turnOnFlashLight " + enable);
        return mPreviewView != null;
    }

    /**
     * Gives a fixed maximum of 5 while a preview is on and 0 otherwise, rather than the camera's
     * own limit.
     */
    public int getMaxZoom() {
        return mPreviewView == null ? 0 : CAMERA_MAX_ZOOM;
    }

    public boolean setZoom(int value) {
        boolean zoomed = value >= 1 && value <= getMaxZoom();
        Log.i(TAG, "setZoom " + value + " -> " + zoomed);
        return zoomed;
    }

    public void setExposureCompensation(float value) {
        Log.i(TAG, "setExposureCompensation " + value);
    }

    public void setMirror(boolean enable) {
        Log.i(TAG, "setMirror " + enable);
    }

    public void setRenderRotation(int rotation) {
        Log.i(TAG, "setRenderRotation " + rotation);
    }
}
