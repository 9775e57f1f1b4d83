/*
 * Game entry for listen mode that hands out a weakly held shared instance and reads the recording
 * flag from its properties.
 */
package com.obmebex.ai.obteno.game.song.listen;

import com.obmebex.ai.obteno.game.base.song.BaseSongGame;

import java.lang.ref.WeakReference;

public class SongListenGame extends BaseSongGame<SongListenWorld, SongListenAsset> {
	public static final String PARAMETER_RECORDING = "recording";

	private static WeakReference<SongListenGame> instanceRef;

	/**
	 * The instance is reused while still reachable; once the weak reference is cleared, a new game
	 * is built.
	 */
	public static SongListenGame getInstance() {
		SongListenGame game = instanceRef == null ? null : instanceRef.get();
		if (game == null) {
			game = new SongListenGame();
			instanceRef = new WeakReference<SongListenGame>(game);
		}

		return game;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

	/**
	 * Only the exact string "true" counts; a missing property or any other value means not
	 * recording.
	 */
	public boolean isRecording() {
		return hasProperty(PARAMETER_RECORDING) && getProperty(PARAMETER_RECORDING).equals("true");
	}


}
