/*
 * Registers the effects scene 21 can play, each with a key, a kind, a file path and a description.
 */
package com.obmebex.ai.obteno.game.o.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		super();
		// All entries are MUSIC, and only bg_idle_water carries a path and description. It is the
		// loop OScene21World.start creates; every other entry has an empty path and description.
		data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
            new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_eat", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_eat_1", "MUSIC", "", ""),
            new JadeEffectInfo("11nenglkapchux", "MUSIC", "", ""),
            new JadeEffectInfo("12nenglkapshoux", "MUSIC", "", ""),
            new JadeEffectInfo("13taihaol", "MUSIC", "", ""),
        };
	}

}
