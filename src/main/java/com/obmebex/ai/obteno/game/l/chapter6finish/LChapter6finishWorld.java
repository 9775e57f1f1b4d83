/*
 * Chapter 6 finish world tied to its game and asset types; its behaviour comes from
 * BaseChapterFinishWorld, which receives the asset.
 */
package com.obmebex.ai.obteno.game.l.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

/**
 * World script
 */
public class LChapter6finishWorld extends BaseChapterFinishWorld <LChapter6finishGame, LChapter6finishAsset> {

	public LChapter6finishWorld(LChapter6finishAsset data) {
		super(data);

	}

	
}
