/*
 * Sound table for h.scene00b; bg_idle_bird_1 is the only entry with a file path, and the world
 * starts it as a background loop.
 */
package com.obmebex.ai.obteno.game.h.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息。
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("1look", "MUSIC", "", ""),
			new JadeEffectInfo("2hungry", "MUSIC", "", ""),
			new JadeEffectInfo("3oh", "MUSIC", "", ""),
			new JadeEffectInfo("4ok", "MUSIC", "", ""),
			new JadeEffectInfo("walk_in", "MUSIC", "", ""),
			new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环")
		};
	}
}
