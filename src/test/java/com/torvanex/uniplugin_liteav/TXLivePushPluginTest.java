/*
 * Builds the component as the host does, through a subclass that keeps each fired event, and gives
 * it a full option map in setUp. Each test then calls its JS methods and checks three things: the
 * callback answers, the events, and the pusher's log lines read back from ShadowLog. The listener
 * tests take the listener that the pusher holds through reflection and call it as the SDK would,
 * so events travel the same path as in the app. Every test starts after setUp's setConfig, so
 * answers already holds "OK" and the log holds its lines unless a test resets it.
 */
package com.torvanex.uniplugin_liteav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Tests of the component's JS methods and events, made as the host makes it; SDK calls are read from the stand-in's log. */
@RunWith(RobolectricTestRunner.class)
public class TXLivePushPluginTest {
    /** The component with a page behind it: it keeps each JS event that it fires. */
    static class Page extends TXLivePushPlugin {
        /**
         * Keyed by event type, so a second event of the same type replaces the first detail and
         * tests see only the latest.
         */
        final Map<String, Object> events = new HashMap<>();

        Page() {
            // Parent and component data are null; the base class here only keeps the instance,
            // which supplies the context.
            super(new UniSDKInstance(RuntimeEnvironment.getApplication()), null, null);
        }

