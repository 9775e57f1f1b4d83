/*
 * Finds the video view by its resource id in the current Android activity and returns it as a
 * FitVideoView; findViewById gives null when the layout lacks it.
 */
package com.obmebex.lib.gdx.android.plugin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.obmebex.lib.gdx.android.R;

import video.FitVideoView;

public class VideoViewProvider implements com.obmebex.gdx.plugin.VideoViewProvider {
    @Override
    public FitVideoView getVideoView() {
        return (FitVideoView) ((GdxAndroidApplication)Gdx.app).getActivity().findViewById(R.id.video_view);
    }
}
