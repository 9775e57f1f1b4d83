/*
 * Binds the chapter-seven start scene to the shared chapter-start asset base, passing the owning
 * game through.
 */
package com.obmebex.ai.obteno.game.m.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MChapter7startAsset extends BaseChapterStartAsset {

	public MChapter7startAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
