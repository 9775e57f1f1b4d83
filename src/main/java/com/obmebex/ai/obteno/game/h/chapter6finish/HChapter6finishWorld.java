/*
 * Binds BaseChapterFinishWorld to this chapter's game and asset types, forwarding the asset to the
 * base constructor.
 */
package com.obmebex.ai.obteno.game.h.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class HChapter6finishWorld extends BaseChapterFinishWorld<HChapter6finishGame, HChapter6finishAsset> {

	public HChapter6finishWorld(HChapter6finishAsset data) {
		super(data);

	}

}
