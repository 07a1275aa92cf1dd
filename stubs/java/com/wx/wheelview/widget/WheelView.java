package com.wx.wheelview.widget;

/** Stands for the wheel view library's widget; only its style holder is used. */
public class WheelView {
    /** Colours of a wheel; -1 means the default. */
    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int holoBorderColor = -1;
    }
}
