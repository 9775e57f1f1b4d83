/*
 * Scene flow for this chapter start comes wholly from the base chapter-start world, built from the
 * scene's asset object.
 */
package com.obmebex.ai.obteno.game.i.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class IChapter7startWorld extends BaseChapterStartWorld<IChapter7startGame, IChapter7startAsset> {

	public IChapter7startWorld(IChapter7startAsset asset) {
		super(asset);
	}
}
