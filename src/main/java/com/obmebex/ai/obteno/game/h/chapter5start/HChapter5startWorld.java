/*
 * Binds BaseChapterStartWorld to this chapter's game and asset types, forwarding the asset to the
 * base constructor.
 */
package com.obmebex.ai.obteno.game.h.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class HChapter5startWorld extends BaseChapterStartWorld<HChapter5startGame, HChapter5startAsset> {

	public HChapter5startWorld(HChapter5startAsset data) {
		super(data);

	}

}
