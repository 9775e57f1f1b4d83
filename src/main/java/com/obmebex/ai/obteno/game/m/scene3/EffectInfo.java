/*
 * Sound-effect table for scene 3, filled by the instance initializer into the inherited data
 * array. Each entry is a MUSIC id, a resource path that is often empty, and a note; where present,
 * the notes tie the sound to a moment in play or to a voice clip.
 */
package com.obmebex.ai.obteno.game.m.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	{
		// Every filled path ends in the entry's own id plus .mp3, all under /audio/effect/ except
		// bgm_v1_222 under /audio/bgm/. Notes say, for instance, that coin_2 plays on tapping a
		// coin, right_answer_1 at the instant a stroke is finished, magic_paint_2 and bg_idle_road
		// loop, 3right plays when m_scene3_game1_right1_z starts, and bgm_v1_222 starts with
		// m_scene3_17_yangyang, fades out when m_scene3_22_z starts and loops.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("walk_in", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("bag_appear", "MUSIC", "", ""),
			new JadeEffectInfo("bag_disappear", "MUSIC", "", ""),
			new JadeEffectInfo("women_action", "MUSIC", "", ""),
			new JadeEffectInfo("paper_in", "MUSIC", "", ""),
			new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
			new JadeEffectInfo("paper_open", "MUSIC", "", ""),
			new JadeEffectInfo("paper_animation", "MUSIC", "", ""),
			new JadeEffectInfo("coin_2", "MUSIC", "/audio/effect/coin_2.mp3", "点击硬币"),
			new JadeEffectInfo("coin_match_1", "MUSIC", "", ""),
			new JadeEffectInfo("2_fail", "MUSIC", "", ""),
			new JadeEffectInfo("1_match", "MUSIC", "", ""),
			new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "箭头出现"),
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "一笔写完的瞬间播放"),
			new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环"),
			new JadeEffectInfo("bg_idle_road", "MUSIC", "/audio/effect/bg_idle_road.mp3", "背景循环"),
			new JadeEffectInfo("magic_tp_17", "MUSIC", "/audio/effect/magic_tp_17.mp3", ""),
			new JadeEffectInfo("magic_tp_18", "MUSIC", "/audio/effect/magic_tp_18.mp3", ""),
			new JadeEffectInfo("paper_turn", "MUSIC", "", ""),
			new JadeEffectInfo("paper_hint", "MUSIC", "", ""),
			new JadeEffectInfo("get_book", "MUSIC", "", ""),
			new JadeEffectInfo("dog_in", "MUSIC", "", ""),
			new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
			new JadeEffectInfo("5_fail", "MUSIC", "", ""),
			new JadeEffectInfo("16_fail", "MUSIC", "", ""),
			new JadeEffectInfo("yy_run", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
			new JadeEffectInfo("jump_1", "MUSIC", "", ""),
			new JadeEffectInfo("paper_look", "MUSIC", "", ""),
			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			
			new JadeEffectInfo("match_1", "MUSIC", "", ""),
			new JadeEffectInfo("1look", "MUSIC", "", ""),
			new JadeEffectInfo("2yes", "MUSIC", "", ""),
			new JadeEffectInfo("3right", "MUSIC", "", "m_scene3_game1_right1_z开始时播放"),
			new JadeEffectInfo("bgm_v1_222", "MUSIC", "/audio/bgm/bgm_v1_222.mp3", "m_scene3_17_yangyang开始放；m_scene3_22_z开始渐隐消失；循环"),
			new JadeEffectInfo("4give", "MUSIC", "", ""),
			new JadeEffectInfo("5card_in", "MUSIC", "", ""),
			new JadeEffectInfo("6card_out", "MUSIC", "", ""),
			new JadeEffectInfo("7look", "MUSIC", "", ""),
			new JadeEffectInfo("8go", "MUSIC", "", ""),

		};
	}

}
