/*
 * Rectangle entity that drives a platform video view obtained from Plugins.videoViewProvider at
 * construction, forwarding playback calls to it and mirroring entity position and size into screen
 * coordinates of the given JadeWorld. Entity pause and resume also pause and resume the video. On
 * TV launches, enabling or disabling video rendering also turns continuous rendering on or off.
 */
package com.obmebex.gdx.entity;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.video.VideoResizeMode;
import com.obmebex.lib.gdx.core.LaunchType;

import app.config2.AppConfig;

public class VideoEntity extends RectangleEntity {
	
	private video.FitVideoView videoView;
	private JadeWorld world;

	public VideoEntity(JadeWorld world) {
		this.world = world;
		videoView = Plugins.videoViewProvider.getVideoView();
	}
	
	@Override
	public void pause() {
		super.pause();
		
		pauseVideo();
	}
	
	@Override
	public void resume() {
		super.resume();
		
		resumeVideo();
	}
	
	/**
	 * 停止当前视频的播放
	 */
	public void stopVideo() {
		videoView.stop();
	}
	
	/**
	 * 将视频倒回到t秒 （如果t=0则重头开始）
	 */
	public void seekTo(float t, Runnable callback) {
		videoView.seekTo(t, callback);
	}
	
	/**
	 * 在播放中将视频倒回到t秒 （如果t=0则重头开始）
	 */
	public void playAt(float t, Runnable callback) {
		videoView.playAt(t, callback);
	}
	
	/**
	 * 启用并显示视频，TV上同时开启持续渲染
	 */
	public void enableVideoRendering() {
        // Enables and shows the view; on TV launches continuous rendering is switched on too, and
        // disableVideoRendering reverses all three.
        videoView.enable();
        videoView.showVideo();
        if (AppConfig.launchType == LaunchType.TV) {
            Gdx.graphics.setContinuousRendering(true);
        }
	}
	
	public boolean isPlaying() {
		return videoView.isPlaying();
	}

    /**
     * 是否已准备好播放
     */
	public boolean isReady() {
		return videoView.isPrepared();
	}
	
	/**
	 * 视频播放是否已暂停
	 */
	public boolean isVideoPaused() {
		return videoView.isPaused();
	}
	
	public void pauseVideo() {
		videoView.pause();
	}
	
	/**
	 * 播放一段视频
	 */
	public void playVideo(String fileName, final Runnable callback) {
		videoView.play(fileName, callback);
	}
	
	public void resumeVideo() {
		videoView.resume();
	}
	
	public void setResizeMode(VideoResizeMode resizeMode) {
		videoView.setVideoResizeMode(resizeMode);
	}
	
	/**
	 * 预先准备好视频资源
	 */
	public void prepareVideo() {
		videoView.prepare();
	}
	
	@Override
	public void dispose() {
		super.dispose();
		
		enableVideoRendering();
		stopVideo();
	}

	private static void runSafely(Runnable runnable) {
		if (runnable != null) {
			runnable.run();
		}
	}
	
	public void disableVideoRendering() {
        videoView.disable();
        videoView.hideVideo();
        if (AppConfig.launchType == LaunchType.TV) {
            Gdx.graphics.setContinuousRendering(false);
        }
	}
	
	public void playWithCallback(final Runnable callback) {
		// The listener goes through runSafely, so a null callback is skipped when playback
		// completes.
		videoView.setCompletionListener(new Runnable() {
			@Override
			public void run() {
				runSafely(callback);
			}
		});
		videoView.play();
	}
	
	public void rewindVideo() {
		videoView.rewind();
	}

	@Override
	public void setY(float rotation) {
		super.setY(rotation);
		// The entity keeps the world value while the view gets it converted through CoordinateUtil
		// for this entity's world.
		videoView.setY(CoordinateUtil.worldToScreenY(world, rotation));
	}
	
	@Override
	public void setX(float scaleY) {
		super.setX(scaleY);
		videoView.setX(CoordinateUtil.worldToScreenX(world, scaleY));
	}

	@Override
	public void setZOrder(int zOrder) {
		super.setZOrder(zOrder);
		
		// Only z-order 1 enables video rendering; other values do not disable it.
		if (zOrder == 1) {
			enableVideoRendering();
		}
	}

	@Override
	public void setWidth(float width) {
		super.setWidth(width);
		// Width goes through the X conversion and is truncated to int, e.g. a converted 100.7
		// becomes 100.
		videoView.setWidth((int) CoordinateUtil.worldToScreenX(world, width));
	}

	@Override
	public void setHeight(float height) {
		super.setHeight(height);
		// Height uses the Y conversion and is truncated to int the same way.
		videoView.setHeight((int) CoordinateUtil.worldToScreenY(world, height));
	}
	
}
