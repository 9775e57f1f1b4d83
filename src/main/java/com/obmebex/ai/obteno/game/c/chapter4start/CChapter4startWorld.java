/*
 * Chapter-four start world that only hands its asset to BaseChapterStartWorld, fixing the generic
 * game and asset types.
 */
package com.obmebex.ai.obteno.game.c.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class CChapter4startWorld extends BaseChapterStartWorld<CChapter4startGame, CChapter4startAsset> {

	public CChapter4startWorld(CChapter4startAsset asset) {
		super(asset);
	}

}
