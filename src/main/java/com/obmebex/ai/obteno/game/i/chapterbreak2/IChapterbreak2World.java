/*
 * Chapter-break flow taken wholly from the shared base world; the constructor just hands the asset
 * object to it.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 游戏主要流程管理.
 */
public class IChapterbreak2World extends BaseChapterbreakWorld<IChapterbreak2Game, IChapterbreak2Asset> {

	public IChapterbreak2World(IChapterbreak2Asset asset) {
		super(asset);
	}
}
