/*
 * Lists three scene38 sound effects by name, with their mp3 paths and optional descriptions.
 */
package com.obmebex.ai.obteno.game.w.scene38;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
			new JadeEffectInfo("magic_appear_12", "MUSIC", "/audio/effect/magic_appear_12.mp3", ""),
			new JadeEffectInfo("magic_tp_2", "MUSIC", "/audio/effect/magic_tp_2.mp3", ""),
		};
	}
}
