/*
 * Chapter-break asset that keeps the base asset set and only passes the game to the superclass.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 单元间休息游戏
 * 
 */
public class QChapterbreakAsset extends BaseChapterbreakAsset {

	public QChapterbreakAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
