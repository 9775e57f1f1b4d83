/*
 * World for chapter break 6; it adds nothing beyond passing its asset to BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class XChapterbreak6World extends BaseChapterbreakWorld<XChapterbreak6Game, XChapterbreak6Asset> {

	public XChapterbreak6World(XChapterbreak6Asset asset) {
		super(asset);
	}

	
}
