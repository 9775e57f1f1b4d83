/*
 * Registers the sound effects and the background music of level 23 by name.
 */
package com.obmebex.ai.obteno.game.j.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 第23关（JScene23） 音效。
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // JScene23World loops bg_idle_water, bg_idle_bird_2 and bg_idle_boat from start, loops
        // flag_walk_2 while the flag is pressed, and plays bgm_v1_274 as music from the flag
        // stage, so these names must stay as written. The note on bgm_v1_274 times it from 1.5
        // seconds into j_scene23_1_yangyang until before j_scene23_3_smallj. The names 2_fail to
        // 4_fail match the fail animations that wrongAnswerAction plays.
        data = new JadeEffectInfo[]{
	                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
	                new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", "背景循环"),
	                new JadeEffectInfo("bg_idle_boat", "MUSIC", "/audio/effect/bg_idle_boat.mp3", "背景循环"),
	                new JadeEffectInfo("flag_walk_2", "MUSIC", "/audio/effect/flag_walk_2.mp3", "拖动旗子循环"),
	                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
	                new JadeEffectInfo("route_appear", "MUSIC", "", ""),
	                new JadeEffectInfo("flag_appear_3", "MUSIC", "/audio/effect/flag_appear_3.mp3", ""),
	                new JadeEffectInfo("flag_appear_4", "MUSIC", "/audio/effect/flag_appear_4.mp3", ""),
	                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
	                new JadeEffectInfo("boat", "MUSIC", "", ""),
	                new JadeEffectInfo("celebrate_2", "MUSIC", "/audio/effect/celebrate_2.mp3", ""),
	                new JadeEffectInfo("2_fail", "MUSIC", "", ""),
	                new JadeEffectInfo("3_fail", "MUSIC", "", ""),
	                new JadeEffectInfo("4_fail", "MUSIC", "", ""),
	                new JadeEffectInfo("bgm_v1_274", "MUSIC", "/audio/bgm/bgm_v1_274.mp3", "j_scene23_1_yangyang中，人物名字开始时开始（第1.5秒），j_scene23_3_smallj前结束")
	        };
	}
}
