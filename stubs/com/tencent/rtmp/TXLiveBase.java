package com.tencent.rtmp;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the LiteAV SDK's global settings: it keeps the licence. Its licence check plays
 * the licence server, which refuses every licence, whatever url or key was set.
 */
public class TXLiveBase {
    private static final String TAG = "TXLiveBase";
    private static final TXLiveBase sInstance = new TXLiveBase();

    private String mLicenceUrl;
    private String mLicenceKey;

    public static TXLiveBase getInstance() {
        return sInstance;
    }

    public void setLicence(Context context, String url, String key) {
        mLicenceUrl = url;
        mLicenceKey = key;
        Log.i(TAG, "setLicence " + url);
    }

    boolean checkLicence() {
        Log.i(TAG, "licence server refused " + mLicenceUrl + " (key set: " + (mLicenceKey != null) + ")");
        return false;
    }
}
