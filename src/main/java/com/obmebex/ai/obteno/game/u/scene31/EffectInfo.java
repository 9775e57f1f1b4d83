/*
 * Catalogs the sound effects and the single background track for the u.scene31 package. The
 * constructor stores a key, kind, path and note for each entry in the inherited data array.
 */
package com.obmebex.ai.obteno.game.u.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		// Only cloth_2_path_1_start is SOUND; the rest are MUSIC. The notes mark wrong_answer_22
		// and wrong_answer_23 as random choices 1 and 2 for the same wrong-plastic-piece shake,
		// and wrong_answer_22 also covers a wrong cloth. The notes on paint, scissor_idle and
		// needle_idle describe looping sounds that stop when the hand stops. The bgm_v1_399 note
		// names the voice key u_scene31_1_yangyang as where it starts.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("fabric_select_in", "MUSIC", "", ""),
			new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击选择各种颜色的布；点击粉笔; 点击塑料片"),
			new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "错误的布摇一摇；塑料片错误摇一摇：随机1"),
			new JadeEffectInfo("cloth_2_path_1_start", "SOUND", "", ""),
			new JadeEffectInfo("pen_in", "MUSIC", "", "粉笔进来"),
			new JadeEffectInfo("paint", "MUSIC", "/audio/effect/paint.mp3", "粉笔划线：循环，手停就停"),
			new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "正面画大圈：描完瞬间播放"),
			new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "正面画小圈：描完瞬间播放"),
			new JadeEffectInfo("scissor_1_prepare", "MUSIC", "", ""),
			new JadeEffectInfo("scissor_2_prepare", "MUSIC", "", ""),
			new JadeEffectInfo("scissor_idle", "MUSIC", "", "剪刀剪布料：循环，手停就停"),
			new JadeEffectInfo("scissor_1_finish", "MUSIC", "", ""),
			new JadeEffectInfo("scissor_2_finish", "MUSIC", "", ""),
			new JadeEffectInfo("cloth_2_finish", "MUSIC", "", ""),
			new JadeEffectInfo("cloth_2_start", "MUSIC", "", ""),
			new JadeEffectInfo("plastic_in", "MUSIC", "", "塑料片从左边进来"),
			new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "塑料片错误摇一摇：随机2"),
			new JadeEffectInfo("plastic_1_match", "MUSIC", "", ""),
			new JadeEffectInfo("plastic_finish", "MUSIC", "", ""),
			new JadeEffectInfo("needle_prepare", "MUSIC", "", ""),
			new JadeEffectInfo("touch_down_metal_3", "MUSIC", "/audio/effect/touch_down_metal_3.mp3", "点击针线"),
			new JadeEffectInfo("needle_idle", "MUSIC", "", "缝针：循环，手停就停"),
			new JadeEffectInfo("fabric_select_1_match", "MUSIC", "", ""),
			new JadeEffectInfo("needle_finish", "MUSIC", "", ""),
			new JadeEffectInfo("bgm_v1_399", "MUSIC", "/audio/bgm/bgm_v1_399.mp3", "裁剪游戏 从这里u_scene31_1_yangyang开始播放"),
		};
	}
	
}
