/*
 * Chapter-five start world that only hands its asset to BaseChapterStartWorld, fixing the generic
 * game and asset types.
 */
package com.obmebex.ai.obteno.game.c.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class CChapter5startWorld extends BaseChapterStartWorld<CChapter5startGame, CChapter5startAsset> {

	public CChapter5startWorld(CChapter5startAsset asset) {
		super(asset);
	}

}
