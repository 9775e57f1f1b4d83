/*
 * Declares scene 25's thirty-one sound effects. Two of them, "effect" and "shoot", are of type
 * SOUND and the rest are MUSIC. Most leave the path and description empty. Five give an audio path
 * and a Chinese note on when they play.
 */
package com.obmebex.ai.obteno.game.s.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Each key appears only once in this list.
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The notes say "button_match_2" is for pressing a button, "touch_down_5" for tapping a
		// chip and "wrong_answer_5" for shaking a wrong chip. The two background tracks under
		// /audio/bgm belong to the ball-path game and the circuit-cleaning game. Their notes place
		// their start at the voice lines s_scene25_12_yangyang and s_scene25_18_smalls in
		// VoiceInfo.
		data = new JadeEffectInfo[] {
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
            new JadeEffectInfo("chip_in", "MUSIC", "", ""),
            new JadeEffectInfo("chip_match", "MUSIC", "", ""),
            new JadeEffectInfo("chip_out", "MUSIC", "", ""),
            new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
            new JadeEffectInfo("door_close", "MUSIC", "", ""),
            new JadeEffectInfo("door_open", "MUSIC", "", ""),
            new JadeEffectInfo("effect", "SOUND", "", ""),
            new JadeEffectInfo("electric_animation", "MUSIC", "", ""),
            new JadeEffectInfo("fail", "MUSIC", "", ""),
            new JadeEffectInfo("match", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("r3_start", "MUSIC", "", ""),
            new JadeEffectInfo("screen_close", "MUSIC", "", ""),
            new JadeEffectInfo("screen_hint", "MUSIC", "", ""),
            new JadeEffectInfo("screen_open", "MUSIC", "", ""),
            new JadeEffectInfo("shoot", "SOUND", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("zoom_9", "MUSIC", "", ""),
            new JadeEffectInfo("zoom_14", "MUSIC", "", ""),
            new JadeEffectInfo("zoom_13", "MUSIC", "", ""),
            new JadeEffectInfo("button_match_2", "MUSIC", "/audio/effect/button_match_2.mp3", "点击按钮" ),
            new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击芯片" ),
            new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "芯片错误摇一摇" ),
            new JadeEffectInfo("bgm_v1_355", "MUSIC", "/audio/bgm/bgm_v1_355.mp3", "走小球游戏 从s_scene25_12_yangyang开始" ),
            new JadeEffectInfo("bgm_v1_356", "MUSIC", "/audio/bgm/bgm_v1_356.mp3", "清理电路游戏 从s_scene25_18_smalls开始" ),
            new JadeEffectInfo("7omo", "MUSIC", "", ""),
            new JadeEffectInfo("8nenglkapchux", "MUSIC", "", ""),
            new JadeEffectInfo("9neglkpshoux", "MUSIC", "", "")
		};
	}
}
