/*
 * Lists the MUSIC effects for scene 7a by key; VScene7aWorld.start creates bg_idle_dog by name.
 */
package com.obmebex.ai.obteno.game.v.scene7a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bg_idle_dog has a description, and every entry leaves its third string empty.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_dog", "MUSIC", "", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("7want", "MUSIC", "", ""),
                new JadeEffectInfo("8know", "MUSIC", "", ""),
                new JadeEffectInfo("9right", "MUSIC", "", ""),
                new JadeEffectInfo("10wait", "MUSIC", "", ""),
                new JadeEffectInfo("11good", "MUSIC", "", ""),
        };
    }

}
