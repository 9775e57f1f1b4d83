/*
 * Lists the sound effects and background music of the l.scene22a stage: the constructor fills the
 * inherited data array with one JadeEffectInfo per sound, each with a key, the kind MUSIC, a path
 * and a note. Every entry uses MUSIC, and many leave the path empty, so only the entries with a
 * path under /audio/effect or /audio/bgm name a file.
 */
package com.obmebex.ai.obteno.game.l.scene22a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// Thirty-two slots, indices 0 to 31; the size must match the number of assignments below.
		this.data = new JadeEffectInfo[32];
		this.data[0] = new JadeEffectInfo("button_1_fail", "MUSIC", "", "");
		this.data[1] = new JadeEffectInfo("button_1_match", "MUSIC", "", "");
		this.data[2] = new JadeEffectInfo("celebrate_1", "MUSIC", "/audio/effect/celebrate_1.mp3", "");
		this.data[3] = new JadeEffectInfo("celebrate_11", "MUSIC", "/audio/effect/celebrate_11.mp3", "");
		this.data[4] = new JadeEffectInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", "");
		this.data[5] = new JadeEffectInfo("dialog_in", "MUSIC", "", "");
		this.data[6] = new JadeEffectInfo("dialog_out", "MUSIC", "", "");
		this.data[7] = new JadeEffectInfo("npc_run", "MUSIC", "", "");
		this.data[8] = new JadeEffectInfo("npc_walk", "MUSIC", "", "");
		this.data[9] = new JadeEffectInfo("ready_go", "MUSIC", "/audio/effect/ready_go.mp3", "");
		this.data[10] = new JadeEffectInfo("run_ready", "MUSIC", "", "");
		this.data[11] = new JadeEffectInfo("run_start", "MUSIC", "", "");
		this.data[12] = new JadeEffectInfo("yy_fell", "MUSIC", "", "");
		this.data[13] = new JadeEffectInfo("yy_run", "MUSIC", "", "");
		this.data[14] = new JadeEffectInfo("yy_win", "MUSIC", "", "");
		this.data[15] = new JadeEffectInfo("button_1_in", "MUSIC", "", "");
		this.data[16] = new JadeEffectInfo("transition_in", "MUSIC", "", "");
		this.data[17] = new JadeEffectInfo("put_down_photos", "MUSIC", "", "");
		// This is the only effect whose note says it loops in the background; the note on
		// touch_down_1 below ties it to tapping the check and cross choices.
		this.data[18] = new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环");
		this.data[19] = new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", "");
		this.data[20] = new JadeEffectInfo("jump_8", "MUSIC", "", "");
		this.data[21] = new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击选择√ 和×");
		this.data[22] = new JadeEffectInfo("1last", "MUSIC", "", "");
		this.data[23] = new JadeEffectInfo("2speed", "MUSIC", "", "");
		// The notes on the three bgm_v1 entries name voice ids from this package's VoiceInfo: each
		// track starts with one line and ends before that round's first, second or third place
		// line, so game1, game2 and game3 each get their own track.
		this.data[24] = new JadeEffectInfo("bgm_v1_149", "MUSIC", "/audio/bgm/bgm_v1_149.mp3", "l_scene22a_2_yangyang开始时开始，l_scene22a_game1_first_yangyang或l_scene22a_game1_second_yangyang或l_scene22a_game1_third_yangyang前结束");
		this.data[25] = new JadeEffectInfo("bgm_v1_150", "MUSIC", "/audio/bgm/bgm_v1_150.mp3", "l_scene22a_3a_fairy结束时开始，l_scene22a_game2_first_yangyang或l_scene22a_game2_second_yangyang或l_scene22a_game2_third_yangyang前结束");
		this.data[26] = new JadeEffectInfo("bgm_v1_151", "MUSIC", "/audio/bgm/bgm_v1_151.mp3", "l_scene22a_3b_fairy结束时开始，l_scene22a_game3_first_yangyang或l_scene22a_game3_second_yangyang或l_scene22a_game3_third_yangyang前结束");
		this.data[27] = new JadeEffectInfo("3win", "MUSIC", "", "");
		this.data[28] = new JadeEffectInfo("fairy_in", "MUSIC", "", "");
		this.data[29] = new JadeEffectInfo("bubble", "MUSIC", "", "");
		this.data[30] = new JadeEffectInfo("gem_effect", "MUSIC", "", "");
		this.data[31] = new JadeEffectInfo("play_again", "MUSIC", "", "");
	}
}
