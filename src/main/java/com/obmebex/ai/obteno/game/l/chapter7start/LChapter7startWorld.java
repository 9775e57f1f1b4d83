/*
 * World of the chapter-7 start game; its behaviour comes from BaseChapterStartWorld, which
 * receives the asset object.
 */
package com.obmebex.ai.obteno.game.l.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

/**
 * 游戏世界
 */
public class LChapter7startWorld extends BaseChapterStartWorld<LChapter7startGame, LChapter7startAsset> {

	public LChapter7startWorld(LChapter7startAsset asset) {
		super(asset);
	}


}
