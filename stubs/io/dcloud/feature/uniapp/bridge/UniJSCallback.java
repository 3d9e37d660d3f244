package io.dcloud.feature.uniapp.bridge;

/** Stand-in for the uni-app host's callback into the page's JS; the host hands it in. */
public interface UniJSCallback {
    void invoke(Object data);
}
