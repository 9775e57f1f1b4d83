/*
 * Registers two sound effects, "1daol" and "2ok", both of kind MUSIC with their last two fields
 * empty.
 */
package com.obmebex.ai.obteno.game.r.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{

        		new JadeEffectInfo("1daol", "MUSIC", "", ""),
        		new JadeEffectInfo("2ok", "MUSIC", "", ""),

        };
    }
}
