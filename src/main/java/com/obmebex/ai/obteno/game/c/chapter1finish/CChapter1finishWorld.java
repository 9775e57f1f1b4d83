/*
 * World for the chapter one finish game, using the base chapter-finish behaviour unchanged.
 */
package com.obmebex.ai.obteno.game.c.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class CChapter1finishWorld  extends BaseChapterFinishWorld<CChapter1finishGame, CChapter1finishAsset> {

	public CChapter1finishWorld(CChapter1finishAsset asset) {
		super(asset);
	}

}
