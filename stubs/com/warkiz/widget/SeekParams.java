package com.warkiz.widget;

/** Stand-in for IndicatorSeekBar's SeekParams (com.warkiz, not served); the code reads none of it. */
public class SeekParams {

    SeekParams() {
    }
}
