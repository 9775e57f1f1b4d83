/*
 * Lists the sound effects and music for game342 as JadeEffectInfo entries. The constructor fills
 * the inherited data array. Each entry gives a key, a kind, a path and a Chinese note about when
 * it plays. Most entries are MUSIC with a path under /audio/bgm or /audio/effect, and many have an
 * empty path.
 */
package com.obmebex.ai.obteno.game.review.game342;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only cow_run_idle is SOUND; it gives a bare .wav name and its note says it loops while
		// the run runs. The notes number effect_1 through right_answer_48 as eleven random choices
		// for a star appearing. cow_eat_1 and cow_eat_2 are two random choices for the yak_eat
		// animation.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_166", "MUSIC", "/audio/bgm/bgm_v1_166.mp3", "游戏BGM"),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				new JadeEffectInfo("progress_in_2", "MUSIC", "/audio/effect/progress_in_2.mp3", "时间表出现瞬间"),
				new JadeEffectInfo("cow_run_in", "MUSIC", "", ""),
				new JadeEffectInfo("cow_run_hint_1", "MUSIC", "", ""),
				new JadeEffectInfo("cow_run_hint_2", "MUSIC", "", ""),
				new JadeEffectInfo("cow_run_hint_3", "MUSIC", "", ""),
				new JadeEffectInfo("button_match", "MUSIC", "", "点击左右键"),
				new JadeEffectInfo("cow_eat_1", "MUSIC", "", "yak_eat动画：随机1"),
				new JadeEffectInfo("cow_eat_2", "MUSIC", "", "yak_eat动画：随机2"),
				new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
				new JadeEffectInfo("hole_idle_hint", "MUSIC", "", ""),
				new JadeEffectInfo("hole_idle", "MUSIC", "", ""),
				new JadeEffectInfo("yak_lose", "MUSIC", "", ""),
				new JadeEffectInfo("click", "MUSIC", "", "点击跳跃键"),
				new JadeEffectInfo("cow_run_idle", "SOUND", "cow_run_idle.wav", "老牛跑：循环，动作停就停"),
				new JadeEffectInfo("cow_fall_to", "MUSIC", "", "老牛跳跃落地瞬间"),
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
				new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机11")
		};
	}

}
