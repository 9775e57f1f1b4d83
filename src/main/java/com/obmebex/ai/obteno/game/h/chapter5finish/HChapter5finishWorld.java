/*
 * Binds BaseChapterFinishWorld to this chapter's game and asset types, forwarding the asset to the
 * base constructor.
 */
package com.obmebex.ai.obteno.game.h.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class HChapter5finishWorld extends BaseChapterFinishWorld<HChapter5finishGame, HChapter5finishAsset> {

	public HChapter5finishWorld(HChapter5finishAsset data) {
		super(data);
	}

}
