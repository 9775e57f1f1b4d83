/*
 * Lists the named sound effects for scene h.scene12 as JadeEffectInfo entries, each of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.h.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Every entry here has an empty third and fourth field. Only the key and the MUSIC kind
        // tell the entries apart.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in", "MUSIC", "",""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "",""),
                new JadeEffectInfo("guard_action_1", "MUSIC", "",""),
                new JadeEffectInfo("1yi", "MUSIC", "",""),
                new JadeEffectInfo("2time", "MUSIC", "",""),
                new JadeEffectInfo("3dontknow", "MUSIC", "",""),
                new JadeEffectInfo("4candle", "MUSIC", "",""),
                new JadeEffectInfo("5en", "MUSIC", "",""),
                new JadeEffectInfo("action_4", "MUSIC", "",""),
                new JadeEffectInfo("action_5", "MUSIC", "",""),
                new JadeEffectInfo("bubble_1", "MUSIC", "",""),
                new JadeEffectInfo("bubble_2", "MUSIC", "","")
        };
    }
}
