/*
 * Registers four sound effect keys in the inherited data array, all of kind MUSIC with their last
 * two fields empty.
 */
package com.obmebex.ai.obteno.game.q.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo( "1_fail", "MUSIC", "", "" ),
                new JadeEffectInfo( "3_match", "MUSIC", "", "" ),
                new JadeEffectInfo( "walk_in", "MUSIC", "", "" ),
                new JadeEffectInfo( "7jius", "MUSIC", "", "" ),
        };
    }
}
