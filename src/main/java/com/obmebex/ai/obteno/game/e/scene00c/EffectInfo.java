/*
 * Lists scene 00c's audio effects by key. bg_idle_wind and bg_idle_forest_1 have file paths and
 * are played by EScene00cWorld.start, and put_down_photos is the one entry typed SOUND instead of
 * MUSIC.
 */
package com.obmebex.ai.obteno.game.e.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("flyingz", "MUSIC", "", ""),

                new JadeEffectInfo("action", "MUSIC", "", ""),

                new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("put_down_photos", "SOUND", "", ""),
        };
	}
}
