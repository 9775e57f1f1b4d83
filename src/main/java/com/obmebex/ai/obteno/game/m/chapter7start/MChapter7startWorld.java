/*
 * Chapter-seven start world that adds nothing to the chapter-start base world and only forwards
 * its asset.
 */
package com.obmebex.ai.obteno.game.m.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class MChapter7startWorld extends BaseChapterStartWorld<MChapter7startGame, MChapter7startAsset> {

	public MChapter7startWorld(MChapter7startAsset asset) {
		super(asset);
	}
	
}
