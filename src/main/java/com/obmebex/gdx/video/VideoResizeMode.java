package com.obmebex.gdx.video;

/**
 * How a video is fitted into its view: whole video shown (Fit), view filled and cropped (Zoom),
 * stretched (Fill), or scaled to the view's width or height.
 */
public enum VideoResizeMode {
    Fit,
    Zoom,
    Fill,
    FixedWidth,
    FixedHeight
}
