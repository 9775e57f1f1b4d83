/*
 * Lists two effect entries, "in" and "effect". Each is marked MUSIC and leaves its last two fields
 * empty.
 */
package com.obmebex.ai.obteno.game.i.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }

}
