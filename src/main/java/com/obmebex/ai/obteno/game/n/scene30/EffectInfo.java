/*
 * Registers scene 30's sound effects by key, type, path and note; NScene30World.start creates the
 * two looping entries, bg_idle_water and bg_idle_boat_2, by key.
 */
package com.obmebex.ai.obteno.game.n.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The fourth argument is a free-text note, and only the two background loops carry one
		// here.
		data = new JadeEffectInfo[] {
			// 背景音乐
			new JadeEffectInfo("bg_idle_water"   , "MUSIC", "/audio/effect/bg_idle_water.mp3"     , "背景循环"),
			new JadeEffectInfo("bg_idle_boat_2" , "MUSIC", "/audio/effect/bg_idle_boat_2.mp3"      , "背景循环"),
			new JadeEffectInfo("book_effect", "MUSIC", "", ""),
			new JadeEffectInfo("book_open", "MUSIC", "", ""),
			new JadeEffectInfo("book_out", "MUSIC", "", ""),
			new JadeEffectInfo("cloth_in", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),

			new JadeEffectInfo("spin_2", "MUSIC", "", ""),
			new JadeEffectInfo("1ouhou", "MUSIC", "", ""),
			new JadeEffectInfo("2shide", "MUSIC", "", ""),
			new JadeEffectInfo("3yaode", "MUSIC", "", ""),
			new JadeEffectInfo("4kuoyi", "MUSIC", "", ""),


		};
	}
}
