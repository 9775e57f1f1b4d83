/*
 * Lists the music and sound effects of game 261 as JadeEffectInfo entries stored in the inherited
 * data array. Each entry passes a key, the kind "MUSIC" (used for every entry, short effects
 * included), a path under /audio or an empty string, and a Chinese note on when the sound plays.
 * Some keys, such as "select_in", "oven_open" and the "actor_N_in" series, have an empty path. The
 * notes group sounds: two shake sounds are marked as random choices 1 and 2 for a wrong pizza, and
 * eleven sounds are marked as random choices 1 to 11 for the moment stars appear.
 */
package com.obmebex.ai.obteno.game.review.game261;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 声音文件标记信息
 */
public class EffectInfo extends JadeEffectInfo {
	/**
	 * Holds no state beyond the inherited data array, which is replaced on each construction.
	 */
	public EffectInfo() {
		// The fourth argument is only a note; for example "点击披萨" marks touch_down_metal_4 as the
		// sound for tapping a pizza, and "时间表出现瞬间" marks progress_in as the moment the timer
		// appears.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bgm_v1_27", "MUSIC", "/audio/bgm/bgm_v1_27.mp3", "游戏BGM"),
				new JadeEffectInfo("select_in", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in_hint", "MUSIC", "", ""),
				new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/wrong_answer_28.mp3", ""),
				new JadeEffectInfo("touch_down_metal_4", "MUSIC", "/audio/effect/touch_down_metal_4.mp3", "点击披萨"),
				new JadeEffectInfo("touch_down_metal_6", "MUSIC", "/audio/effect/touch_down_metal_6.mp3", "披萨从下面补充上来"),
				new JadeEffectInfo("oven_open_close", "MUSIC", "", "披萨放到烤箱里：从松手瞬间开始放"),
				new JadeEffectInfo("oven_open", "MUSIC", "", ""),
				new JadeEffectInfo("oven_close", "MUSIC", "", ""),
				new JadeEffectInfo("walk_out_hint", "MUSIC", "", ""),
				new JadeEffectInfo("match_hint", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_17", "MUSIC", "/audio/effect/zoom_17.mp3", ""),
				new JadeEffectInfo("match", "MUSIC", "", ""),
				new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现瞬间"),
				new JadeEffectInfo("actor_match", "MUSIC", "", ""),
				new JadeEffectInfo("actor_1_in", "MUSIC", "", ""),
				new JadeEffectInfo("actor_2_in", "MUSIC", "", ""),
				new JadeEffectInfo("actor_3_in", "MUSIC", "", ""),
				new JadeEffectInfo("actor_4_in", "MUSIC", "", ""),
				new JadeEffectInfo("actor_5_in", "MUSIC", "", ""),
				new JadeEffectInfo("actor_6_in", "MUSIC", "", ""),
				new JadeEffectInfo("shake_1", "MUSIC", "/audio/effect/shake_1.mp3", "披萨错误摇一摇：随机1"),
				new JadeEffectInfo("shake_4", "MUSIC", "/audio/effect/shake_4.mp3", "披萨错误摇一摇：随机2"),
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
				new JadeEffectInfo("coin_6", "MUSIC", "/audio/effect/coin_6.mp3", ""),};
	}
}
