/*
 * Adds nothing to BaseSongTestWorld and binds it to the MSongGame and MSongAsset types.
 */
package com.obmebex.ai.obteno.game.m.song;

import com.obmebex.ai.obteno.game.base.song.BaseSongTestWorld;

public class MSongWorld extends BaseSongTestWorld<MSongGame, MSongAsset> {

	public MSongWorld(MSongAsset asset) {
		super(asset);
	}

}
