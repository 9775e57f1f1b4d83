/*
 * Registers three named music effects for scene 28, each with an empty path and an empty note.
 */
package com.obmebex.ai.obteno.game.s.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("6nikan", "MUSIC", "", "")
        };
    }
}
