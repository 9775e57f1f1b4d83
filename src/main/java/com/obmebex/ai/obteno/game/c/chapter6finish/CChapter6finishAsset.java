/*
 * Chapter 6 finish assets; all loading logic comes from the chapter-finish asset base, given the
 * owning game.
 */
package com.obmebex.ai.obteno.game.c.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class  CChapter6finishAsset extends BaseChapterFinishAsset {

	public CChapter6finishAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
