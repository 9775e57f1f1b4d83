/*
 * Lazily created singleton that plugs the fade transition into the transition framework by
 * forwarding start and finish requests to its world. The game name is the asset type key, so the
 * fade assets are looked up under it. isTransitioning reports false while no world exists, but
 * starting or finishing needs the world in place.
 */
package com.obmebex.ai.obteno.game.transition.fade;

import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionFadeGame extends TransitionGame<TransitionFadeWorld, TransitionFadeAsset> {

	private static TransitionFadeGame s_instance;

	public static TransitionFadeGame getInstance() {
		if (s_instance == null) {
			s_instance = new TransitionFadeGame();
		}
		return s_instance;
	}

	@Override
	public String getPackageName() {
		return "aiphonics";
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

	@Override
	public void startTransition(JadeGame from, JadeGame to, Runnable callback) {
		world.startFade(from, to, callback);
	}

	@Override
	public boolean isTransitioning() {
		return world != null && world.isFading();
	}

	@Override
	public boolean canSkip() {
		return true;
	}

	@Override
	public void finishTransition(JadeGame from, JadeGame to, Runnable callback) {
		// Finishing only runs the callback at once; it does not stop a fade tween that is already
		// running.
		world.runImmediately(from, to, callback);
	}
}
