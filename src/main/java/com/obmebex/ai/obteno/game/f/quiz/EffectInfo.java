/*
 * Declares effect info for this quiz with an empty nested effect list.
 */
package com.obmebex.ai.obteno.game.f.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo
{

    public EffectInfo()
    {
        data = new JadeEffectInfo[0];
    }
}
