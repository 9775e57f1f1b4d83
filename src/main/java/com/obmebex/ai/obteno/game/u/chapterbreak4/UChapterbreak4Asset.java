/*
 * Asset class for chapter break 4; its constructor hands the game straight to the base asset
 * class.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UChapterbreak4Asset extends BaseChapterbreakAsset {

	public UChapterbreak4Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
