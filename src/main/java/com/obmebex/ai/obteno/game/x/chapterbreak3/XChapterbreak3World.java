/*
 * World for chapter break 3; it adds nothing beyond passing its asset to BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class XChapterbreak3World extends BaseChapterbreakWorld<XChapterbreak3Game, XChapterbreak3Asset> {

	public XChapterbreak3World(XChapterbreak3Asset asset) {
		super(asset);
	}

	
}
