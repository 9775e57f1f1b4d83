/*
 * Chapter-break flow taken wholly from the shared base world; the constructor just hands the asset
 * object to it.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 游戏主要流程管理.
 */
public class IChapterbreakWorld extends BaseChapterbreakWorld<IChapterbreakGame, IChapterbreakAsset> {

	public IChapterbreakWorld(IChapterbreakAsset asset) {
		super(asset);
	}
}
