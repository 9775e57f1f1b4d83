/*
 * Declares the sound effects for scene d.scene00b. Only the two background loops carry a file
 * path, and DScene00bWorld.start plays both by their first argument.
 */
package com.obmebex.ai.obteno.game.d.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {

                // 气泡
                new JadeEffectInfo("bubble", "MUSIC", "", ""),

                // 背景循环
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),

                new JadeEffectInfo("1yi", "MUSIC", "", ""),

                //2move
                new JadeEffectInfo("2move", "MUSIC", "", ""),

        };
	}

}
