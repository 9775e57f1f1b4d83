/*
 * Chapter 6 finish world; the chapter-finish world base supplies all behaviour from the asset
 * passed in.
 */
package com.obmebex.ai.obteno.game.c.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class CChapter6finishWorld extends BaseChapterFinishWorld<CChapter6finishGame ,CChapter6finishAsset> {

	public CChapter6finishWorld( CChapter6finishAsset asset) {
		super(asset);
	}
}
