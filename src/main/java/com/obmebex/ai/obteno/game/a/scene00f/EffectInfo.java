/*
 * Lists the scene00f sound effects. Its bg_idle_bird_1 entry is the looped background that
 * AScene00fWorld.start creates.
 */
package com.obmebex.ai.obteno.game.a.scene00f;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", true, new String[] {"背景循环"}),
                
                new JadeEffectInfo("animation", "MUSIC", "", true, new String[] {""}),
        };
    }
}
