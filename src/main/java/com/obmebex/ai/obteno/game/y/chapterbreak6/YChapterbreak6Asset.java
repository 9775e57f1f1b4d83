/*
 * Asset holder for this chapter that adds nothing and only passes the game to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YChapterbreak6Asset extends BaseChapterbreakAsset {

	public YChapterbreak6Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
