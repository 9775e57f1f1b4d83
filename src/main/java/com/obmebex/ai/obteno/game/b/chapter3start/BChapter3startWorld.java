/*
 * World class of this start game; its constructor passes the BChapter3startAsset on to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.b.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

/**
 * 开场动画
 */
public class BChapter3startWorld extends BaseChapterStartWorld<BChapter3startGame, BChapter3startAsset> {

	public BChapter3startWorld (BChapter3startAsset asset) {
		super(asset);
	}

}
