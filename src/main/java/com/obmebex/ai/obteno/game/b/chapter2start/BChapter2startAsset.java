/*
 * Binds the chapter-start asset base to this package, forwarding the owning game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.b.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 开场动画
 */
public class BChapter2startAsset extends BaseChapterStartAsset {

	public BChapter2startAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
