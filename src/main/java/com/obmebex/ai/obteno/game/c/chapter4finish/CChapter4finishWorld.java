/*
 * Chapter-four finish world that only hands its asset to BaseChapterFinishWorld, fixing the
 * generic game and asset types.
 */
package com.obmebex.ai.obteno.game.c.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class CChapter4finishWorld extends BaseChapterFinishWorld<CChapter4finishGame, CChapter4finishAsset> {

	public CChapter4finishWorld(CChapter4finishAsset asset) {
		super(asset);
	}

}
