/*
 * Lists the sounds this scene can play. Each entry has a name, the type MUSIC, an audio path and a
 * free-text note. KScene15World plays some of them by name: touch_down_wood_5 when a drawer is
 * pressed, touch_down_metal_1 when a key is pressed, wrong_answer_5 after a wrong key drop, and
 * bgm_v1_234 as background music. Most entries leave both the path and the note empty. Five give a
 * path under /audio, and four carry a note.
 */
package com.obmebex.ai.obteno.game.k.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {

		// The bgm_v1_234 note says the music starts during k_scene15_14_yangyang and ends before
		// k_scene15_16_z. That matches playBgmAfterSpeech in KScene15World, which starts this
		// music after the k_scene15_13 speech.
		data = new JadeEffectInfo[] {

				new JadeEffectInfo("1yi", "MUSIC", "", ""),

				new JadeEffectInfo("2right", "MUSIC", "", ""),

				new JadeEffectInfo("3great", "MUSIC", "", ""),

				new JadeEffectInfo("bgm_v1_234", "MUSIC", "/audio/bgm/bgm_v1_234.mp3", "k_scene15_14_yangyang中，人物名字开始时开始，k_scene15_16_z前结束"),

				new JadeEffectInfo("4magiccard_out", "MUSIC", "", ""),

				new JadeEffectInfo("5magiccard_back", "MUSIC", "", ""),

				new JadeEffectInfo("bubble_1", "MUSIC", "", ""),

				new JadeEffectInfo("bubble_2", "MUSIC", "", ""),

				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),

				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),

				new JadeEffectInfo("door_open", "MUSIC", "", ""),

				new JadeEffectInfo("drawer_1_open", "MUSIC", "", ""),

				new JadeEffectInfo("drawer_8_fail", "MUSIC", "", ""),

				new JadeEffectInfo("key_1_in", "MUSIC", "", ""),

				new JadeEffectInfo("key_1_match", "MUSIC", "", ""),

				new JadeEffectInfo("key_2_match", "MUSIC", "", ""),

				new JadeEffectInfo("key_3_match", "MUSIC", "", ""),

				new JadeEffectInfo("key_4_match", "MUSIC", "", ""),

				new JadeEffectInfo("key_7_in", "MUSIC", "", ""),

				new JadeEffectInfo("key_7_out", "MUSIC", "", ""),

				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

				new JadeEffectInfo("transition_in", "MUSIC", "", ""),

				new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击抽屉"),

				new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击钥匙"),

				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "钥匙错误摇一摇")

		};

	}
}
