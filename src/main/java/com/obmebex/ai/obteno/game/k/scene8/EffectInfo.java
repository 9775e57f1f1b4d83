/*
 * Declares the scene's sound table as JadeEffectInfo entries stored in the inherited data array.
 * It holds one background track under /audio/bgm, named effects under /audio/effect, and fifteen
 * keys with neither a path nor a note. Every entry is of kind MUSIC. The last argument is a
 * Chinese note on when the sound plays, naming the round (第一轮 to 第五轮) and the tap or wrong-answer
 * shake it goes with.
 */
package com.obmebex.ai.obteno.game.k.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * k.scene8 效果信息
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * Builds a fresh array on every construction; the trailing comma after the final entry is
	 * legal Java and adds no element.
	 */
	public EffectInfo() {
		// The bgm_v1_228 note ties the music to two VoiceInfo ids: it starts with
		// k_scene8_1_yangyang and stops before k_scene8_13_z, so renaming either id breaks that
		// link. brush_3 has a note but no path, and its note asks that the sound stop as soon as
		// the brushing hand stops.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bgm_v1_228", "MUSIC", "/audio/bgm/bgm_v1_228.mp3", "k_scene8_1_yangyang开始时开始，k_scene8_13_z前结束"),
				new JadeEffectInfo("game_1_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_2_match", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_3_match", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_in", "MUSIC", "", ""),
				new JadeEffectInfo("game_3_finish", "MUSIC", "", ""),
				new JadeEffectInfo("game_4_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("kite_in", "MUSIC", "", ""),
				new JadeEffectInfo("long_string_match", "MUSIC", "", ""),
				new JadeEffectInfo("long_string_prepare", "MUSIC", "", ""),
				new JadeEffectInfo("select_in", "MUSIC", "", ""),
				new JadeEffectInfo("short_string_match", "MUSIC", "", ""),
				new JadeEffectInfo("short_string_prepare", "MUSIC", "", ""),
				new JadeEffectInfo("spool_match", "MUSIC", "", ""),
				new JadeEffectInfo("yy_in", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击锥子；点击第五轮两根绳子"),
				new JadeEffectInfo("touch_down_metal_4", "MUSIC", "/audio/effect/touch_down_metal_4.mp3", "点击夹子"),
				new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击剪刀"),
				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "第一轮选项错误摇一摇；第三轮刷子错误摇一摇；第五轮木头滚轮摇一摇"),
				new JadeEffectInfo("touch_down_cloth", "MUSIC", "/audio/effect/touch_down_cloth.mp3", "点击第二轮布料的选项"),
				new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "第一轮布料选项错误摇一摇"),
				new JadeEffectInfo("touch_down_wood_7", "MUSIC", "/audio/effect/touch_down_wood_7.mp3", "点击第三轮刷子的选项"),
				new JadeEffectInfo("brush_3", "MUSIC", "", "刷子刷颜料：手停就停"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "刷完颜料瞬间播放"),
				new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击第四轮纸片的选项"),
				new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", "第四轮纸片错误摇一摇"),
				new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击第五轮木头滚轮"),
		};
	}
}
