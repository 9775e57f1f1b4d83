/*
 * Registers scene 19's fifteen sound effects, all typed MUSIC. Only touch_down_stone, card_move_1
 * and bg_idle_bird_1 carry a file path, and two of those also carry a Chinese description.
 */
package com.obmebex.ai.obteno.game.g.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// GScene19World uses two keys from this table: bg_idle_bird_1 through createAudio at
		// start, and touch_down_stone through createSoundNamed when a stone is pressed.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
			new JadeEffectInfo("door_open", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("1_fail", "MUSIC", "", ""),
			new JadeEffectInfo("1_match", "MUSIC", "", ""),
			new JadeEffectInfo("touch_down_stone", "MUSIC", "/audio/effect/touch_down_stone.mp3", "点击石头"),
			new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
			new JadeEffectInfo("1like", "MUSIC", "", ""),
			new JadeEffectInfo("2wow", "MUSIC", "", ""),
			new JadeEffectInfo("3magiccard_out", "MUSIC", "", ""),
			new JadeEffectInfo("4magiccard_back", "MUSIC", "", ""),
			new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
		};
	}

}
