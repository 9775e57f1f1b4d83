/*
 * Declares no particle effects for the song game; the data array stays empty.
 */
package com.obmebex.ai.obteno.game.f.song;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**粒子特效
 *
 */
public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[]{
        };
    }

}
