/*
 * Lists the sound entries for scene 00c as JadeEffectInfo records holding a name, a kind, a file
 * path and a note.
 */
package com.obmebex.ai.obteno.game.p.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 素材管理 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {

		// PScene00cWorld.start passes bg_idle_forest_1 to createAudio. The three necklace entries
		// carry empty paths.
		data = new JadeEffectInfo[] {

				// 音效

				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
				new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
				new JadeEffectInfo("necklace_appear","MUSIC","",""),
				new JadeEffectInfo("necklace_get","MUSIC","",""),
				new JadeEffectInfo("necklace_match","MUSIC","",""),

		};
	}
}
