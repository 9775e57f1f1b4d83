/*
 * Binds the chapter-six start scene to the shared chapter-start asset base, passing the owning
 * game through.
 */
package com.obmebex.ai.obteno.game.m.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MChapter6startAsset extends BaseChapterStartAsset {

	public MChapter6startAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
