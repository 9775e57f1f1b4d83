package com.obmebex.ai.obteno.game.c.scene11;

/**
 * The steps the scene's cutscenes move through.
 */
public final class SceneFlow {

	public enum Step {
		/** The beaver shows how it fells the trees: the knowledge title is shown. */
		I
	}
}
