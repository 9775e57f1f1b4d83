/*
 * Chapter-break asset for this package; all behaviour comes from BaseChapterbreakAsset, built with
 * the owning game.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EChapterbreakAsset extends BaseChapterbreakAsset {

	public EChapterbreakAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
