package com.tencent.rtmp;

import android.os.Bundle;

/** Stand-in for the LiteAV SDK's pusher listener: push events and network status. */
public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
