/*
 * World class of this start game; its constructor passes the BChapter2startAsset on to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.b.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

/**
 * 开场动画
 */
public class BChapter2startWorld extends BaseChapterStartWorld<BChapter2startGame, BChapter2startAsset> {

	public BChapter2startWorld (BChapter2startAsset asset) {
		super(asset);
	}

}
