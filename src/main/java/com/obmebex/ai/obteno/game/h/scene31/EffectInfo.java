/*
 * Lists the sound effects that scene 31 can play. The constructor fills the inherited data array,
 * giving each entry a key, a kind, a path and a fourth text field. Most entries have only a key
 * and an empty path, and a few point at shared files. The key bubble also appears in AssetInfo,
 * but the two lists are separate arrays built by separate constructors.
 */
package com.obmebex.ai.obteno.game.h.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Five entries have Chinese text in their fourth field: touch_down_20, clock, bg_idle_bird_1,
 * asr_in and asr_end. All the other entries leave that field empty.
 */
public class EffectInfo extends JadeEffectInfo {
	
	/**
	 * Eight entries give an absolute path under /audio/effect whose file name is the key followed
	 * by .mp3: vfx_click_right_1, vfx_click_wrong_2, touch_down_20, card_move_1, bg_idle_bird_1,
	 * book_page_1, arrow_wrong and shake_3.
	 */
	public EffectInfo(){
		// Only clock and book_page_1 use the SOUND kind, and every other entry is MUSIC. clock is
		// also the only path with no leading slash, given as the bare file name clock.wav.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("guard_action_1", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("guard_action_2", "MUSIC", "", ""),
				new JadeEffectInfo("guard_action_3", "MUSIC", "", ""),
				new JadeEffectInfo("guard_action_4", "MUSIC", "", ""),
				new JadeEffectInfo("book_appear", "MUSIC", "", ""),
				new JadeEffectInfo("book_open", "MUSIC", "", ""),
				new JadeEffectInfo("book_animation", "MUSIC", "", ""),
				new JadeEffectInfo("book_close", "MUSIC", "", ""),
				new JadeEffectInfo("clock_appear", "MUSIC", "", ""),
				new JadeEffectInfo("clock_animation", "MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("light_1", "MUSIC", "", ""),
				new JadeEffectInfo("1_fail", "MUSIC", "", ""),
				new JadeEffectInfo("6_match", "MUSIC", "", ""),

				new JadeEffectInfo("vfx_click_right_1", "MUSIC", "/audio/effect/vfx_click_right_1.mp3", ""),
				new JadeEffectInfo("vfx_click_wrong_2", "MUSIC", "/audio/effect/vfx_click_wrong_2.mp3", ""),
				new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择马"),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),

				new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
				new JadeEffectInfo("clock", "SOUND", "clock.wav", "波动指针，指针停声音就停"),
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),

				new JadeEffectInfo("1wall_1", "MUSIC", "", ""),
				new JadeEffectInfo("1wall_2", "MUSIC", "", ""),
				new JadeEffectInfo("1wall_3", "MUSIC", "", ""),
				new JadeEffectInfo("1wall_4", "MUSIC", "", ""),
				new JadeEffectInfo("2open", "MUSIC", "", ""),
				new JadeEffectInfo("3see", "MUSIC", "", ""),
				new JadeEffectInfo("4found", "MUSIC", "", ""),
				new JadeEffectInfo("5look", "MUSIC", "", ""),
				new JadeEffectInfo("6similar", "MUSIC", "", ""),
				new JadeEffectInfo("7great", "MUSIC", "", ""),
				new JadeEffectInfo("8look", "MUSIC", "", ""),
				new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
				new JadeEffectInfo("asr_end", "MUSIC", "", "asr横条结束结束，冒出烟花瞬间播放"),
				new JadeEffectInfo("9great", "MUSIC", "", ""),
				new JadeEffectInfo("10magiccard_out", "MUSIC", "", ""),
				new JadeEffectInfo("11magiccard_back", "MUSIC", "", ""),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("book_page_1", "SOUND", "/audio/effect/book_page_1.mp3", ""),
				new JadeEffectInfo("arrow_wrong", "MUSIC", "/audio/effect/arrow_wrong.mp3", ""),
				new JadeEffectInfo("shake_3", "MUSIC", "/audio/effect/shake_3.mp3", ""),
				new JadeEffectInfo("yy_action", "MUSIC", "", ""),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),
		};
	}
}
