/*
 * Lists two MUSIC effect entries, keyed effect and in, with both trailing fields empty.
 */
package com.obmebex.ai.obteno.game.r.dialogue5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", "")};
    }
}
