/*
 * Chapter 7 start world; the chapter-start world base supplies all behaviour from the asset passed
 * in.
 */
package com.obmebex.ai.obteno.game.c.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class CChapter7startWorld extends BaseChapterStartWorld<CChapter7startGame, CChapter7startAsset> {

	public CChapter7startWorld(CChapter7startAsset asset) {
		super(asset);
	}
}
