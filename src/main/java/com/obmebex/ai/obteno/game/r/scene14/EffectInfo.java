/*
 * Lists the named audio effects for r.scene14. Only bg_idle_bird_1 carries a file path, and
 * RScene14World.start starts it by that name.
 */
package com.obmebex.ai.obteno.game.r.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo(){
        super();
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("animation", "MUSIC", "",""),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3","背景循环"),
                new JadeEffectInfo("1zhuishangl", "MUSIC", "","")
        };
    }
}
