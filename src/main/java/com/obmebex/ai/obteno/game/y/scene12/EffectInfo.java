/*
 * Registers scene12's sound effects in the inherited data array, keyed after the stages of its
 * yoyo activities: boxes and matching steps, rotating the yoyo, yoyo in and out outcomes, a
 * light-ring tapping game, the word card and the walk in and run out. Entries that carry a file
 * point under /audio/effect, and the fourth field holds a Chinese note on when the sound is meant
 * to play.
 */
package com.obmebex.ai.obteno.game.y.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效播放信息
 *
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * The ring-dragging sounds sit together: touch_down_27 for tapping a ring, wrong_answer_8 for
	 * dragging it to a wrong place, and fall_to for the moment it lands back where it started.
	 * celebrate_12 is noted for clearing the light-ring game, and touch_down_5 for tapping and
	 * dragging the yoyo.
	 */
	public EffectInfo() {
		// Seven entries, right_answer_1 through vfx_great_2, are noted as random choices 1 to 7,
		// each played together with touch_down_20 when a tapped light ring lights up. rotate_15,
		// the only .wav file, is noted to loop and stop when the hand stops.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("box_in", "MUSIC", "", ""),
			new JadeEffectInfo("game_2_in", "MUSIC", "", ""),
			new JadeEffectInfo("right_answer_50", "MUSIC", "/audio/effect/right_answer_50.mp3", ""),
			new JadeEffectInfo("box_1_match", "MUSIC", "", ""),
			new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击线圈"),
			new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "线圈拖到错误位置"),
			new JadeEffectInfo("fall_to", "MUSIC", "", "线圈回到原来位置落地瞬间"),
			new JadeEffectInfo("step_1_match", "MUSIC", "", ""),
			new JadeEffectInfo("step_2_prepare", "MUSIC", "", ""),
			new JadeEffectInfo("step_2_match", "MUSIC", "", ""),
			new JadeEffectInfo("step_3_match", "MUSIC", "", ""),
			new JadeEffectInfo("step_4_prepare", "MUSIC", "", ""),
			new JadeEffectInfo("rotate_15", "MUSIC", "/audio/effect/rotate_15.wav", "旋转悠悠球：循环，手停就停"),
			new JadeEffectInfo("step_4_finish", "MUSIC", "", ""),
			new JadeEffectInfo("yoyo_in", "MUSIC", "", ""),
			new JadeEffectInfo("yoyo_out_success", "MUSIC", "", ""),
			new JadeEffectInfo("yoyo_out_fail", "MUSIC", "", ""),
			new JadeEffectInfo("yoyo_out_get", "MUSIC", "", ""),
			new JadeEffectInfo("right_answer_4", "MUSIC", "/audio/effect/right_answer_4.mp3", ""),
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "悠悠球光圈游戏：点击光圈亮起来：和touch_down_20同时播放：随机1"),
			new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "悠悠球光圈游戏：点击光圈亮起来：和touch_down_20同时播放：随机2"),
			new JadeEffectInfo("right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", "悠悠球光圈游戏：点击光圈亮起来：和touch_down_20同时播放：随机3"),
			new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "悠悠球光圈游戏：点击光圈亮起来：和touch_down_20同时播放：随机4"),
			new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "悠悠球光圈游戏：点击光圈亮起来：和touch_down_20同时播放：随机5"),
			new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "悠悠球光圈游戏：点击光圈亮起来：和touch_down_20同时播放：随机6"),
			new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "悠悠球光圈游戏：点击光圈亮起来：和touch_down_20同时播放：随机7"),
			new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "悠悠球光圈游戏：点击"),
			new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
			new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", "悠悠球光圈游戏：通关瞬间播放"),
			new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击拖动悠悠球"),
			new JadeEffectInfo("walk_in", "MUSIC", "", ""),
			new JadeEffectInfo("yoyo_animation_1", "MUSIC", "", ""),
			new JadeEffectInfo("yoyo_animation_2", "MUSIC", "", ""),
			new JadeEffectInfo("yoyo_animation_3", "MUSIC", "", ""),
			new JadeEffectInfo("yoyo_animation_4", "MUSIC", "", ""),
			new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
			new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
			new JadeEffectInfo("run_out", "MUSIC", "", ""),
		};
	}

}
