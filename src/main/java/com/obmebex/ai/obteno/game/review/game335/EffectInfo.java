/*
 * Fills the inherited data field with 21 sound entries, all of type MUSIC, each with a key, an
 * audio path and a Chinese label. The game BGM and looping background track come first. The eleven
 * entries from effect_1 to right_answer_48 are labelled as random choices one to eleven for the
 * moment a star appears.
 */
package com.obmebex.ai.obteno.game.review.game335;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Four entries, fox_in, fox_match, fox_out and fox_fail, have an empty path and an empty label, so
 * this table gives them no audio file. The trailing comma after the last entry is legal Java and
 * lets new entries be appended without editing the line before.
 */
public class EffectInfo extends JadeEffectInfo {
	
	{ data = new JadeEffectInfo[] {
		new JadeEffectInfo("bgm_v1_2", "MUSIC", "/audio/bgm/bgm_v1_2.mp3", "游戏BGM"), 
		new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"), 
		new JadeEffectInfo("wood_in_1", "MUSIC", "/audio/effect/wood_in_1.mp3", ""), 
		new JadeEffectInfo("fox_in", "MUSIC", "", ""), 
		new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击食材"), 
		new JadeEffectInfo("fox_match", "MUSIC", "", ""), 
		new JadeEffectInfo("fox_out", "MUSIC", "", ""), 
		new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""), 
		new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),


		new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"), 
		new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"), 
		new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"), 
		new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机4"), 
		new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机5"), 
		new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机6"), 
		new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机7"), 
		new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机8"), 
		new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机9"), 
		new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "星星出现瞬间：随机10"), 
		new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机11"), 
		new JadeEffectInfo("fox_fail", "MUSIC", "", ""), 
	}; }
}
