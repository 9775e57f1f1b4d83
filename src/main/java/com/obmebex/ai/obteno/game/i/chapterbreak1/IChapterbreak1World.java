/*
 * Chapter-break flow taken wholly from the shared base world; the constructor just hands the asset
 * object to it.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

/**
 * 游戏主要流程管理.
 */
public class IChapterbreak1World extends BaseChapterbreakWorld<IChapterbreak1Game, IChapterbreak1Asset> {

	public IChapterbreak1World(IChapterbreak1Asset asset) {
		super(asset);
	}
}
