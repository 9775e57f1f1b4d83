/*
 * Registers six MUSIC sound entries, each with empty trailing fields, in the data array inherited
 * from JadeEffectInfo.
 */
package com.obmebex.ai.obteno.game.y.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();

        data = new JadeEffectInfo[] {
            new JadeEffectInfo("game_match", "MUSIC","",""),
	        new JadeEffectInfo("game_fail_1", "MUSIC","",""),
	        new JadeEffectInfo("game_fail_2", "MUSIC","",""),
	        new JadeEffectInfo("game_fail_3", "MUSIC","",""),
	        new JadeEffectInfo("cow_fenmo", "MUSIC","",""),
	        new JadeEffectInfo("walk_in", "MUSIC","",""),
                };
    }
}
