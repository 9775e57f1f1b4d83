/*
 * Registers the sound effects for scene 35, all of kind MUSIC, each keyed by name with a file path
 * and an optional note.
 */
package com.obmebex.ai.obteno.game.p.scene35;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
        // PScene35World.start plays bg_idle_snow by this key; the last three rows have empty
        // paths.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("1haoxiaoxi", "MUSIC", "", ""),
                new JadeEffectInfo("2bangmang", "MUSIC", "", ""),
        };
	}

}
