/*
 * Sound-effect table for scene 29. Each entry is a key, the kind MUSIC, a file path and a
 * description. Only four entries carry a path, each under /audio/effect/ and named after its key.
 */
package com.obmebex.ai.obteno.game.e.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// EScene29World.start loops bg_idle_bird_1 through createSoundNamed. That is the only
		// entry with a non-empty description; every other entry leaves it empty.
		this.data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("door_match", "MUSIC", "", ""),
			new JadeEffectInfo("door_open", "MUSIC", "", ""),
			new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
			new JadeEffectInfo("yy_in", "MUSIC", "", ""),
			new JadeEffectInfo("kid_appear", "MUSIC", "", ""),
			new JadeEffectInfo("fly_away", "MUSIC", "", ""),
			new JadeEffectInfo("door_animation", "MUSIC", "", ""),
			new JadeEffectInfo("yy_action_1", "MUSIC", "/audio/effect/yy_action_1.mp3", ""),
			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			new JadeEffectInfo("vfx_click_right", "MUSIC", "/audio/effect/vfx_click_right.mp3", ""),
			new JadeEffectInfo("vfx_click_wrong_1", "MUSIC", "/audio/effect/vfx_click_wrong_1.mp3", ""),
			new JadeEffectInfo("1light", "MUSIC", "", ""),
			new JadeEffectInfo("2light", "MUSIC", "", ""),
			new JadeEffectInfo("3think", "MUSIC", "", ""),
			new JadeEffectInfo("4right", "MUSIC", "", ""),
			new JadeEffectInfo("5what", "MUSIC", "", ""),
			new JadeEffectInfo("6ok", "MUSIC", "", ""),
			new JadeEffectInfo("bubble", "MUSIC", "", ""),
		};
	}
}
