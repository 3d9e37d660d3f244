/*
 * Exposes a TXLivePusher to uni-app pages as a component whose host view is a full-size layout
 * holding one preview view. setConfig must run first: it sets the licence, builds the pusher with
 * a listener that fires events back on this component, and stores the push config. Until then
 * mLivePusher and mLivePushConfig are null, and every other JS method dereferences one of them.
 * The remaining methods parse page options with UniUtils and pass them to the current pusher.
 * destroy stops push and preview when the page goes away.
 */
package com.torvanex.uniplugin_liteav;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;
import io.dcloud.feature.uniapp.utils.UniUtils;

import java.util.Map;

public class TXLivePushPlugin extends UniComponent<View> {
    private static final String TAG = "LebLivePlugin";
    private static final boolean USE_SURFACEVIEW = true;

    final Handler mHandler = new Handler();

    /**
     * Kept after setConfig so that setVideoQuality2 can change only frame rate and bitrates and
     * reapply it, leaving orientation, resolution and the other settings as they were set.
     */
    private TXLivePushConfig mLivePushConfig;
    private TXLivePusher mLivePusher;


    // 推流预览用
    private TXCloudVideoView mPusherView;
    private RelativeLayout mLayout;

    public TXLivePushPlugin(UniSDKInstance instance, AbsVContainer parent, AbsComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    @Override
    protected RelativeLayout initComponentHostView(Context context) {

        // The only preview surface: startCameraPreview draws into it, and it outlives setConfig
        // calls because only the pusher is replaced.
        mPusherView = new TXCloudVideoView(context);
        mLayout = new RelativeLayout(context);
        mLayout.addView(mPusherView);
        // 上下左右铺满
        mLayout.setGravity(Gravity.FILL);
        return mLayout;
    }

    // The host destroys the component when its page closes: the camera and the stream are let go.
    @Override
    public void destroy() {
        // Null when setConfig never ran, in which case there is nothing to release.
        if (mLivePusher != null) {
            mLivePusher.stopPusher();
            mLivePusher.stopCameraPreview(true);
        }
        super.destroy();
    }


    /**
     * Boolean options fall back to the defaults shown. licenceURL and licenceKey must be present,
     * as toString on a missing key throws before any pusher is built. The callback gets "OK" only
     * after the new config is applied.
     */
    @UniJSMethod
    public void setConfig(Map options, UniJSCallback callback) {
        // 仅推送音频
        boolean enablePureAudioPush = UniUtils.getBoolean(options.get("enablePureAudioPush"),false);
        // 推流方向 (the old key homeOrientatio is still read)
        int homeOrientation = UniUtils.parseInt(options.getOrDefault("homeOrientation", options.get("homeOrientatio")));
        // 推流fps
        int fps = UniUtils.parseInt(options.get("fps"));
        // 视频目标码率
        int bitrate = UniUtils.parseInt(options.get("bitrate"));
        // 配置最小码率
        int minBitrate = UniUtils.parseInt(options.get("minBitrate"));
        // 配置最大码率
        int maxBitrate = UniUtils.parseInt(options.get("maxBitrate"));
        // 视频分辨率设置
        int resolution = UniUtils.parseInt(options.get("resolution"));
        // 音频采样率
        int sampleRate = UniUtils.parseInt(options.get("sampleRate"));
        // 自适应码率
        boolean autoAdjustBitrate = UniUtils.getBoolean(options.get("autoAdjustBitrate"),true);
        // 手动点击屏幕对焦
        boolean touchFocus = UniUtils.getBoolean(options.get("touchFocus"),true);
        // 是否开启放大手势，默认没有开启
        boolean enableZoom = UniUtils.getBoolean(options.get("enableZoom"),false);
        // 加载鉴权Licence和授权key
        final String licenceUrl = options.get("licenceURL").toString();
        final String key = options.get("licenceKey").toString();
        TXLiveBase.getInstance()
                .setLicence(getContext(), licenceUrl, key);
        // Each setConfig call replaces mLivePusher with a new instance and a new listener; the old
        // one's push and preview are stopped first, as nothing could stop them afterwards.
        if (mLivePusher != null) {
            mLivePusher.stopPusher();
            mLivePusher.stopCameraPreview(true);
        }
        mLivePusher = new TXLivePusher(getContext());
        // The listener holds this component, so pusher callbacks surface as events on this page
        // element.
        mLivePusher.setPushListener(new TXLivePushListener(this));

        // A fresh config on each call: values from an earlier setConfig or setVideoQuality2 are
        // not carried over.
        TXLivePushConfig config = new TXLivePushConfig();
        config.enablePureAudioPush(enablePureAudioPush);
        config.setHomeOrientation(homeOrientation);
        config.setVideoFPS(fps);
        config.setVideoBitrate(bitrate);
        config.setMinVideoBitrate(minBitrate);
        config.setMaxVideoBitrate(maxBitrate);
        config.setAutoAdjustBitrate(autoAdjustBitrate);
        config.setVideoResolution(resolution);
        config.setAudioSampleRate(sampleRate);
        config.setTouchFocus(touchFocus);
        config.setEnableZoom(enableZoom);

        mLivePushConfig = config;
        mLivePusher.setConfig(mLivePushConfig);

        callback.invoke("OK");
    }

    @UniJSMethod
    public void startCameraPreview() {
        // Preview goes into the view made in initComponentHostView, and a new pusher after another
        // setConfig reuses that same view.
        mLivePusher.startCameraPreview(mPusherView);
    }

    @UniJSMethod
    public void stopCameraPreview() {
        mLivePusher.stopCameraPreview(true);
    }

    @UniJSMethod
    public void startPusher(String url, UniJSCallback callback) {
        // Any running push is stopped first, so a second call restarts on the new url.
        mLivePusher.stopPusher();
        int result = mLivePusher.startPusher(url);
        // The pusher's return code is passed back unchanged; later progress arrives through
        // onPushEvent events.
        callback.invoke(result);
        Log.i(TAG,"startPusher"+ result);
    }

    @UniJSMethod
    public void stopPusher() {
        mLivePusher.stopPusher();
    }

    @UniJSMethod
    public void resumePusher() {
        mLivePusher.resumePusher();
    }

    @UniJSMethod
    public void pausePusher() {
        mLivePusher.pausePusher();
    }

    // 美颜
    @UniJSMethod
    public void setBeautyFilter(Map options) {
        int style = UniUtils.parseInt(options.get("style"));
        int beautyLevel = UniUtils.parseInt(options.get("beautyLevel"));
        int whiteningLevel = UniUtils.parseInt(options.get("whiteningLevel"));
        int ruddyLevel = UniUtils.parseInt(options.get("ruddyLevel"));
        // The four values are passed in this order with no range check, so the pusher alone
        // decides what is accepted.
        mLivePusher.setBeautyFilter(style,beautyLevel,whiteningLevel,ruddyLevel);
    }

    // 切换摄像头
    @UniJSMethod
    public void switchCamera() {
        mLivePusher.switchCamera();
    }

    // 设置视频质量
    @UniJSMethod
    public void setVideoQuality(Map options) {
        boolean adjustBitrate = UniUtils.getBoolean(options.get("adjustBitrate"),true);
        int quality = UniUtils.parseInt(options.get("quality"));
        // The third argument is always false, and mLivePushConfig is left untouched, so a later
        // setVideoQuality2 reapplies the stored config rather than this preset.
        mLivePusher.setVideoQuality(quality,adjustBitrate,false);
    }

    // 自定义帧率和码率
    @UniJSMethod
    public void setVideoQuality2(Map options) {
        int fps = UniUtils.parseInt(options.get("fps"));
        int bitrate = UniUtils.parseInt(options.get("bitrate"));
        int minBitrate = UniUtils.parseInt(options.get("minBitrate"));
        int maxBitrate = UniUtils.parseInt(options.get("maxBitrate"));
        boolean autoAdjustBitrate = UniUtils.getBoolean(options.get("autoAdjustBitrate"),true);

        // The stored config is edited in place and sent whole, so only these five fields change.
        mLivePushConfig.setVideoFPS(fps);
        mLivePushConfig.setVideoBitrate(bitrate);
        mLivePushConfig.setMinVideoBitrate(minBitrate);
        mLivePushConfig.setMaxVideoBitrate(maxBitrate);
        mLivePushConfig.setAutoAdjustBitrate(autoAdjustBitrate);
        mLivePusher.setConfig(mLivePushConfig);
    }


    // 开关闪光灯
    @UniJSMethod
    public void turnOnFlashLight(Map options) {
        // The flag is read from the "value" key, as in the other single-value setters below, and
        // defaults to off.
        boolean isOn = UniUtils.getBoolean(options.get("value"),false);
        mLivePusher.turnOnFlashLight(isOn);
    }

    // 调整焦距
    @UniJSMethod
    public void setZoom(Map options) {
        int distance = UniUtils.parseInt(options.get("value"));
        mLivePusher.setZoom(distance);
    }

    // 获取最大焦距
    @UniJSMethod(uiThread=false)
    public void getMaxZoom(UniJSCallback callback) {
        // Marked to run off the UI thread; the pusher's maximum is returned through the callback.
        callback.invoke(mLivePusher.getMaxZoom());
    }

    // 调整曝光比例
    @UniJSMethod
    public void setExposureCompensation(Map options) {
        // Parsed as a float, unlike the integer settings around it, so fractional values are kept.
        float value = UniUtils.parseFloat(options.get("value"));
        mLivePusher.setExposureCompensation(value);
    }

    // 设置镜像
    @UniJSMethod
    public void setMirror(Map options) {
        boolean isMirror = UniUtils.getBoolean(options.get("value"),false);
        mLivePusher.setMirror(isMirror);
    }

    // 设置预览角度
    @UniJSMethod
    public void setRenderRotation(Map options) {
        // The integer is passed on as is.
        int rotation = UniUtils.parseInt(options.get("value"));
        mLivePusher.setRenderRotation(rotation);
    }
}
