/*
 * Asset class for this chapter break; its constructor hands the game straight to the base asset
 * class.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UChapterbreakAsset extends BaseChapterbreakAsset {

	public UChapterbreakAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
