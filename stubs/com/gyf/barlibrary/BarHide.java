package com.gyf.barlibrary;

/** Stand-in for the old immersion-bar library's bar-hiding flags; handed on as the served successor's same-named BarHide. */
public enum BarHide {
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR
}
