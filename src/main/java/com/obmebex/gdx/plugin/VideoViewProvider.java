/*
 * Gives access to the FitVideoView used to play video.
 */
package com.obmebex.gdx.plugin;

import video.FitVideoView;

public interface VideoViewProvider {

	/**
	 * 获取视频播放控件
	 * 
	 * @return 视频控件
	 */
	FitVideoView getVideoView();

}
