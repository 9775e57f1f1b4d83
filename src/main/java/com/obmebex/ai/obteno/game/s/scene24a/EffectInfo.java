/*
 * Declares scene 24a's four sound effects, all of type MUSIC with the path and description fields
 * left empty.
 */
package com.obmebex.ai.obteno.game.s.scene24a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
            new JadeEffectInfo("bubble", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("1chul", "MUSIC", "", ""),
            new JadeEffectInfo("2kepupeiyue", "MUSIC", "", "")
        };
	}

}
