/*
 * World class of this finish game; its constructor hands the BChapter3finishAsset to
 * BaseChapterFinishWorld unchanged.
 */
package com.obmebex.ai.obteno.game.b.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

/**
 * 过关动画
 */
public class BChapter3finishWorld extends BaseChapterFinishWorld<BChapter3finishGame, BChapter3finishAsset> {

	public BChapter3finishWorld (BChapter3finishAsset asset) {
		super(asset);
	}

}
