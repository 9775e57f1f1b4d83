/*
 * Chapter-five start asset class; it adds nothing and passes the game straight to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.c.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CChapter5startAsset extends BaseChapterStartAsset {

	public CChapter5startAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
