/*
 * Lists scene 0a's sound entries. Both water loops are marked as background loops and are started
 * by PScene0aWorld.start. The other six entries have empty paths.
 */
package com.obmebex.ai.obteno.game.p.scene0a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 素材管理 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {

		data = new JadeEffectInfo[] {

				// 音效

				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
				new JadeEffectInfo("animation_1", "MUSIC", "", ""),
				new JadeEffectInfo("animation_2", "MUSIC", "", ""),
				new JadeEffectInfo("animation_3", "MUSIC", "", ""),
				new JadeEffectInfo("1fly", "MUSIC", "", ""),
				new JadeEffectInfo("2jieshao","MUSIC","",""),
				new JadeEffectInfo("3zhuanchang","MUSIC","",""),



		};
	}
}