        /**
         * Keeping the detail instead of logging it lets tests compare maps directly; the value is
         * whatever the plugin put under "detail", or null if it put nothing there.
         */
        @Override
        public void fireEvent(String type, Map<String, Object> params) {
            events.put(type, params.get("detail"));
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every value a callback hands back, in call order; setUp's setConfig adds the first one,
     * "OK".
     */
    private final List<Object> answers = new ArrayList<>();
    private Page page;
    private RelativeLayout hostView;

    @Before
    public void setUp() {
        page = new Page();
        // The preview tests compare the pusher's view with this host view's first child, so it
        // must come from the same page.
        hostView = page.initComponentHostView(context);
        Map<String, Object> options = new HashMap<>();
        options.put("licenceURL", "https://licence.example.com/test.licence");
        options.put("licenceKey", "test-key");
        options.put("enablePureAudioPush", false);
        // homeOrientation and autoAdjustBitrate arrive as text, as a page may send them; the parse
        // helpers turn "1" into 1 and "false" into false, which the setConfig test checks.
        options.put("homeOrientation", "1");
        options.put("fps", 25);
        options.put("bitrate", 1000);
        options.put("minBitrate", 600);
        options.put("maxBitrate", 1400);
        options.put("resolution", 2);
        options.put("sampleRate", 44100);
        options.put("autoAdjustBitrate", "false");
        options.put("touchFocus", false);
        options.put("enableZoom", true);
        page.setConfig(options, answers::add);
    }

    private static List<String> sdkLog() {
        // Only the pusher's tag, in logged order; the licence line goes under TXLiveBase and is
        // read separately.
        return ShadowLog.getLogsForTag("TXLivePusher").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static String lastSdkCall(String name) {
        // The name must be followed by a space, so calls logged with no arguments, such as
        // stopPusher and resumePusher, never match and are checked through sdkLog instead. Among
        // the matches the last one wins, and no match gives null.
        return sdkLog().stream().filter(msg -> msg.startsWith(name + " ")).reduce((first, last) -> last).orElse(null);
    }

    /** The listener that setConfig joined to the pusher, as the SDK holds it. */
    private ITXLivePushListener boundListener() throws Exception {
        // Reads private fields by name, so renaming mLivePusher in the plugin or mListener in the
        // pusher makes this throw NoSuchFieldException.
        Field pusher = TXLivePushPlugin.class.getDeclaredField("mLivePusher");
        pusher.setAccessible(true);
        Object livePusher = pusher.get(page);
        Field listener = livePusher.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        return (ITXLivePushListener) listener.get(livePusher);
    }

    @Test
    public void hostViewHoldsThePreview() {
        assertEquals(1, hostView.getChildCount());
        assertTrue(hostView.getChildAt(0) instanceof TXCloudVideoView);
    }

    @Test
    public void setConfigAppliesTheOptionsAndAnswersOk() {
        assertEquals(List.of("OK"), answers);
        // Index 0 is the first TXLiveBase line, here the one from setUp's setLicence.
        assertEquals("setLicence https://licence.example.com/test.licence",
                ShadowLog.getLogsForTag("TXLiveBase").get(0).msg);
        assertEquals("setConfig pureAudio=false homeOrientation=1 fps=25 bitrate=1000 minBitrate=600 maxBitrate=1400"
                + " autoAdjustBitrate=false resolution=2 sampleRate=44100 touchFocus=false enableZoom=true",
                lastSdkCall("setConfig"));
    }

    @Test
    public void setConfigDefaultsAndMissingLicence() {
        Page other = new Page();
        // Reset after making the page, so the empty log at the next check shows the failing
        // setConfig logged no pusher call of any kind.
        ShadowLog.reset();
        assertThrows(NullPointerException.class, () -> other.setConfig(Map.of("licenceKey", "k"), answers::add));
        assertEquals(List.of(), sdkLog());

        other.setConfig(Map.of("licenceURL", "https://licence.example.com/test.licence", "licenceKey", "k"), answers::add);
        // Missing keys give 0 for every number and the defaults for the flags: autoAdjustBitrate
        // and touchFocus come out true, pureAudio and enableZoom false.
        assertEquals("setConfig pureAudio=false homeOrientation=0 fps=0 bitrate=0 minBitrate=0 maxBitrate=0"
                + " autoAdjustBitrate=true resolution=0 sampleRate=0 touchFocus=true enableZoom=false",
                lastSdkCall("setConfig"));
    }

    @Test
    public void cameraPreviewRendersIntoTheHostView() {
        page.startCameraPreview();
        // The view is matched by its toString, which heads the log line before " frontCamera=".
        assertTrue(lastSdkCall("startCameraPreview").startsWith("startCameraPreview " + hostView.getChildAt(0)));
        // Starting the preview makes the pusher report event 1003 at once, and it reaches the page
        // as a detail that holds just the code.
        assertEquals(Map.of("event", 1003), page.events.get("onPushEvent"));
        page.stopCameraPreview();
        assertEquals("stopCameraPreview true", lastSdkCall("stopCameraPreview"));
    }

    @Test
    public void destroyLetsGoOfTheCameraAndTheStream() {
        page.startCameraPreview();
        page.startPusher("rtmp://localhost/live/one", answers::add);
        // Reset after the start calls, so the log holds only what destroy does: it stops the push
        // before the preview and clears the last image.
        ShadowLog.reset();
        page.destroy();
        assertEquals(List.of("stopPusher", "stopCameraPreview true"), sdkLog());
    }

    @Test
    public void startPusherStopsTheLastPushAndHandsOnTheSdkCode() {
        ShadowLog.reset();
        // Each start first stops any earlier push, and because the licence is refused each one
        // logs -5.
        page.startPusher("rtmp://localhost/live/one", answers::add);
        page.startPusher("rtmp://localhost/live/two", answers::add);
        page.pausePusher();
        page.resumePusher();
        page.stopPusher();
        // The first "OK" is setUp's; startPusher hands the SDK code back unchanged, here -5 twice,
        // rather than "OK".
        assertEquals(List.of("OK", -5, -5), answers);
        // pausePusher logs paused=false because the refused push left no url to pause.
        assertEquals(List.of("stopPusher", "startPusher rtmp://localhost/live/one -> -5",
                "stopPusher", "startPusher rtmp://localhost/live/two -> -5",
                "pausePusher paused=false", "resumePusher", "stopPusher"), sdkLog());
    }

    @Test
    public void beautyFilter() {
        page.setBeautyFilter(Map.of("style", 1, "beautyLevel", 5, "whiteningLevel", 3, "ruddyLevel", 2));
        assertEquals("setBeautyFilter style=1 beauty=5 whitening=3 ruddy=2", lastSdkCall("setBeautyFilter"));
    }

    @Test
    public void videoQualityAndCustomRatesKeepTheRestOfTheConfig() {
        // adjustResolution is not given, so it reaches the SDK as false.
        page.setVideoQuality(Map.of("quality", 3, "adjustBitrate", false));
        assertEquals("setVideoQuality 3 adjustBitrate=false adjustResolution=false", lastSdkCall("setVideoQuality"));

        page.setVideoQuality2(Map.of("fps", 15, "bitrate", 700, "minBitrate", 300, "maxBitrate", 900));
        // autoAdjustBitrate comes out true although setUp set it false, while resolution, sample
        // rate and the other flags keep setUp's values.
        assertEquals("setConfig pureAudio=false homeOrientation=1 fps=15 bitrate=700 minBitrate=300 maxBitrate=900"
                + " autoAdjustBitrate=true resolution=2 sampleRate=44100 touchFocus=false enableZoom=true",
                lastSdkCall("setConfig"));
    }

    @Test
    public void cameraControls() {
        // The preview must run first: without it getMaxZoom gives 0, and setZoom 3 would fail the
        // range check of 1 to the maximum.
        page.startCameraPreview();
        page.getMaxZoom(answers::add);
        // The zoom arrives as text; "3" is parsed to 3, which lies within 1 to 5, so the pusher
        // logs true.
        page.setZoom(Map.of("value", "3"));
        page.switchCamera();
        page.turnOnFlashLight(Map.of("value", true));
        page.setExposureCompensation(Map.of("value", 0.5));
        page.setMirror(Map.of("value", true));
        page.setRenderRotation(Map.of("value", 90));
        // "OK" comes from setUp, then 5 from getMaxZoom.
        assertEquals(List.of("OK", 5), answers);
        assertEquals("setZoom 3 -> true", lastSdkCall("setZoom"));
        // The pusher starts on the front camera, so one switch leaves frontCamera=false.
        assertEquals("switchCamera frontCamera=false", lastSdkCall("switchCamera"));
        assertEquals("turnOnFlashLight true", lastSdkCall("turnOnFlashLight"));
        assertEquals("setExposureCompensation 0.5", lastSdkCall("setExposureCompensation"));
        assertEquals("setMirror true", lastSdkCall("setMirror"));
        assertEquals("setRenderRotation 90", lastSdkCall("setRenderRotation"));
    }

    @Test
    public void pushEventReachesJs() throws Exception {
        Bundle param = new Bundle();
        param.putString("EVT_MSG", "connected");
        // Only the event code reaches JS; the EVT_MSG text is not part of the detail.
        boundListener().onPushEvent(1001, param);
        assertEquals(Map.of("event", 1001), page.events.get("onPushEvent"));
    }

    @Test
    public void netStatusReachesJs() throws Exception {
        Bundle status = new Bundle();
        status.putString("CPU_USAGE", "12%");
        status.putInt("VIDEO_WIDTH", 1280);
        status.putInt("VIDEO_HEIGHT", 720);
        status.putInt("NET_SPEED", 900);
        status.putInt("VIDEO_FPS", 25);
        status.putInt("AUDIO_BITRATE", 64);
        status.putInt("VIDEO_BITRATE", 800);
        // Numbers become labelled strings: width 1280 and height 720 give "1280*720", speed 900
        // gives "900Kbps", FPS 25 gives "25", and the CPU text passes through unchanged.
        boundListener().onNetStatus(status);
        assertEquals(Map.of("CPU", "12%", "RES", "1280*720", "SPD", "900Kbps", "FPS", "25", "ARA", "64Kbps",
                "VRA", "800Kbps"), page.events.get("onNetStatus"));
    }

    @Test
    public void sdkStringsComeFromThePluginResources() {
        // The SDK's R ids must resolve in the test app's resources: the string close reads
        // "Close", and the id none keeps its entry name.
        assertEquals("Close", context.getString(com.tencent.rtmp.liteavsdk.R.string.close));
        assertEquals("none", context.getResources().getResourceEntryName(com.tencent.rtmp.liteavsdk.R.id.none));
    }
}
