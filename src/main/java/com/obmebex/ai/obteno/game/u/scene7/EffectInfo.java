/*
 * Declares two MUSIC effects for scene seven, both with an empty path and note.
 */
package com.obmebex.ai.obteno.game.u.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("cart_idle_hint", "MUSIC", "", ""),
                new JadeEffectInfo("7zhuanchang", "MUSIC", "", ""),
        };
    }
}
