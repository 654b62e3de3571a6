package com.guda.v;

import android.content.Context;

/** Stand-in for the Guda video ad: there is no video; a play tells SoundControl that one started and ended. */
public class GudaVMethod {
    private final SoundControl soundControl;

    public GudaVMethod(Context context, SoundControl soundControl) {
        this.soundControl = soundControl;
    }

    public void startPlay() {
        soundControl.soundOff();
        soundControl.soundOn();
    }

    public void realStartPlayVideo() {
        startPlay();
    }
}
