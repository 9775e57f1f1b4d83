/*
 * Lists the eighteen sound effects this scene registers, each a MUSIC entry with only its id
 * filled in.
 */
package com.obmebex.ai.obteno.game.k.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        // Every entry leaves its path and note columns empty, while the scene27 table fills them
        // for some ids. The numbered ids 1yi to 6noway run in order from 1 to 6, and the array
        // keeps that order ahead of the named effects.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("1yi", "MUSIC", "", ""),
                new JadeEffectInfo("2fast", "MUSIC", "", ""),
                new JadeEffectInfo("3a", "MUSIC", "", ""),
                new JadeEffectInfo("4cake", "MUSIC", "", ""),
                new JadeEffectInfo("5you", "MUSIC", "", ""),
                new JadeEffectInfo("6noway", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("box_appear", "MUSIC", "", ""),
                new JadeEffectInfo("box_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("box_give", "MUSIC", "", ""),
                new JadeEffectInfo("leaf_animation", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("run_in", "MUSIC", "", ""),
                new JadeEffectInfo("run_out", "MUSIC", "", ""),
                new JadeEffectInfo("transform_effect", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_run", "MUSIC", "", ""),
        };
    }
}
