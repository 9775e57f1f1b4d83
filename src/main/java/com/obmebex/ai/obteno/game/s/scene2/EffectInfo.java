/*
 * Registers scene 2's sound effects, all typed "MUSIC". "bg_idle_1" is the only entry with a
 * description and is the loop that SScene2World.start creates.
 */
package com.obmebex.ai.obteno.game.s.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

		data = new JadeEffectInfo[] {
		
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_1", "MUSIC", "", "背景循环"),
				new JadeEffectInfo("5duide", "MUSIC", "", ""),
				new JadeEffectInfo("6haoxiang", "MUSIC", "", ""),
				
		};

    }
}
