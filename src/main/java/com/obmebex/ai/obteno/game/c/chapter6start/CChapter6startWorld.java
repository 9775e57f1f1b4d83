/*
 * Chapter 6 start world; the chapter-start world base supplies all behaviour from the asset passed
 * in.
 */
package com.obmebex.ai.obteno.game.c.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class CChapter6startWorld extends BaseChapterStartWorld<CChapter6startGame, CChapter6startAsset> {

	public CChapter6startWorld(CChapter6startAsset asset) {
		super(asset);
	}
}
