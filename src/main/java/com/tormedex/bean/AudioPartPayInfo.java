package com.tormedex.bean;

import java.io.Serializable;

/** The premium voice the pay window offers. */
public class AudioPartPayInfo implements Serializable {

    public final PluginSpeechModel model;

    public AudioPartPayInfo(PluginSpeechModel model) {
        this.model = model;
    }
}
