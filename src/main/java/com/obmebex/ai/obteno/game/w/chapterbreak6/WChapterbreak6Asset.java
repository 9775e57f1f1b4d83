/*
 * Asset holder for this chapter break; it adds nothing to the base chapter-break asset class and
 * only passes the game on.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WChapterbreak6Asset extends BaseChapterbreakAsset {

	public WChapterbreak6Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
