/*
 * Registers the scene's sounds as JadeEffectInfo entries, each with a key, the type MUSIC, a file
 * path and a note; most entries leave the path and note empty.
 */
package com.obmebex.ai.obteno.game.l.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 特效列表
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		// Only bg_idle_bird, magic_paint_1 and bgm_v1_135 carry file paths, and LScene2World plays
		// each of the three by its key.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("match", "MUSIC", "", ""),
				new JadeEffectInfo("shake", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("walk_yy", "MUSIC", "", ""),
				new JadeEffectInfo("word_change", "MUSIC", "", ""),
				new JadeEffectInfo("magic_paint_1", "MUSIC", "/audio/effect/magic_paint_1.mp3", "写字，循环"),
				new JadeEffectInfo("1arrive", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_135","MUSIC","/audio/bgm/bgm_v1_135.mp3","l_scene2_4_yangyang中，人物名字开始时开始（第1.0秒），l_scene2_9a_all前结束"),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
		};
	}
}
