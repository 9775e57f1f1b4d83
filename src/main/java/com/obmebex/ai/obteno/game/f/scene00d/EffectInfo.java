/*
 * Declares the twelve MUSIC effects of scene f.scene00d, in alphabetical order of name. Unlike
 * scenes 00a and 00b there is no bg_idle_bird entry, and FScene00dWorld.start plays no effect by
 * name.
 */
package com.obmebex.ai.obteno.game.f.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo(){
		data = new JadeEffectInfo[]{
			new JadeEffectInfo("bells", "MUSIC", "", ""), 
			new JadeEffectInfo("bg_idle", "MUSIC", "", ""), 
			new JadeEffectInfo("fairy_action", "MUSIC", "", ""), 
			new JadeEffectInfo("fairy_appear", "MUSIC", "", ""), 
			new JadeEffectInfo("fish_jump", "MUSIC", "", ""), 
			new JadeEffectInfo("follow_me", "MUSIC", "", ""), 
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""), 
			new JadeEffectInfo("sleep_idle", "MUSIC", "", ""), 
			new JadeEffectInfo("yy_run", "MUSIC", "", ""), 
			new JadeEffectInfo("yy_see", "MUSIC", "", ""), 
			new JadeEffectInfo("yy_wake", "MUSIC", "", ""), 
			new JadeEffectInfo("yy_wake_1", "MUSIC", "", "")
		};
	}
}
