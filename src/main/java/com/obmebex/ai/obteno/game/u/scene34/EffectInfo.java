/*
 * Lists the named sounds scene 34 can play, each as name, type, path and note; UScene34World.start
 * plays "bg_idle_forest_1" by name from this table.
 */
package com.obmebex.ai.obteno.game.u.scene34;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		data = new JadeEffectInfo[] {
					new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
					new JadeEffectInfo("door_open_11", "MUSIC", "/audio/effect/door_open_11.mp3", ""),
					new JadeEffectInfo("fairy_appear", "MUSIC", "", ""),
					new JadeEffectInfo("knock_door", "MUSIC", "", ""),
					new JadeEffectInfo("walk_in", "MUSIC", "", ""),
					new JadeEffectInfo("1kanyix", "MUSIC", "", ""),
		};
	}
}
