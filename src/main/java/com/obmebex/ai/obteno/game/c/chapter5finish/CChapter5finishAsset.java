/*
 * Chapter-five finish asset class; it adds nothing and passes the game straight to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.c.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CChapter5finishAsset extends BaseChapterFinishAsset {

	public CChapter5finishAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
