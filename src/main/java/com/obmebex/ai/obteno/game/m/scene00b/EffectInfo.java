/*
 * Names the sound effects of scene m.scene00b so that MScene00bWorld can reach them by name
 * through getMediaByName.
 */
package com.obmebex.ai.obteno.game.m.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only the first two entries give a file path and the background-loop label, and start
		// plays exactly these two. The second key is bg_idle_wind_7, not the bg_idle_wind used in
		// scene 00a, so the world must use this exact name.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_desert", "MUSIC", "/audio/effect/bg_idle_desert.mp3",
						"背景循环"),
				new JadeEffectInfo("bg_idle_wind_7", "MUSIC", "/audio/effect/bg_idle_wind_7.mp3",
						"背景循环"),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
				new JadeEffectInfo("mouse_appear", "MUSIC", "", ""),
				new JadeEffectInfo("mouse_jump", "MUSIC", "", ""),
				new JadeEffectInfo("mouse_walk", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("1mirror", "MUSIC", "", ""),
				new JadeEffectInfo("2wow", "MUSIC", "", ""),
				new JadeEffectInfo("3where", "MUSIC", "", ""),
				new JadeEffectInfo("4good", "MUSIC", "", ""),
		};
	}

}
