/*
 * Declares scene 13's sixteen sound effects, all of kind MUSIC. Only protecting_1, zoom_14 and
 * bg_idle_bird_1 carry paths under /audio/effect/. The note on bg_idle_bird_1 marks it as a
 * background loop, and KScene13World.start creates it. The other entries have empty paths, and
 * five of them have keys that begin with a digit.
 */
package com.obmebex.ai.obteno.game.k.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("box_disappear", "MUSIC", "", ""),
				new JadeEffectInfo("box_return", "MUSIC", "", ""),
				new JadeEffectInfo("opne_eye_1", "MUSIC", "", ""),
				new JadeEffectInfo("opne_eye_2", "MUSIC", "", ""),
				new JadeEffectInfo("protecting_1", "MUSIC", "/audio/effect/protecting_1.mp3", ""),
				new JadeEffectInfo("stand_up", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
				new JadeEffectInfo("1finally", "MUSIC", "", ""),
				new JadeEffectInfo("2unknow", "MUSIC", "", ""),
				new JadeEffectInfo("3this", "MUSIC", "", ""),
				new JadeEffectInfo("4not", "MUSIC", "", ""),
				new JadeEffectInfo("5nothing", "MUSIC", "", ""), };
	}
}
