package io.dcloud.feature.uniapp.ui.component;

import android.content.Context;
import android.view.View;

import com.taobao.weex.ui.component.WXComponent;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;

/** Stand-in for the uni-app host's component base: its context comes from the page instance. */
public abstract class UniComponent<T extends View> extends WXComponent<T> {
    private final UniSDKInstance mInstance;

    public UniComponent(UniSDKInstance instance, AbsVContainer parent, AbsComponentData basicComponentData) {
        mInstance = instance;
    }

    @Override
    public Context getContext() {
        return mInstance.getContext();
    }
}
