/*
 * Declares the four MUSIC effects of scene f.scene00a; FScene00aWorld.start plays bg_idle_bird by
 * this exact name.
 */
package com.obmebex.ai.obteno.game.f.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo(){
		data = new JadeEffectInfo[]{
			new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"), 
			new JadeEffectInfo("arrive", "MUSIC", "", ""), 
			new JadeEffectInfo("transition_in", "MUSIC", "", ""), 
			new JadeEffectInfo("bubble", "MUSIC", "", "")
		};
	}
}
