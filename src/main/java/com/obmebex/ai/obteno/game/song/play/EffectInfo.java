/*
 * Lists play mode's effects: two slide-in sounds and four numbered click sounds. The click sounds
 * are registered as MUSIC rather than SOUND, each with a note in its last field.
 */
package com.obmebex.ai.obteno.game.song.play;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("object_slide_in", "SOUND", "", ""),
				new JadeEffectInfo("object_slide_in2", "SOUND", "", ""),
				new JadeEffectInfo("click_1", "MUSIC", "", "按键声音：随机1"),
				new JadeEffectInfo("click_2", "MUSIC", "", "按键声音：随机2"),
				new JadeEffectInfo("click_3", "MUSIC", "", "按键声音：随机3"),
				new JadeEffectInfo("click_4", "MUSIC", "", "按键声音：随机4")

		};
	}

}
