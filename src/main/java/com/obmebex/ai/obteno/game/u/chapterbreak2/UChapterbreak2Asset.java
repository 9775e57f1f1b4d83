/*
 * Asset class for chapter break 2; its constructor hands the game straight to the base asset
 * class.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UChapterbreak2Asset extends BaseChapterbreakAsset {

	public UChapterbreak2Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
