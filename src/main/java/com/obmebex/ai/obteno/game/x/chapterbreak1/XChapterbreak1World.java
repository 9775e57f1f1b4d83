/*
 * World for chapter break 1; it adds nothing beyond passing its asset to BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class XChapterbreak1World extends BaseChapterbreakWorld<XChapterbreak1Game, XChapterbreak1Asset> {

	public XChapterbreak1World(XChapterbreak1Asset asset) {
		super(asset);
	}

	
}
