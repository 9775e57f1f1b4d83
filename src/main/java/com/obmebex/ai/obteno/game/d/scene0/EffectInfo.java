/*
 * Lists the sound effects of the d.scene0 scene by key, each of type MUSIC. Only bg_idle_bird
 * carries a file path and a description, and it is the sound that DScene0World.start loops.
 */
package com.obmebex.ai.obteno.game.d.scene0;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		// DScene0World looks sounds up by these keys, as it does with bg_idle_bird, so renaming an
		// entry here also means changing that lookup.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("action_4", "MUSIC", "", ""),

				new JadeEffectInfo("action_5", "MUSIC", "", ""),

				new JadeEffectInfo("door_hit", "MUSIC", "", ""),

				new JadeEffectInfo("door_open", "MUSIC", "", ""),

				new JadeEffectInfo("odor_appear", "MUSIC", "", ""),

				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

				new JadeEffectInfo("run_yy", "MUSIC", "", ""),

				new JadeEffectInfo("smell", "MUSIC", "", ""),

				new JadeEffectInfo("transition_in", "MUSIC", "", ""),

				new JadeEffectInfo("walk_yy", "MUSIC", "", ""),

				new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),

				new JadeEffectInfo("1arrive", "MUSIC", "", ""),

				new JadeEffectInfo("2walk", "MUSIC", "", ""),

				new JadeEffectInfo("3smell", "MUSIC", "", ""),

				new JadeEffectInfo("4welcome", "MUSIC", "", ""),

				new JadeEffectInfo("bubble", "MUSIC", "", ""),

		};
	}

}
