/*
 * Lists the sound entries for scene 16 by key; XScene16World plays "click" on each press and
 * starts "bg_idle_forest_1", the only entry with a file path.
 */
package com.obmebex.ai.obteno.game.x.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	{
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("game_match", "MUSIC", "", ""),
				new JadeEffectInfo("click", "MUSIC", "", "点击筛子瞬间"),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				new JadeEffectInfo("climb_in", "MUSIC", "", "")
		};
	}
}
