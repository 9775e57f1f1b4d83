/*
 * Sound effects for scene 17a as MUSIC entries. GScene17aWorld.start opens bg_idle, bg_idle_bird_1
 * and bg_idle_wind with createAudio. The speech stage plays asr_in by key when it is prepared.
 */
package com.obmebex.ai.obteno.game.g.scene17a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle", "MUSIC", "", "背景循环"),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", "背景循环"),
				new JadeEffectInfo("1this", "MUSIC", "", ""),
				new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
				new JadeEffectInfo("asr_end", "MUSIC", "", "")
		};
	}
}
