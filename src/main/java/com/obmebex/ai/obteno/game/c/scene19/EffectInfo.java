/*
 * Lists the scene's sound effects as entries in the inherited data array, each with a key, a kind,
 * a file path and a note. Every entry has the kind MUSIC. Entries with an empty path give only a
 * key, while the rest point at shared files under /audio/effect or /audio/bgm. The notes are plain
 * Chinese remarks on when a sound plays.
 */
package com.obmebex.ai.obteno.game.c.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{
	public EffectInfo(){
		// Uses the four-string constructor, which has no flag and no reference list, unlike the
		// scene23 and scene42 effect tables. The note on bgm_v1_79 starts it with voice
		// c_scene19_5_book and ends it before c_scene19_21_book, both keys in VoiceInfo.
		// wrong_answer_5 serves the wrong-answer shake of the pot, the cup and the dessert alike.
		data = new JadeEffectInfo[]{
new JadeEffectInfo("1_match","MUSIC","",""),
new JadeEffectInfo("book_action_1","MUSIC","",""),
new JadeEffectInfo("book_action_2","MUSIC","",""),
new JadeEffectInfo("book_action_3","MUSIC","",""),
new JadeEffectInfo("book_action_4","MUSIC","",""),
new JadeEffectInfo("book_action_5","MUSIC","",""),
new JadeEffectInfo("book_appear","MUSIC","",""),
new JadeEffectInfo("book_disappear","MUSIC","",""),
new JadeEffectInfo("bottle_in","MUSIC","",""),
new JadeEffectInfo("bottle_set","MUSIC","",""),
new JadeEffectInfo("codex_wordcard_in","MUSIC","",""),
new JadeEffectInfo("cup_in","MUSIC","",""),
new JadeEffectInfo("cup_match","MUSIC","",""),
new JadeEffectInfo("dish_in","MUSIC","",""),
new JadeEffectInfo("eat_cat","MUSIC","",""),
new JadeEffectInfo("eat_yy","MUSIC","",""),
new JadeEffectInfo("match_1","MUSIC","",""),
new JadeEffectInfo("out","MUSIC","",""),
new JadeEffectInfo("pot_match","MUSIC","",""),
new JadeEffectInfo("put_down_photos","MUSIC","",""),
new JadeEffectInfo("card_move_1","MUSIC","/audio/effect/card_move_1.mp3",""),
new JadeEffectInfo("celebrate_3","MUSIC","/audio/effect/celebrate_3.mp3",""),
new JadeEffectInfo("touch_down_metal_4","MUSIC","/audio/effect/touch_down_metal_4.mp3","点击锅"),
new JadeEffectInfo("wrong_answer_5","MUSIC","/audio/effect/wrong_answer_5.mp3","锅错误摇一摇；杯子错误摇一摇；点心错误摇一摇"),
new JadeEffectInfo("touch_down_metal_1","MUSIC","/audio/effect/touch_down_metal_1.mp3","点击瓶子"),
new JadeEffectInfo("touch_down_8","MUSIC","/audio/effect/touch_down_8.mp3","点击杯子"),
new JadeEffectInfo("touch_down_5","MUSIC","/audio/effect/touch_down_5.mp3","点击一个点心"),
new JadeEffectInfo("touch_down_20","MUSIC","/audio/effect/touch_down_20.mp3","点击另一个点心"),
new JadeEffectInfo("wrong_answer_13","MUSIC","/audio/effect/wrong_answer_13.mp3","瓶子错误摇一摇"),
new JadeEffectInfo("1now","MUSIC","",""),
new JadeEffectInfo("2ok","MUSIC","",""),
new JadeEffectInfo("3finish","MUSIC","",""),
new JadeEffectInfo("bgm_v1_79","MUSIC","/audio/bgm/bgm_v1_79.mp3","c_scene19_5_book开始时开始，c_scene19_21_book前结束"),
new JadeEffectInfo("4magiccard_out","MUSIC","",""),
new JadeEffectInfo("5magiccard_back","MUSIC","",""),
new JadeEffectInfo("6end","MUSIC","",""),
		};		
	}
}
