package com.torvanex.uniplugin_liteav;

import android.widget.RelativeLayout;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The start: plays the uni-app host's part. It creates the component as the host does, takes its
 * host view and calls its JS methods as a page would, printing each callback, JS event and SDK
 * call. Run: mvn -q test -Dtest=PushExample
 */
@RunWith(RobolectricTestRunner.class)
public class PushExample {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        UniSDKInstance instance = new UniSDKInstance(RuntimeEnvironment.getApplication());
        TXLivePushPlugin plugin = new TXLivePushPlugin(instance, null, null);
        RelativeLayout hostView = plugin.initComponentHostView(instance.getContext());
        System.out.println("host view: " + hostView.getChildAt(0));
        UniJSCallback print = data -> System.out.println("callback: " + data);

        Map<String, Object> options = new HashMap<>();
        options.put("licenceURL", "https://licence.example.com/demo/TXLiveSDK.licence");
        options.put("licenceKey", "demo-licence-key");
        options.put("fps", 20);
        options.put("bitrate", 1200);
        options.put("minBitrate", 800);
        options.put("maxBitrate", 1500);
        options.put("resolution", 1);
        options.put("sampleRate", 48000);
        plugin.setConfig(options, print);
        plugin.startCameraPreview();
        plugin.getMaxZoom(print);
        plugin.setZoom(Map.of("value", 2));
        plugin.startPusher("rtmp://localhost/live/demo", print);
        plugin.stopPusher();
        plugin.stopCameraPreview();
    }
}
