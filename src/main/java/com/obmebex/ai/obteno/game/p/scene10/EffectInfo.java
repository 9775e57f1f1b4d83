/*
 * Registers the sounds of the p.scene10 scene by key, every one in the MUSIC category. Only some
 * of them carry an mp3 path under /audio/effect/.
 */
package com.obmebex.ai.obteno.game.p.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// bg_idle_bird_1 is the loop that PScene10World.start opens by key, so a rename here needs
		// the same change there. The three communicator entries have no path, while
		// put_down_photos beside them has one.
		data = new JadeEffectInfo[] { //
				// 背景循环
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"), //

				new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""), //
				new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""), //

				new JadeEffectInfo("communicator_1", "MUSIC", "", ""), //
				new JadeEffectInfo("communicator_2", "MUSIC", "", ""), //
				new JadeEffectInfo("communicator_3", "MUSIC", "", ""), //
				new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""), //

				new JadeEffectInfo("transition_in_1", "MUSIC", "", ""), //
				new JadeEffectInfo("transition_in_2", "MUSIC", "", ""), //

				new JadeEffectInfo("1daola", "MUSIC", "", ""), //
				new JadeEffectInfo("2laileya", "MUSIC", "", ""), //
				new JadeEffectInfo("3dui", "MUSIC", "", ""), //
				new JadeEffectInfo("4kuailai", "MUSIC", "", ""), //
				new JadeEffectInfo("5bangmang", "MUSIC", "", ""), //
				new JadeEffectInfo("6jinkuai", "MUSIC", "", ""), //
				new JadeEffectInfo("7go", "MUSIC", "", ""), //
		};
	}
}
