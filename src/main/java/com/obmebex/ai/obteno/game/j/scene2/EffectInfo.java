/*
 * Builds the scene's sound-effect table as an array of JadeEffectInfo records, which the
 * constructor assigns to the inherited data field. Each record gives a key, the type MUSIC, a
 * resource path under /audio/effect/ or /audio/bgm/ (or an empty path), and a Chinese note saying
 * when the sound plays. The bgm_v1_263 note ties the music to the voice lines in this package's
 * VoiceInfo. It starts when j_scene2_4e_yangyang begins and ends before j_scene2_4j_z.
 */
package com.obmebex.ai.obteno.game.j.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 全部音效列表
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * Each construction builds a fresh array. Every entry uses type MUSIC, the background music
	 * bgm_v1_263 included.
	 */
	public EffectInfo() {
		// The parent constructor runs first, so whatever it leaves in data is replaced by the
		// assignment below.
		super();

		// The notes are cue texts. For example, touch_down_metal_1 is for tapping the bottle in
		// the box and wrong_answer_13 for the bottle's wrong-choice shake. touch_down_5 and
		// wrong_answer_5 do the same for the box's other items, and rotate_6 is for turning the
		// combination lock. The keys with numeric prefixes run in order from 1first to 14yi, with
		// bgm_v1_263 placed between 4great and 5magiccard_out. The digits are part of the key
		// strings themselves.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("transition_in", "MUSIC", "", ""), // 转场音效
				new JadeEffectInfo("candle_in", "MUSIC", "", ""), // 蜡烛进入
				new JadeEffectInfo("candle_match", "MUSIC", "", ""), // 蜡烛音效
				new JadeEffectInfo("bottle_open", "MUSIC", "", ""), // 打开瓶子
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""), // 放下照片
				new JadeEffectInfo("spoon_in", "MUSIC", "", ""), // 汤匙
				new JadeEffectInfo("spoon_animation", "MUSIC", "", ""), // 汤匙
				new JadeEffectInfo("paper_in", "MUSIC", "", ""),
				new JadeEffectInfo("paper_animation_1", "MUSIC", "", ""),
				new JadeEffectInfo("paper_animation_2", "MUSIC", "", ""),
				new JadeEffectInfo("paper_out", "MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""), // 百科单词卡片飞入

				new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择盒子里的其他东西"), // 盒子内部的其他物品
				new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击选择盒子里的瓶子"), // 瓶子
				new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "盒子里的瓶子错误摇一摇"), // 瓶子错误
				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "盒子里的其他东西错误摇一摇"), // 其他物品错误
				new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击选择勺子"), // 勺子
				new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击卡片"),
				new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", "卡片错误摇一摇"),

				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"), // 背景音

				new JadeEffectInfo("select_in", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_1", "MUSIC", "", ""), // 泡泡
				new JadeEffectInfo("box_in", "MUSIC", "/audio/effect/box_in.mp3", ""), // 盒子飞入
				new JadeEffectInfo("box_open", "MUSIC", "/audio/effect/box_open.mp3", ""), // 盖子打开
				new JadeEffectInfo("box_close_1", "MUSIC", "/audio/effect/box_close_1.mp3", ""), // 盖子合上
				new JadeEffectInfo("spin_5", "MUSIC", "", ""),
				new JadeEffectInfo("spin_2", "MUSIC", "", ""),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),

				new JadeEffectInfo("leaf_animation", "MUSIC", "", ""),

				new JadeEffectInfo("rotate_6", "MUSIC", "/audio/effect/rotate_6.mp3", "旋转密码锁"), // 密码选择器
				new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", ""), // 点击
				new JadeEffectInfo("card_move", "MUSIC", "", ""),
				new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", ""),
				new JadeEffectInfo("water", "MUSIC", "", ""), // 水
				new JadeEffectInfo("1first", "MUSIC", "", ""),
				new JadeEffectInfo("2next", "MUSIC", "", ""), // 2.下一步
				new JadeEffectInfo("3isee", "MUSIC", "", ""), // 3.明白了
				new JadeEffectInfo("4great", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_263", "MUSIC", "/audio/bgm/bgm_v1_263.mp3", "j_scene2_4e_yangyang开始时开始，j_scene2_4j_z前结束"),
				new JadeEffectInfo("5magiccard_out", "MUSIC", "", ""), // 5.卡片消失
				new JadeEffectInfo("6magiccard_back", "MUSIC", "", ""), // 6.卡片返回
				new JadeEffectInfo("7good", "MUSIC", "", ""), // 7.真棒
				new JadeEffectInfo("8wow", "MUSIC", "", ""), // 8.哇
				new JadeEffectInfo("9look", "MUSIC", "", ""),
				new JadeEffectInfo("10map", "MUSIC", "", ""),
				new JadeEffectInfo("11hokkaido", "MUSIC", "", ""),
				new JadeEffectInfo("12ocean", "MUSIC", "", ""),
				new JadeEffectInfo("13ok", "MUSIC", "", ""),
				new JadeEffectInfo("14yi", "MUSIC", "", ""),
		};
	}
}
