package com.guda.v;

/** Stand-in for the Guda video SDK's sound hooks: soundOff when a video starts, soundOn when it ends. */
public interface SoundControl {
    void soundOn();

    void soundOff();
}
