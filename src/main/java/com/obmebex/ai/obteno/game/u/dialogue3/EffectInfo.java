/*
 * Declares one effect entry, keyed "effect" with kind "MUSIC" and two empty remaining fields.
 */
package com.obmebex.ai.obteno.game.u.dialogue3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("effect", "MUSIC", "", ""),
        };
    }
}
