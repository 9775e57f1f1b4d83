/*
 * Lists the named sound effects and music that scene31b can play. NScene31bWorld starts three of
 * the looping entries in start() and plays 2mofabang in its speech stage.
 */
package com.obmebex.ai.obteno.game.n.scene31b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		// Four entries carry an mp3 path. The notes mark the three bg_idle entries as a background
		// loop and tie 2mofabang to the moment the asr wand appears.
		final JadeEffectInfo[] INFO = {
			new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
			new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
			new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
			new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
			new JadeEffectInfo("boat_appear", "MUSIC", "", ""),
			new JadeEffectInfo("boat_jump", "MUSIC", "", ""),
			new JadeEffectInfo("boat_start", "MUSIC", "", ""),
			new JadeEffectInfo("paper_animation", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
			new JadeEffectInfo("1diu", "MUSIC", "", ""),
			new JadeEffectInfo("2mofabang", "MUSIC", "", "asr魔法棒出现瞬间"),
			new JadeEffectInfo("3mofabang", "MUSIC", "", ""),
			new JadeEffectInfo("4chufa", "MUSIC", "", "")
		};
		data = INFO;
	}
}
