/*
 * Asset class for chapter break 1; its constructor hands the game straight to the base asset
 * class.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UChapterbreak1Asset extends BaseChapterbreakAsset {

	public UChapterbreak1Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
