/*
 * Chapter-finish asset for this package; the constructor only passes the game to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.e.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EChapter6finishAsset extends BaseChapterFinishAsset {

	public EChapter6finishAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
