/*
 * Binds the song test world base to GSongGame and GSongAsset, passing the asset object through
 * unchanged.
 */
package com.obmebex.ai.obteno.game.g.song;

import com.obmebex.ai.obteno.game.base.song.BaseSongTestWorld;

public class GSongWorld extends BaseSongTestWorld<GSongGame, GSongAsset> {

	public GSongWorld(GSongAsset data) {
		super(data);
	}
}
