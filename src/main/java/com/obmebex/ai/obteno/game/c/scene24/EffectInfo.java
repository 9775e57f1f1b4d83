/*
 * Registers the sound effects for scene 24 under the names the world code passes to
 * createSoundNamed. Only bg_idle_snow has a file path and a label, and the other entries leave
 * both fields empty.
 */
package com.obmebex.ai.obteno.game.c.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * sound_effects
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_snow","MUSIC","/audio/effect/bg_idle_snow.mp3","背景循环"),
                new JadeEffectInfo("action_4","MUSIC","",""),
                new JadeEffectInfo("action_5","MUSIC","",""),
                new JadeEffectInfo("action_7","MUSIC","",""),
                new JadeEffectInfo("put_down_photos","MUSIC","",""),
                new JadeEffectInfo("1ok","MUSIC","",""),
        };
    }

}
