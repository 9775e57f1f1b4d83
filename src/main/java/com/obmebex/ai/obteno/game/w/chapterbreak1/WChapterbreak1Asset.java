/*
 * Asset holder for chapter break 1 that only passes the game up to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WChapterbreak1Asset extends BaseChapterbreakAsset {

	public WChapterbreak1Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
