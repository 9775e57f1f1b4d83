/*
 * Declares scene 11's named sound effects, all of MUSIC type. TScene11World creates the
 * bg_idle_night entry by that name when the scene starts.
 */
package com.obmebex.ai.obteno.game.t.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				// name, type, path, remark
				new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
				
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("1wode", "MUSIC", "", ""),};
	}
}
