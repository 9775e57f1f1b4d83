/*
 * Chapter-six start world that adds nothing to the chapter-start base world and only forwards its
 * asset.
 */
package com.obmebex.ai.obteno.game.m.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class MChapter6startWorld extends BaseChapterStartWorld<MChapter6startGame, MChapter6startAsset> {

	public MChapter6startWorld(MChapter6startAsset asset) {
		super(asset);
	}
	
}
