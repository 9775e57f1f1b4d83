/*
 * Declares an empty list of global sound effects for the chapter report screen.
 */
package com.obmebex.ai.obteno.game.ui.quiz.chapterreport;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	{
		// 设置全局声效列表
		data = new JadeEffectInfo[] {

		};
	}

}
