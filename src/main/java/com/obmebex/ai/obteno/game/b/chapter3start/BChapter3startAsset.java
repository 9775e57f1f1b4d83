/*
 * Binds the chapter-start asset base to this package, forwarding the owning game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.b.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 开场动画
 */
public class BChapter3startAsset extends BaseChapterStartAsset {

	public BChapter3startAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
