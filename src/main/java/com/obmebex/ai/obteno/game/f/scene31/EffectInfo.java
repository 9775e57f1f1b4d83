/*
 * Lists the scene's sounds by key, path and note, each typed MUSIC, and FScene31World plays them
 * by key through createSoundNamed, stopSoundNamed and playMusicNamed. Several entries have an
 * empty path.
 */
package com.obmebex.ai.obteno.game.f.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 声音配置文件
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The three wrong_answer keys are the pool wrongAnswerAction picks from at random,
		// flag_walk_2 is looped while the flag is held, and 1_fail to 3_fail share their names
		// with the fail animations that wrongAnswerAction builds from a target's tag.
		data = new JadeEffectInfo[] {

				new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),

				new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景循环"),

				new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", "背景循环"),

				new JadeEffectInfo("flag_walk_2", "MUSIC", "/audio/effect/flag_walk_2.mp3", "移动旗子，循环"),

				new JadeEffectInfo("animation", "MUSIC", "", ""),

				new JadeEffectInfo("flag_match_1", "MUSIC", "/audio/effect/flag_match_1.mp3", ""),

				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "到错误的位置播放，随机"),

				new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "到错误的位置播放，随机"),

				new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "到错误的位置播放，随机"),

				new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),

				new JadeEffectInfo("1_fail", "MUSIC", "", ""),

				new JadeEffectInfo("2_fail", "MUSIC", "", ""),

				new JadeEffectInfo("3_fail", "MUSIC", "", ""),

				new JadeEffectInfo("bgm_v1_99", "MUSIC", "/audio/bgm/bgm_v1_99.mp3", "f_scene31_2_yangyang开始时开始，f_scene31_4_all前结束"),

				new JadeEffectInfo("water_1", "MUSIC", "", ""),

		};
	}
}
