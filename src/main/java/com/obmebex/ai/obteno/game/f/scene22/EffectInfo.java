/*
 * Lists the sound effects for scene 22 by name. FScene22World plays two of them through
 * createSoundNamed: "asr_in" when speech recognition is prepared and "touch_down_8" when a map
 * piece is pressed. Entries with a path point to an mp3 under /audio/effect/ named after the key.
 * The rest pass an empty path.
 */
package com.obmebex.ai.obteno.game.f.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// The fourth argument is a note and is filled only for touch_down_8 and asr_in. Their
		// notes describe the same moments at which FScene22World plays them: tapping a fragment,
		// and the instant the speech prompt appears.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击碎片"),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),
				new JadeEffectInfo("question_in", "MUSIC", "", ""),
				new JadeEffectInfo("select_in", "MUSIC", "", ""),
				new JadeEffectInfo("finish", "MUSIC", "", ""),
				new JadeEffectInfo("walk_out", "MUSIC", "", ""),
				new JadeEffectInfo("right_answer_15", "MUSIC", "/audio/effect/right_answer_15.mp3", ""),
				new JadeEffectInfo("finish_1", "MUSIC", "", ""),
				new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
				new JadeEffectInfo("shake", "MUSIC", "", ""),
				new JadeEffectInfo("frog_jump", "MUSIC", "", ""),
				new JadeEffectInfo("dragon_animation", "MUSIC", "", ""),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("frog_cry", "MUSIC", "", ""),
				new JadeEffectInfo("frog_action_1", "MUSIC", "", ""),
				new JadeEffectInfo("frog_action_2", "MUSIC", "", ""),
				new JadeEffectInfo("frog_action_3", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_action_2", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_action_3", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
				new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
				new JadeEffectInfo("protecting", "MUSIC", "/audio/effect/protecting.mp3", ""),

				new JadeEffectInfo("1they", "MUSIC", "", ""),
				new JadeEffectInfo("2yi", "MUSIC", "", ""),
				new JadeEffectInfo("3ai", "MUSIC", "", ""),
				new JadeEffectInfo("4isee", "MUSIC", "", ""),
				new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
				new JadeEffectInfo("asr_end", "MUSIC", "", ""),
				new JadeEffectInfo("5wow", "MUSIC", "", ""),
				new JadeEffectInfo("6magiccard_out", "MUSIC", "", ""),
				new JadeEffectInfo("7magiccard_back", "MUSIC", "", ""),
				new JadeEffectInfo("8ok", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
		};
	}
}
