/*
 * World of the chapterbreak game; all its behaviour comes from BaseChapterbreakWorld, which
 * receives the asset object.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 游戏世界
 */
public class LChapterbreakWorld extends BaseChapterbreakWorld<LChapterbreakGame, LChapterbreakAsset> {

	public LChapterbreakWorld(LChapterbreakAsset asset) {
		super(asset);
	}


}
