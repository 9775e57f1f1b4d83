/*
 * Declares the sound effects for scene d.scene00d. The three background loops have file paths and
 * are started by DScene00dWorld.start, while water_z, walk_yy and 1how have empty paths.
 */
package com.obmebex.ai.obteno.game.d.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {

                // 背景循环
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_1", "MUSIC", "/audio/effect/bg_idle_water_1.mp3", "背景循环"),

                //water_z
                new JadeEffectInfo("water_z", "MUSIC", "", ""),

                //walk_yy
				new JadeEffectInfo("walk_yy", "MUSIC", "", ""),

				//1how
				new JadeEffectInfo("1how", "MUSIC", "", ""),

        };
	}

}
