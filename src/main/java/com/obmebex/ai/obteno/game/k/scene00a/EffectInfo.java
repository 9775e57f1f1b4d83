/*
 * Declares the scene's sounds: a looping bird background track with its file path, and two music
 * ids with empty paths.
 */
package com.obmebex.ai.obteno.game.k.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("1bgm", "MUSIC", "",""),
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3","背景循环"),
				new JadeEffectInfo("transition_in", "MUSIC", "","")};
	}

}
