/*
 * Chapter 5 finish asset type; it adds nothing to BaseChapterFinishAsset and only hands the game
 * to its constructor.
 */
package com.obmebex.ai.obteno.game.l.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Game asset
 */
public class LChapter5finishAsset extends BaseChapterFinishAsset {

	public LChapter5finishAsset(JadeGame<?, ?> game) {
		super(game);
	}
	

}
