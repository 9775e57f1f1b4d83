/*
 * Lists scene 25's sound effects: the forest background loop that ZScene25World.start requests,
 * plus an animation entry with no path.
 */
package com.obmebex.ai.obteno.game.z.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("animation", "MUSIC", "", ""),

		};
	}
}
