/*
 * Registers the fourteen sound effects of scene 25 in the inherited data array. Each row gives a
 * key, a playback kind, a file path and a Chinese note.
 */
package com.obmebex.ai.obteno.game.h.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		super();
		// Only touch_down_stone and touch_down_10 carry a path under /audio/effect/ and a note,
		// and touch_down_10 alone is SOUND instead of MUSIC. Every other row leaves its path and
		// note empty.
		this.data = new JadeEffectInfo[] {
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("match", "MUSIC", "", ""),
				new JadeEffectInfo("change", "MUSIC", "", ""),
				new JadeEffectInfo("match_1", "MUSIC", "", ""),
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("transition_out", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_stone", "MUSIC", "/audio/effect/touch_down_stone.mp3", "旋转方块"),
				new JadeEffectInfo("touch_down_10", "SOUND", "/audio/effect/touch_down_10.mp3", "点击更改颜色"),
				new JadeEffectInfo("shake_1", "MUSIC", "", ""),
				new JadeEffectInfo("1wall", "MUSIC", "", ""),
				new JadeEffectInfo("2yi", "MUSIC", "", ""),
				new JadeEffectInfo("3next", "MUSIC", "", ""),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),
				

		};
		
	}
}
