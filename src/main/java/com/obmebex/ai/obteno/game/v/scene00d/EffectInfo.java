/*
 * Registers the scene's sound effects by name, all typed MUSIC. Only bg_idle_forest_1 carries a
 * file path and description, and VScene00dWorld.start plays it by that name.
 */
package com.obmebex.ai.obteno.game.v.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				new JadeEffectInfo("run_out", "MUSIC", "", ""),
				new JadeEffectInfo("take_photo", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("7you", "MUSIC", "", ""),
				new JadeEffectInfo("8qul", "MUSIC", "", ""),
				new JadeEffectInfo("9go", "MUSIC", "", ""), };
	}
}
