/*
 * Game entry for play mode that keeps one weakly held instance and reports "song.play" as its
 * name.
 */
package com.obmebex.ai.obteno.game.song.play;

import com.obmebex.ai.obteno.game.base.song.BaseSongGame;

import java.lang.ref.WeakReference;

public class SongPlayGame extends BaseSongGame<SongPlayWorld, SongPlayAsset> {

	/**
	 * Property key and its two values for the launch mode: play only, or play and learn.
	 */
	public static final String LAUNCH_MODE = "launchMode";
	public static final String LAUNCH_MODE_PLAY_ONLY = "playOnly";
	public static final String LAUNCH_MODE_PLAY_AND_LEARN = "playAndLearn";


	private static WeakReference<SongPlayGame> instanceRef;

	/**
	 * Same weak-reference lookup as listen mode: a cleared reference leads to a fresh game.
	 */
	public static SongPlayGame getInstance() {
		SongPlayGame game = instanceRef == null ? null : instanceRef.get();
		if (game == null) {
			game = new SongPlayGame();
			instanceRef = new WeakReference<SongPlayGame>(game);
		}

		return game;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}


}
