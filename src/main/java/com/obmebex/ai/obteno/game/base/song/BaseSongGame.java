/*
 * Base for song games; it fixes the index at 1 and reports its game name as its type.
 */
package com.obmebex.ai.obteno.game.base.song;

import com.obmebex.ai.obteno.game.base.BaseGame;

public abstract class BaseSongGame<W extends BaseSongWorld, A extends BaseSongAsset> extends BaseGame<W, A> {

	public BaseSongGame() {
		setIndex(1);
	}

	public String getType() {
		return getGameName();
	}
}
