package com.obmebex.lib.gdx.android.plugin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.obmebex.gdx.plugin.IVideoPlugin;
import com.obmebex.lib.gdx.android.R;

import video.FitVideoView;

public class VideoViewProvider implements IVideoPlugin {
    @Override
    public FitVideoView getVideoView() {
        // findViewById returns null if the current layout has no video_view.
        return (FitVideoView) ((GdxAndroidApplication)Gdx.app).getActivity().findViewById(R.id.video_view);
    }
}
