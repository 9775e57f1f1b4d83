/*
 * Lists the sound effects and one background track for the scene26 package as a table of
 * JadeEffectInfo rows. The constructor builds the table and stores it in the inherited data array.
 * Two notes here time their sounds against voice keys that VoiceInfo defines, such as
 * d_scene26_3_yangyang and d_scene26_12_dog.
 */
package com.obmebex.ai.obteno.game.d.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Extends JadeEffectInfo so the table can sit in the inherited data field, and each row is itself
 * a JadeEffectInfo.
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * Builds the whole table on every construction and sets no other state.
	 */
	public EffectInfo () {
		// Each row gives a key, the string MUSIC (on every row, bgm_v1_208 included), a resource
		// path and a Chinese note. A non-empty path is always the key plus ".mp3": touch_down_5
		// maps to /audio/effect/touch_down_5.mp3, and bgm_v1_208 sits under /audio/bgm/ instead.
		// Rows with an empty path and note carry only their key. The trailing comma after the last
		// row is legal Java and adds no element.
		data = new JadeEffectInfo[]{ 
			new JadeEffectInfo("put_down_photos","MUSIC", "", "" ), 
			new JadeEffectInfo("jump_dog","MUSIC", "", "" ), 
			new JadeEffectInfo("dog_action_4","MUSIC", "", "" ), 
			new JadeEffectInfo("fairy_action","MUSIC", "", "" ), 
			new JadeEffectInfo("select_in","MUSIC", "", "" ), 
			new JadeEffectInfo("select_in_1","MUSIC", "", "" ), 
			new JadeEffectInfo("select_out","MUSIC", "", "" ), 
			new JadeEffectInfo("fairy_action_1","MUSIC", "", "" ), 
			new JadeEffectInfo("fairy_action_2","MUSIC", "", "" ), 
			new JadeEffectInfo("1_match","MUSIC", "", "" ), 
			new JadeEffectInfo("2_match","MUSIC", "", "" ), 
			new JadeEffectInfo("3_match","MUSIC", "", "" ), 
			new JadeEffectInfo("4_match","MUSIC", "", "" ), 
			new JadeEffectInfo("5_match","MUSIC", "", "" ), 
			new JadeEffectInfo("touch_down_5","MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择装饰" ), 
			new JadeEffectInfo("coin_2","MUSIC", "/audio/effect/coin_2.mp3", "点击选择钥匙" ), 
			new JadeEffectInfo("wrong_answer_8","MUSIC", "/audio/effect/wrong_answer_8.mp3", "选择错误摇一摇" ), 
			new JadeEffectInfo("1fly","MUSIC", "", "" ), 
			new JadeEffectInfo("2wow","MUSIC", "", "d_scene26_0b_smalld开始时开始，音效放完自动结束" ), 
			new JadeEffectInfo("3close","MUSIC", "", "" ), 
			new JadeEffectInfo("4great","MUSIC", "", "" ), 
			new JadeEffectInfo("bgm_v1_208","MUSIC", "/audio/bgm/bgm_v1_208.mp3", "d_scene26_3_yangyang中，人物名字开始时开始，d_scene26_12_dog前结束" ), 
			new JadeEffectInfo("5perfect","MUSIC", "", "" ), 
			new JadeEffectInfo("door_open","MUSIC", "", "" ), 
			new JadeEffectInfo("box_in","MUSIC", "", "" ), 
			new JadeEffectInfo("touch_down_11","MUSIC", "/audio/effect/touch_down_11.mp3", "点击柜子" ), 
			new JadeEffectInfo("right_answer_23","MUSIC", "/audio/effect/right_answer_23.mp3", "点击正确的柜子瞬间" ), 
			new JadeEffectInfo("1_hint","MUSIC", "", "" ), 
			new JadeEffectInfo("cat_match","MUSIC", "", "" ), 
			new JadeEffectInfo("finish","MUSIC", "", "" ), 
			new JadeEffectInfo("codex_wordcard_in","MUSIC", "", "" ), 
			new JadeEffectInfo("card_move_1","MUSIC", "/audio/effect/card_move_1.mp3", "" ), 
			new JadeEffectInfo("6magiccard_out","MUSIC", "", "" ), 
			new JadeEffectInfo("7magiccard_back","MUSIC", "", "" ), 

		};
	}
}
