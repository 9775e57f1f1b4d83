/*
 * Lists a single sound effect for this lesson, keyed "effect", of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.j.dialogue6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("effect", "MUSIC", "", "")
        };
    }

}
