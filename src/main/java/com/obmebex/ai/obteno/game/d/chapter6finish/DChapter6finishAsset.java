/*
 * Asset holder for the chapter 6 finish scene that hands the game it serves straight to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.d.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DChapter6finishAsset extends BaseChapterFinishAsset {

	public DChapter6finishAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
