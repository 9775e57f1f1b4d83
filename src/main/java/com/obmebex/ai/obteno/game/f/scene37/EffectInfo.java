/*
 * Lists twelve scene 37 sound effects, all of kind MUSIC. Only bg_idle_forest_1 carries a file
 * path and a note, and FScene37World loops it from start. Cutscene3's audio/animation_3 key ends
 * in one of these names.
 */
package com.obmebex.ai.obteno.game.f.scene37;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效类型信息，与游戏代码相关联
 */
public class EffectInfo extends com.obmebex.gdx.jade.JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {

		new JadeEffectInfo("animation_1", "MUSIC", "", ""),

		new JadeEffectInfo("animation_2", "MUSIC", "", ""),

		new JadeEffectInfo("animation_3", "MUSIC", "", ""),

		new JadeEffectInfo("gem_shine", "MUSIC", "", ""),

		new JadeEffectInfo("step_1", "MUSIC", "", ""),

		new JadeEffectInfo("step_2", "MUSIC", "", ""),

		new JadeEffectInfo("step_3", "MUSIC", "", ""),

		new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

		new JadeEffectInfo("1nursery", "MUSIC", "", ""),

		new JadeEffectInfo("2no", "MUSIC", "", ""),

		new JadeEffectInfo("3no", "MUSIC", "", ""),

		new JadeEffectInfo("4work", "MUSIC", "", "") };

	}

}
