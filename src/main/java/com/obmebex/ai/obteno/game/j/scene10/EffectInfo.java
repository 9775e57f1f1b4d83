/*
 * Declares scene 10's sound effects and music by name in the inherited data array, which the
 * instance initializer fills on construction. JScene10World.start plays the entries named
 * bg_idle_water_13 and bg_idle_water_15 through getMediaByName.
 */
package com.obmebex.ai.obteno.game.j.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音乐配置类
 * 
 */
public class EffectInfo extends JadeEffectInfo {
	{
		// Only the two water entries carry a file path and a note, which reads "background loop".
		// All other entries pass empty strings for both.
		data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_water_13", "MUSIC", "/audio/effect/bg_idle_water_13.mp3", "背景循环"),
            new JadeEffectInfo("bg_idle_water_15", "MUSIC", "/audio/effect/bg_idle_water_15.mp3", "背景循环"),
            new JadeEffectInfo("bubble", "MUSIC", "", ""),
            new JadeEffectInfo("tp", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("turtle_action_1", "MUSIC", "", ""),
            new JadeEffectInfo("turtle_action_2", "MUSIC", "", ""),
            new JadeEffectInfo("turtle_animation", "MUSIC", "", ""),
            new JadeEffectInfo("turtle_in", "MUSIC", "", ""),
            new JadeEffectInfo("1yi", "MUSIC", "", ""),
            new JadeEffectInfo("2wow", "MUSIC", "", ""),
            new JadeEffectInfo("3en", "MUSIC", "", ""),
		};
	}
}
