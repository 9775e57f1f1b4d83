/*
 * Lists the sound entries for this game. The constructor fills the inherited data array with
 * JadeEffectInfo rows, each holding a key, a type, a resource path and a description. Where a path
 * is set, it points under /audio/bgm for the background music and under /audio/effect for the
 * other sounds.
 */
package com.obmebex.ai.obteno.game.review.game155;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	/**
	 * Every entry uses the type MUSIC, including the short one-shot effects. Eleven keys carry an
	 * empty path string: next, box_match, match, select_in, door_open, door_close, elevator_up,
	 * elevator_in, star_2, fail_effect and intro_effect.
	 */
	public EffectInfo() {
		// The descriptions mark ten entries as random alternatives 1 to 10 for a correct choice:
		// right_answer_1, right_answer_32, right_answer_30, right_answer_18, star_2, effect_1,
		// effect_2, right_answer_41, right_answer_42 and right_answer_43. They mark the five vfx_
		// entries as alternatives 1 to 5 for the moment the correct word appears. Adding a sound
		// to either set means extending the numbering in its description to match.
		this.data = new JadeEffectInfo[] {
				// bgm_v1_166.mp3 游戏BGM：游戏开始放，游戏结束渐隐消失
				new JadeEffectInfo("bgm_v1_166", "MUSIC", "/audio/bgm/bgm_v1_166.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),

				new JadeEffectInfo("next", "MUSIC", "", ""),
				new JadeEffectInfo("box_match", "MUSIC", "", ""),
				new JadeEffectInfo("match", "MUSIC", "", ""),
				new JadeEffectInfo("select_in", "MUSIC", "", ""),

				new JadeEffectInfo("door_open", "MUSIC", "", ""),// 开门
				new JadeEffectInfo("door_close", "MUSIC", "", ""),// 关门
				// touch_down_20.mp3
				new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", ""),
				new JadeEffectInfo("elevator_up", "MUSIC", "", ""),
				new JadeEffectInfo("elevator_in", "MUSIC", "", ""),

				// right_answer_1.mp3 选择正确音效：和打勾那个同时放：随机1
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "选择正确音效：和打勾那个同时放：随机1"),
				// right_answer_32.mp3 选择正确音效：和打勾那个同时放：随机2
				new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "选择正确音效：和打勾那个同时放：随机2"),
				// right_answer_30.mp3 选择正确音效：和打勾那个同时放：随机3
				new JadeEffectInfo("right_answer_30", "MUSIC", "/audio/effect/right_answer_30.mp3", "选择正确音效：和打勾那个同时放：随机3"),
				// right_answer_18.mp3 选择正确音效：和打勾那个同时放：随机4
				new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "选择正确音效：和打勾那个同时放：随机4"),
				new JadeEffectInfo("star_2", "MUSIC", "", "选择正确音效：和打勾那个同时放：随机5"),
				// effect_1.mp3 选择正确音效：和打勾那个同时放：随机6
				new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "选择正确音效：和打勾那个同时放：随机6"),
				// effect_2.mp3 选择正确音效：和打勾那个同时放：随机7
				new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "选择正确音效：和打勾那个同时放：随机7"),
				
				// right_answer_41.mp3 选择正确音效：和打勾那个同时放：随机8
				new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "选择正确音效：和打勾那个同时放：随机8"),
				// right_answer_42.mp3 选择正确音效：和打勾那个同时放：随机9
				new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "选择正确音效：和打勾那个同时放：随机9"),
				// right_answer_43.mp3 选择正确音效：和打勾那个同时放：随机10
				new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "选择正确音效：和打勾那个同时放：随机10"),
				
				// touch_down_stone_3.mp3 点击按钮
				new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "点击按钮"),

				new JadeEffectInfo("fail_effect", "MUSIC", "", ""),
								
				// vfx_great.mp3 正确的字出现瞬间：随机1
				new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "正确的字出现瞬间：随机1"),
				// vfx_great_1.mp3 正确的字出现瞬间：随机2
				new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "正确的字出现瞬间：随机2"),
				// vfx_great_2.mp3 正确的字出现瞬间：随机3
				new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "正确的字出现瞬间：随机3"),
				// vfx_perfect.mp3 正确的字出现瞬间：随机4
				new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "正确的字出现瞬间：随机4"),
				// vfx_perfect_1.mp3 正确的字出现瞬间：随机5
				new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "正确的字出现瞬间：随机5"),
				// select_in_10.mp3 时间表出现瞬间
				new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3", "时间表出现瞬间"),
				new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
				// paper_open_6.mp3
				new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
		};
	}
}
