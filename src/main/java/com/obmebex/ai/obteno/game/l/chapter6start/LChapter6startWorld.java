/*
 * Chapter 6 start world tied to its game and asset types; its behaviour comes from
 * BaseChapterStartWorld, which receives the asset.
 */
package com.obmebex.ai.obteno.game.l.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

/**
 * World script
 */
public class LChapter6startWorld extends BaseChapterStartWorld <LChapter6startGame, LChapter6startAsset> {

	public LChapter6startWorld(LChapter6startAsset data) {
		super(data);

	}

	
}
