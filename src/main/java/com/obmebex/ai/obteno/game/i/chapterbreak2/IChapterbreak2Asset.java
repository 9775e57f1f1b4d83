/*
 * Asset class for this chapter break; it only forwards the owning game to the shared base
 * chapter-break asset class.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源类
 * 
 */
public class IChapterbreak2Asset extends BaseChapterbreakAsset {

	public IChapterbreak2Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
