/*
 * Asset class for chapter break 2; its constructor only hands the game to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XChapterbreak2Asset extends BaseChapterbreakAsset {

	public XChapterbreak2Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
