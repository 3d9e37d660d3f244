/*
 * Forwards pusher callbacks to the page as component events. Each push event and each
 * network-status report is logged, wrapped under a "detail" key and fired on the component given
 * at construction, as "onPushEvent" and "onNetStatus".
 */
package com.torvanex.uniplugin_liteav;

import android.os.Bundle;
import android.util.Log;

import com.taobao.weex.ui.component.WXComponent;
import com.tencent.rtmp.ITXLivePushListener;

import java.util.HashMap;
import java.util.Map;

public class TXLivePushListener implements ITXLivePushListener {
    public WXComponent mWXComponent = null;
    private final String TAG = "TXLivePushListener";

    public TXLivePushListener(WXComponent wxComponent){
        this.mWXComponent = wxComponent;
    }

    @Override
    public void onPushEvent(int event, Bundle param) {
        Map<String, Object> map = new HashMap<>();
        Map eventData = new HashMap<>();
        // Only the event code is forwarded; the param bundle is never read, so its extra fields do
        // not reach the page.
        eventData.put("event", event);
        map.put("detail", eventData);
        Log.i(TAG,event+"");
        // mWXComponent must be non-null here; the constructor sets it.
        mWXComponent.fireEvent("onPushEvent", map);
    }

    @Override
    public void onNetStatus(Bundle status) {
        Log.i(TAG,"Current status, CPU:"+status.getString("CPU_USAGE")+
                ", RES:"+status.getInt("VIDEO_WIDTH")+"*"+status.getInt("VIDEO_HEIGHT")+
                ", SPD:"+status.getInt("NET_SPEED")+"Kbps"+
                ", FPS:"+status.getInt("VIDEO_FPS")+
                ", ARA:"+status.getInt("AUDIO_BITRATE")+"Kbps"+
                ", VRA:"+status.getInt("VIDEO_BITRATE")+"Kbps");

        Map<String, Object> map = new HashMap<>();
        Map netStats = new HashMap<>();
        // Every value is sent as text with its unit appended, e.g. width 1280 and height 720
        // become "1280*720" and a speed of 850 becomes "850Kbps".
        netStats.put("CPU", status.getString("CPU_USAGE"));
        netStats.put("RES", status.getInt("VIDEO_WIDTH")+"*"+status.getInt("VIDEO_HEIGHT"));
        netStats.put("SPD", status.getInt("NET_SPEED")+"Kbps");
        netStats.put("FPS", status.getInt("VIDEO_FPS")+"");
        netStats.put("ARA", status.getInt("AUDIO_BITRATE")+"Kbps");
        netStats.put("VRA", status.getInt("VIDEO_BITRATE")+"Kbps");
        map.put("detail", netStats);


        mWXComponent.fireEvent("onNetStatus", map);
    }
}
