/*
 * Registers two effect entries, named "in" and "effect", by filling the inherited data array in
 * the constructor; both carry the type string "MUSIC" and leave their last two fields empty.
 */
package com.obmebex.ai.obteno.game.v.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        data = new JadeEffectInfo[]{
                new JadeEffectInfo(
                        "in",
                        "MUSIC",
                        "",
                        ""
                        ),
                new JadeEffectInfo(
                        "effect",
                        "MUSIC",
                        "",
                        ""
                        ),
        };
    }

}
