/*
 * Names scene 14's sound effects, all typed MUSIC. Only bg_idle_bird_1 has a file path and a
 * description; the other eight entries leave both empty. CScene14World.start plays bg_idle_bird_1
 * by this name.
 */
package com.obmebex.ai.obteno.game.c.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        JadeEffectInfo[] data = {
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("beaver_action", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("1ask", "MUSIC", "", ""),
                new JadeEffectInfo("2oh", "MUSIC", "", ""),
                new JadeEffectInfo("3next", "MUSIC", "", ""),
        };

        this.data = data;
    }

}
