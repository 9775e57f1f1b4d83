/*
 * Asset class for chapter one finish; it adds nothing to the base chapter-finish assets.
 */
package com.obmebex.ai.obteno.game.c.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CChapter1finishAsset extends BaseChapterFinishAsset {

	public CChapter1finishAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
