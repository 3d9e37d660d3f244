/*
 * Keeps each push setting as set and prints all eleven in one line from toString, the text that
 * the pusher's setConfig logs and that the tests compare.
 */
package com.tencent.rtmp;

/** Stand-in for the LiteAV SDK's push settings: it keeps each value set. */
public class TXLivePushConfig {
    private boolean mPureAudioPush;
    private int mHomeOrientation;
    private int mVideoFPS;
    private int mVideoBitrate;
    private int mMinVideoBitrate;
    private int mMaxVideoBitrate;
    private boolean mAutoAdjustBitrate;
    private int mVideoResolution;
    private int mAudioSampleRate;
    private boolean mTouchFocus;
    private boolean mEnableZoom;

    public void enablePureAudioPush(boolean enable) {
        mPureAudioPush = enable;
    }

    public void setHomeOrientation(int orientation) {
        mHomeOrientation = orientation;
    }

    public void setVideoFPS(int fps) {
        mVideoFPS = fps;
    }

    public void setVideoBitrate(int bitrate) {
        mVideoBitrate = bitrate;
    }

    public void setMinVideoBitrate(int bitrate) {
        mMinVideoBitrate = bitrate;
    }

    public void setMaxVideoBitrate(int bitrate) {
        mMaxVideoBitrate = bitrate;
    }

    public void setAutoAdjustBitrate(boolean enable) {
        mAutoAdjustBitrate = enable;
    }

    public void setVideoResolution(int resolution) {
        mVideoResolution = resolution;
    }

    public void setAudioSampleRate(int sampleRate) {
        mAudioSampleRate = sampleRate;
    }

    public void setTouchFocus(boolean enable) {
        mTouchFocus = enable;
    }

    public void setEnableZoom(boolean enable) {
        mEnableZoom = enable;
    }

    @Override
    public String toString() {
        return "pureAudio=" + mPureAudioPush + " homeOrientation=" + mHomeOrientation + " fps=" + mVideoFPS
                + " bitrate=" + mVideoBitrate + " minBitrate=" + mMinVideoBitrate + " maxBitrate=" + mMaxVideoBitrate
                + " autoAdjustBitrate=" + mAutoAdjustBitrate + " resolution=" + mVideoResolution
                + " sampleRate=" + mAudioSampleRate + " touchFocus=" + mTouchFocus + " enableZoom=" + mEnableZoom;
    }
}
