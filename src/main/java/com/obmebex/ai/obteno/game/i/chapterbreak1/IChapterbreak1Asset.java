/*
 * Asset class for this chapter break; it only forwards the owning game to the shared base
 * chapter-break asset class.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源类
 * 
 */
public class IChapterbreak1Asset extends BaseChapterbreakAsset {

	public IChapterbreak1Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
