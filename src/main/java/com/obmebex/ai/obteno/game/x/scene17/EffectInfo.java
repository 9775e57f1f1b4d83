/*
 * Lists two sound entries for scene 17; only "bg_idle_forest_1", started by XScene17World, has a
 * file path.
 */
package com.obmebex.ai.obteno.game.x.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	{
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				new JadeEffectInfo("walk_in", "MUSIC", "", "")
		};
	}
}
