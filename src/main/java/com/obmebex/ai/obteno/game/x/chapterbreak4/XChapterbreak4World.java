/*
 * World for chapter break 4; it adds nothing beyond passing its asset to BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class XChapterbreak4World extends BaseChapterbreakWorld<XChapterbreak4Game, XChapterbreak4Asset> {

	public XChapterbreak4World(XChapterbreak4Asset asset) {
		super(asset);
	}

	
}
