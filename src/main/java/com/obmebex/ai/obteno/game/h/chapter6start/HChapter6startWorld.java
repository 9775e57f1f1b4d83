/*
 * Binds BaseChapterStartWorld to this chapter's game and asset types, forwarding the asset to the
 * base constructor.
 */
package com.obmebex.ai.obteno.game.h.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class HChapter6startWorld extends BaseChapterStartWorld<HChapter6startGame, HChapter6startAsset> {

	public HChapter6startWorld(HChapter6startAsset data) {
		super(data);

	}

}
