/*
 * Declares the nine sound effects scene9 can create by name; only "bg_idle_bird" has a file path
 * and a description, while the other eight leave both empty.
 */
package com.obmebex.ai.obteno.game.e.scene9;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[]{

				// fx
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("guard_action", "MUSIC", "", ""),
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3",  "背景循环"),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("congratulation", "MUSIC", "", ""),
				new JadeEffectInfo("thankyou", "MUSIC", "", ""),
			
			};
	}
}
