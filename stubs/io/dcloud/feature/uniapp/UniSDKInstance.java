package io.dcloud.feature.uniapp;

import android.content.Context;

/** Stand-in for the uni-app host's page instance: it holds the Android Context. */
public class UniSDKInstance {
    private final Context mContext;

    public UniSDKInstance(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
