package com.obmebex.lib.gdx.android.video;

import android.app.Dialog;
import android.content.Context;

import video.FitVideoView;

/**
 * A dialog that shows a video. Subclasses set videoView from their layout in onCreate; sizes in
 * their layouts are in pixels and are multiplied by scale, the screen's density.
 */
public class VideoDialog extends Dialog {

    protected FitVideoView videoView;

    protected float scale;

    public VideoDialog(Context context, int themeResId) {
        super(context, themeResId);
        scale = context.getResources().getDisplayMetrics().density;
    }
}
