/*
 * Registers scene 41's sound effects. bg_idle_forest_1 is the background loop that
 * XScene41World.start creates by key. walk_in has no path, and the two magic effects have mp3
 * paths under /audio/effect.
 */
package com.obmebex.ai.obteno.game.x.scene41;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
	}

	{

		data = new JadeEffectInfo[] {
				// <editor-fold desc="音效">
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
                new JadeEffectInfo("magic_appear_6", "MUSIC", "/audio/effect/magic_appear_6.mp3", ""),
                // </editor-fold>
		};
	}

}
