package com.tormedex.bean;

import java.io.Serializable;

/**
 * One tab of an older main page: its name, the channel it shows (channel tabs only), the fragment class it holds
 * and the title its button shows.
 */
public class MainTabBean implements Serializable {

    public String tab;
    public String channel_id;
    public Class glcass;
    public String title;

    public MainTabBean(String tab, Class glcass, String title) {
        this.tab = tab;
        this.glcass = glcass;
        this.title = title;
    }
}
