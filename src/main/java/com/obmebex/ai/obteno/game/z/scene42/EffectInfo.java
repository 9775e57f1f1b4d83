/*
 * Builds scene42's sound-effect table in the inherited data field after an explicit super() call.
 * Entries use the same key, kind, path and note layout as the other scenes.
 */
package com.obmebex.ai.obteno.game.z.scene42;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		// The notes number choices per moment: select_in_19 and 20 for a caption appearing,
		// touch_down_32 to 36 for a letter tap, and six right_answer files for a successful letter
		// change. For the right_answer files the note numbers follow array order (53 is 1, 49 is
		// 2, through 45 as 6), not the key numbers. wrong_answer_28 is the single wrong-letter
		// return sound, and the last four entries have no path.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("select_in_13", "MUSIC", "/audio/effect/select_in_13.mp3", ""),
				new JadeEffectInfo("select_in_19", "MUSIC", "/audio/effect/select_in_19.mp3", "屏幕出现字幕：随机1"),
				new JadeEffectInfo("select_in_20", "MUSIC", "/audio/effect/select_in_20.mp3", "屏幕出现字幕：随机2"),
				//点击字母音效
				new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击字母：随机1"),
				new JadeEffectInfo("touch_down_33", "MUSIC", "/audio/effect/touch_down_33.mp3", "点击字母：随机2"),
				new JadeEffectInfo("touch_down_34", "MUSIC", "/audio/effect/touch_down_34.mp3", "点击字母：随机3"),
				new JadeEffectInfo("touch_down_35", "MUSIC", "/audio/effect/touch_down_35.mp3", "点击字母：随机4"),
				new JadeEffectInfo("touch_down_36", "MUSIC", "/audio/effect/touch_down_36.mp3", "点击字母：随机5"),

				new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/wrong_answer_28.mp3", "字母错误返回"),
				
				//字母成功变身音效
				new JadeEffectInfo("right_answer_53", "MUSIC", "/audio/effect/right_answer_53.mp3", "字母成功变身瞬间：随机1"),
				new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "字母成功变身瞬间：随机2"),
				new JadeEffectInfo("right_answer_52", "MUSIC", "/audio/effect/right_answer_52.mp3", "字母成功变身瞬间：随机3"),
				new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "字母成功变身瞬间：随机4"),
				new JadeEffectInfo("right_answer_46", "MUSIC", "/audio/effect/right_answer_46.mp3", "字母成功变身瞬间：随机5"),
				new JadeEffectInfo("right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", "字母成功变身瞬间：随机6"),
				
				new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),

		        new JadeEffectInfo("match_1_hint","MUSIC","",""),
				new JadeEffectInfo("match_2_hint","MUSIC","",""),
				new JadeEffectInfo("bubble","MUSIC","",""),
				new JadeEffectInfo("magic_effect","MUSIC","","")
		};
	}
}
