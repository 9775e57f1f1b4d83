/*
 * Chapter-break flow taken wholly from the shared base world; the constructor just hands the asset
 * object to it.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 游戏主要流程管理.
 */
public class IChapterbreak3World extends BaseChapterbreakWorld<IChapterbreak3Game, IChapterbreak3Asset> {

	public IChapterbreak3World(IChapterbreak3Asset asset) {
		super(asset);
	}
}
