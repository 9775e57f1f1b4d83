/*
 * Lists seven scene 22 sound effects, with keys such as elevator_close, walk_yy and 1arrive. All
 * are typed MUSIC, and both trailing fields are left empty.
 */
package com.obmebex.ai.obteno.game.e.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo(){
		this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("elevator_close", "MUSIC", "", ""),
                new JadeEffectInfo("elevator_open", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_yy", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("1arrive", "MUSIC", "", ""),
        };
	}
}
