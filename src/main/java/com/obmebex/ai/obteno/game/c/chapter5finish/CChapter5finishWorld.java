/*
 * Chapter-five finish world that only hands its asset to BaseChapterFinishWorld, fixing the
 * generic game and asset types.
 */
package com.obmebex.ai.obteno.game.c.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class CChapter5finishWorld extends BaseChapterFinishWorld<CChapter5finishGame, CChapter5finishAsset> {

	public CChapter5finishWorld(CChapter5finishAsset asset) {
		super(asset);
	}

}
