/*
 * Lists two effect entries, in and effect. Both have MUSIC as their second argument and leave
 * their last two arguments empty.
 */
package com.obmebex.ai.obteno.game.t.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        data = new JadeEffectInfo[]{ 
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""), 
        };
    }
}
