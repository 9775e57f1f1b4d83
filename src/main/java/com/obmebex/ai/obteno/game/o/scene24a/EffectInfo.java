/*
 * Lists the sound effects for scene 24a as MUSIC rows keyed by name. Only bg_idle_water_2 has a
 * file path and a description. OScene24aWorld.start passes that key to createAudio to start the
 * scene's background loop.
 */
package com.obmebex.ai.obteno.game.o.scene24a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("octopus_action_1", "MUSIC", "", ""),
			new JadeEffectInfo("octopus_action_2", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("walk_in", "MUSIC", "", ""),
			new JadeEffectInfo("10chou", "MUSIC", "", ""),
			new JadeEffectInfo("11ohou", "MUSIC", "", ""),
			new JadeEffectInfo("12now", "MUSIC", "", ""),
			new JadeEffectInfo("13laji", "MUSIC", "", ""),
			new JadeEffectInfo("14zaogao", "MUSIC", "", ""),
			new JadeEffectInfo("15qukan", "MUSIC", "", "")
		};
	}

}
