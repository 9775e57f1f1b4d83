/*
 * Declares scene 38's sound effects. VScene38World starts the looping "bg_idle_forest_1" track,
 * and the other three entries have empty file paths.
 */
package com.obmebex.ai.obteno.game.v.scene38;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {

		this.data = new JadeEffectInfo[]{
				// 背景音效
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				// 入场音效
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("yy_action", "MUSIC", "", ""),
				new JadeEffectInfo("1there", "MUSIC", "", ""),
		};

	}
}
