/*
 * Asset class for chapter break 5; its constructor hands the game straight to the base asset
 * class.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UChapterbreak5Asset extends BaseChapterbreakAsset {

	public UChapterbreak5Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
