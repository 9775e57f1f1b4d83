/*
 * Passes the given game to the base chapter-break asset class and adds no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BChapterbreak7Asset extends BaseChapterbreakAsset {

	public BChapterbreak7Asset(JadeGame<?,?> game) {
		super(game);
	}
}
