/*
 * World for chapter break 2; it adds nothing beyond passing its asset to BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class XChapterbreak2World extends BaseChapterbreakWorld<XChapterbreak2Game, XChapterbreak2Asset> {

	public XChapterbreak2World(XChapterbreak2Asset asset) {
		super(asset);
	}

	
}
