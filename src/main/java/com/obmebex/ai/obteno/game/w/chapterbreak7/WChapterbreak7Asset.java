/*
 * Asset holder for this chapter break; it adds nothing to the base chapter-break asset class and
 * only passes the game on.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WChapterbreak7Asset extends BaseChapterbreakAsset {

	public WChapterbreak7Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
