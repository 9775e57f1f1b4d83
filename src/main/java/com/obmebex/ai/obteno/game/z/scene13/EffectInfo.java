/*
 * Lists the sound effects of this scene: the constructor replaces the inherited data array with
 * JadeEffectInfo entries, each giving a key, the type MUSIC, a file path and a note in Chinese.
 */
package com.obmebex.ai.obteno.game.z.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		// The notes record when each sound plays: broom_idle may loop and stops as soon as the
		// hand stops, broom_leaf plays once even when two leaves are swept together, and die_1 or
		// die_2 is picked at random and plays together with swatter_effect.
		data = new JadeEffectInfo[] {

				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3",
						"背景循环"),
				new JadeEffectInfo("bg_idle_fly", "MUSIC", "",
						"背景循环：苍蝇被消灭完瞬间停止"),
						
				new JadeEffectInfo("dustpan_in", "MUSIC", "", ""),
				new JadeEffectInfo("select_in_17", "MUSIC", "/audio/effect/select_in_17.mp3", ""),
				new JadeEffectInfo("touch_down_wood_7", "MUSIC", "/audio/effect/touch_down_wood_7.mp3",
						"点击扫帚"),
						
				new JadeEffectInfo("broom_idle", "MUSIC", "",
						"扫帚扫地：可循环，手停就停"),
				new JadeEffectInfo("broom_leaf", "MUSIC", "",
						"扫到叶子瞬间播放：同时扫到两片叶子放一次"),
				new JadeEffectInfo("broom_out", "MUSIC", "", ""),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
				new JadeEffectInfo("select_in_18", "MUSIC", "/audio/effect/select_in_18.mp3", ""),
				new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3",
						"点击苍蝇拍"),
				new JadeEffectInfo("swatter_effect", "MUSIC", "",
						"苍蝇拍：拍苍蝇瞬间"),
				new JadeEffectInfo("die_1", "MUSIC", "",
						"苍蝇被拍死瞬间：随机1,：和 swatter_effect同时播放"),
				new JadeEffectInfo("die_2", "MUSIC", "",
						"苍蝇被拍死瞬间：随机2,：和 swatter_effect同时播放"),
				new JadeEffectInfo("select_out_8", "MUSIC", "/audio/effect/select_out_8.mp3",
						"苍蝇拍往下出去瞬间"),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
		};
	}

}
