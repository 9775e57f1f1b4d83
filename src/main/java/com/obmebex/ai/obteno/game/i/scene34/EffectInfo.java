/*
 * Lists the eight sound effects of scene 34, all of type MUSIC. Only "bg_idle_bird" and
 * "magic_tp_5" give an explicit file path under /audio/effect/.
 */
package com.obmebex.ai.obteno.game.i.scene34;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("magic_tp", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
				new JadeEffectInfo("1end", "MUSIC", "", ""),
		};
	}
}
