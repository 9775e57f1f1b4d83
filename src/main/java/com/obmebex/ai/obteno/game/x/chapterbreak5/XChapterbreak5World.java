/*
 * World for chapter break 5; it adds nothing beyond passing its asset to BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class XChapterbreak5World extends BaseChapterbreakWorld<XChapterbreak5Game, XChapterbreak5Asset> {

	public XChapterbreak5World(XChapterbreak5Asset asset) {
		super(asset);
	}

	
}
