/*
 * Declares the four MUSIC effects of scene f.scene00b; FScene00bWorld.start plays bg_idle_bird by
 * this exact name.
 */
package com.obmebex.ai.obteno.game.f.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo(){
		data = new JadeEffectInfo[]{
			new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"), 
			new JadeEffectInfo("find_fruits", "MUSIC", "", ""), 
			new JadeEffectInfo("yy_in", "MUSIC", "", ""), 
			new JadeEffectInfo("yy_see", "MUSIC", "", "")
		};
	}
}
