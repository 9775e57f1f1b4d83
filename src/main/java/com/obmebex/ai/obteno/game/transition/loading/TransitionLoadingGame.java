/*
 * Lazily created singleton that plugs the loading-screen transition into the transition framework.
 * Starting delegates to the world's open sequence, where a black overlay fades out over the
 * opening animation. Finishing delegates to its close sequence, where the overlay fades to black
 * while stars launch. Both pass the caller's callback through. isTransitioning tolerates a missing
 * world; the other calls need it.
 */
package com.obmebex.ai.obteno.game.transition.loading;

import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionLoadingGame extends TransitionGame<TransitionLoadingWorld, TransitionLoadingAsset> {

	private static TransitionLoadingGame s_instance;

	public static TransitionLoadingGame getInstance() {
		if (s_instance == null) {
			s_instance = new TransitionLoadingGame();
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
		world.openLoadingTransition(from, to, callback);
	}

	@Override
	public boolean isTransitioning() {
		return world != null && world.isTransitioning();
	}

	@Override
	public boolean canSkip() {
		return true;
	}

	@Override
	public void finishTransition(JadeGame from, JadeGame to, Runnable callback) {
		world.closeLoadingTransition(from, to, callback);
	}
}
