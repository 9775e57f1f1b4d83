/*
 * Lists this scene's sounds by key, all of kind MUSIC. Only bg_idle_bird_1, noted as the
 * background loop, has a file path, and MScene4World.start plays it.
 */
package com.obmebex.ai.obteno.game.m.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {data = new JadeEffectInfo[]{
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("door_open", "MUSIC", "", ""),
			new JadeEffectInfo("transition_out", "MUSIC", "", ""),
			new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
			new JadeEffectInfo("1oh", "MUSIC", "", ""),
			new JadeEffectInfo("2go", "MUSIC", "", ""),
	};}

}
