/*
 * Declares the sound effects for scene d.scene00c. bg_idle_bird_1 is the only entry with a file
 * path, and DScene00cWorld.start plays it by that name.
 */
package com.obmebex.ai.obteno.game.d.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {

                // action
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),

                // 放下照片
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

                // 背景循环
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),

                //1sure
                new JadeEffectInfo("1sure", "MUSIC", "", ""),

        };
	}

}
