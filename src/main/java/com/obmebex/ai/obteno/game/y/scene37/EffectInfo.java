/*
 * Declares the sound table for the scene. Each entry holds a lookup name, a MUSIC or SOUND kind, a
 * file path (left empty for some entries) and a note. YScene37World refers to entries by name.
 * start creates the four bg_idle tracks. A button press creates button_match_15 and water.
 * swirl_idle is looped while a swirl is within the camera's view.
 */
package com.obmebex.ai.obteno.game.y.scene37;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_boat", "MUSIC", "/audio/effect/bg_idle_boat.mp3", "背景循环"),
			new JadeEffectInfo("bg_idle_water_10", "MUSIC", "/audio/effect/bg_idle_water_10.wav", "背景循环"),
			new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
			new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
			new JadeEffectInfo("boat_in", "MUSIC", "", ""),
			new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", ""),
			new JadeEffectInfo("button_match_15", "MUSIC", "/audio/effect/button_match_15.mp3", "点击按钮"),
			new JadeEffectInfo("water", "SOUND", "", "船转向：点击按钮的时候同时放"),
			new JadeEffectInfo("barrier_2", "MUSIC", "", ""),
			new JadeEffectInfo("barrier_3", "MUSIC", "", ""),
			new JadeEffectInfo("barrier_4", "MUSIC", "", ""),
			new JadeEffectInfo("barrier_5", "MUSIC", "", ""),
			new JadeEffectInfo("barrier_6", "MUSIC", "", ""),
			new JadeEffectInfo("swirl_idle", "MUSIC", "swirl_idle.wav", "旋涡出现在屏幕里，循环，屏幕没有就消失"),
			new JadeEffectInfo("octopus_in", "MUSIC", "", "")
		};

	}

}
