/*
 * Builds the scene's sound table: a subclass of JadeEffectInfo whose constructor fills the
 * inherited data array with one JadeEffectInfo per key, such as foot_1 or bgm_v1_119. All setup
 * happens during construction, and no other methods or state are declared. The notes on bgm_v1_119
 * and bgm_v1_120 name dialogue keys from VoiceInfo in this package, so renaming those keys there
 * leaves these notes pointing at nothing.
 */
package com.obmebex.ai.obteno.game.b.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 场景音效 */
public class EffectInfo extends JadeEffectInfo{

	/**
	 * The table is complete once this returns, and each instance assigns its own new array to the
	 * inherited field.
	 */
	public EffectInfo() {

		// Each entry passes a key, a kind (SOUND only for touch_down_paper), an mp3 path that is
		// empty except in six entries, a flag, and a pair made of a comma-separated reference list
		// and a Chinese note. The flag is false exactly where every reference starts with
		// audio.cutscene_, as in zoom_9. It is true otherwise, as in card_in, which lists six
		// actor names plus audio.cutscene_1. The notes mark touch_down_paper as a click to choose,
		// and wrong_answer_18 and 23 as random picks 1 and 2 on a wrong card.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("animation_2", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),


				new JadeEffectInfo("animation_3", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
				new JadeEffectInfo("1_fail", "MUSIC" ,"", true, new String[]{"paper.1_fail,paper.2_fail,paper.3_fail,paper.4_fail,paper.5_fail,paper.6_fail,paper.7_fail", ""}),


				new JadeEffectInfo("touch_down_paper", "SOUND","/audio/effect/touch_down_paper.mp3", true, new String[]{"", "点击选择"}),
				new JadeEffectInfo("foot_1", "MUSIC","", true, new String[]{"actor_1.foot", ""}),
				new JadeEffectInfo("foot_2", "MUSIC","", true, new String[]{"actor_2.foot", ""}),
				new JadeEffectInfo("foot_3", "MUSIC","", true, new String[]{"actor_3.foot,actor_4.foot", ""}),
				new JadeEffectInfo("foot_4", "MUSIC","", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("foot_5", "MUSIC","", true, new String[]{"actor_5.foot", ""}),
				new JadeEffectInfo("foot_6", "MUSIC","", true, new String[]{"actor_6.foot", ""}),


				new JadeEffectInfo("zoom_9", "MUSIC","/audio/effect/zoom_9.mp3", false, new String[]{"audio.cutscene_2,audio.cutscene_3", ""}),
				new JadeEffectInfo("card_in", "MUSIC","", true, new String[]{"actor_1.card_in,actor_2.card_in,actor_3.card_in,actor_4.card_in,actor_5.card_in,actor_6.card_in,audio.cutscene_1", ""}),

				new JadeEffectInfo("card_finish", "MUSIC" ,"", true, new String[]{"actor_1.card_finish,actor_2.card_finish,actor_3.card_finish,actor_4.card_finish,actor_5.card_finish,actor_6.card_finish", ""}),
				new JadeEffectInfo("card_finish_1", "MUSIC" ,"", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("card_finish_2", "MUSIC" ,"", false, new String[]{"audio.cutscene_1", ""}),


				new JadeEffectInfo("card_open", "MUSIC" ,"", true, new String[]{"actor_1.progress_1,actor_2.progress_1,actor_3.progress_1,actor_4.progress_1,actor_5.progress_1,actor_6.progress_1,audio.cutscene_1", ""}),
				new JadeEffectInfo("card_out", "MUSIC","", false, new String[]{"audio.cutscene_2,audio.cutscene_3", ""}),




				new JadeEffectInfo("click_paper", "MUSIC","", true, new String[]{"", "点击撕开纸"}),
				new JadeEffectInfo("1_match", "MUSIC" ,"", true, new String[]{"paper.1_match,paper.2_match", ""}),


				new JadeEffectInfo("put_down_photos", "MUSIC" ,"", false, new String[]{"audio.cutscene_1,audio.cutscene_4", ""}),
				new JadeEffectInfo("stamp", "MUSIC" ,"", false, new String[]{"audio.cutscene_4", ""}),

				new JadeEffectInfo("jump", "MUSIC" ,"", true, new String[]{"", ""}),


				new JadeEffectInfo("animation_4", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
				new JadeEffectInfo("animation_5", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
				new JadeEffectInfo("jump_1", "MUSIC","", false, new String[]{"audio.cutscene_1,audio.cutscene_4", ""}),

				new JadeEffectInfo("bubble", "MUSIC" ,"", false, new String[]{"audio.cutscene_4", ""}),
				new JadeEffectInfo("animation_6", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),



				new JadeEffectInfo("bgm_v1_119", "MUSIC","/audio/bgm/bgm_v1_119.mp3", true, new String[]{"", "b_scene13_2_yangyang中，人物名字开始时开始（1.0秒），b_scene13_6_z前结束"}),
				new JadeEffectInfo("bgm_v1_120", "MUSIC","/audio/bgm/bgm_v1_120.mp3", true, new String[]{"", "b_scene13_8_yangyang开始时开始，b_scene13_10_z前结束"}),


				new JadeEffectInfo("1suspicious", "MUSIC" ,"", false, new String[]{"audio.cutscene_4", ""}),
				new JadeEffectInfo("wrong_answer_18", "MUSIC","/audio/effect/wrong_answer_18.mp3", true, new String[]{"", "卡片错误瞬间，随机1"}),
				new JadeEffectInfo("wrong_answer_23", "MUSIC","/audio/effect/wrong_answer_23.mp3", true, new String[]{"", "卡片错误瞬间，随机2"}),


				new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
				new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
				new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"cutscene_3", ""}),
				new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[]{"cutscene_4", ""}),

		};
	}
}
