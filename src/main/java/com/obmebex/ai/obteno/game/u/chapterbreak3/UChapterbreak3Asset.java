/*
 * Asset class for chapter break 3; its constructor hands the game straight to the base asset
 * class.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UChapterbreak3Asset extends BaseChapterbreakAsset {

	public UChapterbreak3Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
