/*
 * Sound table for h.scene00a; only bg_idle_bird has a file path and a note, and the world plays it
 * by that key when the scene starts.
 */
package com.obmebex.ai.obteno.game.h.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息。
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("1bgm", "MUSIC", "", ""),
			new JadeEffectInfo("2arrive", "MUSIC", "", ""),
			new JadeEffectInfo("hint", "MUSIC", "", ""),
			new JadeEffectInfo("walk_in", "MUSIC", "", ""),
			new JadeEffectInfo("walk_out", "MUSIC", "", ""),
			new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环")
		};
	}
}
