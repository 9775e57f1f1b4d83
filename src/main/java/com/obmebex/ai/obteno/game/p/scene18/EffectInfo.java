/*
 * Sound-effect table for scene 18: each entry gives a key, the type "MUSIC", a file path and a
 * note.
 */
package com.obmebex.ai.obteno.game.p.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 特效信息
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * PScene18World.start creates the "bg_idle_water" and "bg_idle_snow" entries by key. These are
	 * the two entries whose note is "背景循环".
	 */
	public EffectInfo() {
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bg_idle_water", "MUSIC",  "/audio/effect/bg_idle_water.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_snow", "MUSIC",  "/audio/effect/bg_idle_snow.mp3", "背景循环"),
				new JadeEffectInfo("action_4", "MUSIC",  "/audio/effect/action_4.mp3" ,""),
				new JadeEffectInfo("action_5", "MUSIC",  "/audio/effect/action_5.mp3" ,""),
				new JadeEffectInfo("eat_fish", "MUSIC",  "" ,""),
				new JadeEffectInfo("put_down_photos", "MUSIC",  "/audio/effect/put_down_photos.mp3" ,""),
				new JadeEffectInfo("fairy_action", "MUSIC",  "" ,""),
				new JadeEffectInfo("1go", "MUSIC",  "" ,"")

		};
	}
}
