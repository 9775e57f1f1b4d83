/*
 * Asset class for chapter break 1; its constructor only hands the game to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XChapterbreak1Asset extends BaseChapterbreakAsset {

	public XChapterbreak1Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
