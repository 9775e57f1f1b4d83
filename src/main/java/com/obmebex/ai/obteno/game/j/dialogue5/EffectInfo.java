/*
 * Lists two sound effects for this lesson, keyed "in" and "effect", both of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.j.dialogue5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", "")
        };
    }

}
