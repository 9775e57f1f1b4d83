/*
 * Asset class for chapter break 6; its constructor only hands the game to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XChapterbreak6Asset extends BaseChapterbreakAsset {

	public XChapterbreak6Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
