package com.taobao.weex.ui.component;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.Map;

/**
 * Stand-in for the uni-app host's base component, the program that loads this plug-in: no
 * registry serves it. Only what the plug-in calls: the host view it asks for, the context,
 * fireEvent, which hands an event to the page's JS and here just logs it, and destroy.
 */
public abstract class WXComponent<T extends View> {
    private static final String TAG = "WXComponent";

    /** The host calls this to make the component's view. */
    protected abstract T initComponentHostView(Context context);

    public abstract Context getContext();

    public void fireEvent(String type, Map<String, Object> params) {
        Log.i(TAG, "fireEvent " + type + " " + params);
    }

    /** The host calls this when it removes the component, as when its page closes. */
    public void destroy() {
    }
}
