/*
 * Registers the sounds of the s.scene24 dress-up scene under keys, all of type MUSIC. Only
 * touch_down_5, wrong_answer_5 and bgm_v1_354 give a file under /audio, and only they carry a
 * note. Every other entry has an empty path and an empty note.
 */
package com.obmebex.ai.obteno.game.s.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The notes say touch_down_5 is for tapping a choice and wrong_answer_5 is for a shake on
		// a wrong choice. They also say bgm_v1_354 starts with s_scene24_5_yangyang, the first
		// dressing prompt in VoiceInfo, so that voice key and this note go together.
		data = new JadeEffectInfo[]{

				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("protect_disappear", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("star", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("wear1_in", "MUSIC", "", ""),
				new JadeEffectInfo("wear1_match", "MUSIC", "", ""),
				new JadeEffectInfo("wear2_match", "MUSIC", "", ""),
				new JadeEffectInfo("wear3_match", "MUSIC", "", ""),
				new JadeEffectInfo("wear7_match", "MUSIC", "", ""),
				new JadeEffectInfo("wear8_match", "MUSIC", "", ""),
				new JadeEffectInfo("wear9_match", "MUSIC", "", ""),
				new JadeEffectInfo("wear10_match", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择"),
				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "选择错误摇一摇"),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_1", "MUSIC", "", ""),

				new JadeEffectInfo("1haoyong", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_354", "MUSIC", "/audio/bgm/bgm_v1_354.mp3", "换装游戏 从s_scene24_5_yangyang开始"),
				new JadeEffectInfo("3nenglkapchux", "MUSIC", "", ""),
				new JadeEffectInfo("4nenglkapshoux", "MUSIC", "", ""),
				new JadeEffectInfo("duijiangji", "MUSIC", "", ""),

		};
	}
}
