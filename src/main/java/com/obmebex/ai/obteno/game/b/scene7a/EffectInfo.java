/*
 * Builds this scene's sound-effect table. The constructor fills the inherited data array with
 * JadeEffectInfo entries. Each entry gets a key, a kind of MUSIC or SOUND, an optional mp3 path, a
 * flag and a two-string array. The class adds no methods, so the entries are reached only through
 * the inherited data field.
 */
package com.obmebex.ai.obteno.game.b.scene7a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Each element of data is a plain JadeEffectInfo built with the five-argument constructor, not an
 * EffectInfo.
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * Each construction allocates a new array, so two instances never share one data array. The
	 * assignment runs after the implicit superclass constructor and replaces whatever data held
	 * then.
	 */
	public EffectInfo() {
		// Every row has exactly one of its two strings non-empty. Rows with an mp3 path under
		// /audio/effect or /audio/bgm leave the first string empty and put a Chinese note second;
		// bg_idle and move are the only path-less rows shaped that way. All other path-less rows
		// name one or more comma-separated references, such as audio.cutscene_6 or phone.2_fail,
		// and leave the note empty. Every row whose flag is false has an empty path. Only
		// put_down_photos, light_1 and what_2_fail use SOUND.
		data = new JadeEffectInfo[] { 
				new JadeEffectInfo("bg_idle", "MUSIC", "", true, new String[] { "", "背景循环，手动加" }),
				new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", true,
						new String[] { "", "拖宝石到槽里：点击选择 宝石" }),
				new JadeEffectInfo("wrong_answer_1", "MUSIC", "/audio/effect/wrong_answer_1.mp3", true,
						new String[] { "", "宝石拖到错误位置摇一摇" }),
				new JadeEffectInfo("right_answer_29", "MUSIC", "/audio/effect/right_answer_29.mp3", true,
						new String[] { "", "宝石到正确的槽里面" }),
				new JadeEffectInfo("animation_1", "MUSIC", "", false, new String[] { "audio.cutscene_8", "" }),
				new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", true,
						new String[] { "", "记忆题：点击选择  宝石" }),
				new JadeEffectInfo("phone_match", "MUSIC", "", true, new String[] { "phone.cutscene_9", "" }),
				new JadeEffectInfo("move", "MUSIC", "", true, new String[] { "", "宝石拖到正确位置松开后瞬间开始放" }),
				new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", true,
						new String[] { "", "点击电话游戏" }),
				new JadeEffectInfo("phone_end", "MUSIC", "", true, new String[] { "phone.cutscene_10", "" }),
				new JadeEffectInfo("put_down_photos", "SOUND", "", false,
						new String[] { "audio.cutscene_6,audio.cutscene_9,audio.cutscene_10", "" }),
				new JadeEffectInfo("paper_in", "MUSIC", "", false, new String[] { "audio.cutscene_6", "" }),
				new JadeEffectInfo("right_answer_16", "MUSIC", "/audio/effect/right_answer_16.mp3", true,
						new String[] { "", "点正确的卡片：第一次" }),
				new JadeEffectInfo("right_answer_8", "MUSIC", "/audio/effect/right_answer_8.mp3", true,
						new String[] { "", "点正确的卡片：第二次" }),
				new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", true,
						new String[] { "", "点击卡片" }),
				new JadeEffectInfo("animation_3", "MUSIC", "", false, new String[] { "audio.cutscene_7", "" }),
				new JadeEffectInfo("phone_match_1", "MUSIC", "", true, new String[] { "phone.cutscene_9", "" }),
				new JadeEffectInfo("light_1", "SOUND", "", false, new String[] { "audio.cutscene_9", "" }),
				new JadeEffectInfo("bubble", "MUSIC", "", false, new String[] { "audio.cutscene_9", "" }),
				new JadeEffectInfo("board_animation", "MUSIC", "", false, new String[] { "audio.cutscene_6", "" }),
				new JadeEffectInfo("animation_4", "MUSIC", "", false, new String[] { "audio.cutscene_8", "" }),
				new JadeEffectInfo("book_move", "MUSIC", "", false,
						new String[] { "audio.cutscene_9,audio.cutscene_10", "" }),
				new JadeEffectInfo("board_animation_1", "MUSIC", "", false, new String[] { "audio.cutscene_10", "" }),
				new JadeEffectInfo("2_fail", "MUSIC", "", true,
						new String[] { "phone.2_fail,phone.3_fail,phone.4_fail,phone.5_fail", "" }),
				new JadeEffectInfo("what_2_fail", "SOUND", "", true,
						new String[] { "card.what_2_fail,card.where_2_fail", "" }),
				new JadeEffectInfo("bgm_v1_116", "MUSIC", "/audio/bgm/bgm_v1_116.mp3", true,
						new String[] { "", "b_scene7_30_yangyang开始时开始，b_scene7_25_z前结束" }),
				new JadeEffectInfo("14hi", "MUSIC", "", false, new String[] { "audio.cutscene_9", "" }),
				new JadeEffectInfo("15police", "MUSIC", "", false, new String[] { "audio.cutscene_9", "" }),
				new JadeEffectInfo("16ok", "MUSIC", "", false, new String[] { "audio.cutscene_10", "" }),
				new JadeEffectInfo("17phone", "MUSIC", "", false, new String[] { "audio.cutscene_10", "" }),
				new JadeEffectInfo("cutscene_6", "MUSIC", "", true, new String[] { "cutscene_6", "" }),
				new JadeEffectInfo("cutscene_7", "MUSIC", "", true, new String[] { "cutscene_7", "" }),
				new JadeEffectInfo("cutscene_8", "MUSIC", "", true, new String[] { "cutscene_8", "" }),
				new JadeEffectInfo("cutscene_9", "MUSIC", "", true, new String[] { "cutscene_9", "" }),
				new JadeEffectInfo("cutscene_10", "MUSIC", "", true, new String[] { "cutscene_10", "" }) };
	}
}
