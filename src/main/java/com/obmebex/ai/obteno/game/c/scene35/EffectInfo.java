/*
 * Sound effect table for scene 35, in which all fifteen rows have the type MUSIC.
 */
package com.obmebex.ai.obteno.game.c.scene35;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    
    public EffectInfo() {
        // Only bg_idle_snow has a file path and a description, and CScene35World.start looks it up
        // by this key with getMediaByName. Every other row gives only a key and a type, and leaves
        // its path and description empty.
        data = new JadeEffectInfo[] { 
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
            	new JadeEffectInfo("action_4", "MUSIC", "", ""), 
                new JadeEffectInfo("action_5", "MUSIC", "", ""), 
                new JadeEffectInfo("bubble", "MUSIC", "", ""), 
                new JadeEffectInfo("gem_appear", "MUSIC", "", ""), 
                new JadeEffectInfo("gem_receive", "MUSIC", "", ""), 
                new JadeEffectInfo("necklace", "MUSIC", "", ""), 
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""), 
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("1back", "MUSIC", "",""),
                new JadeEffectInfo("2crystal", "MUSIC", "",""),
                new JadeEffectInfo("3last", "MUSIC", "",""),
                new JadeEffectInfo("4icewine", "MUSIC", "",""),
                new JadeEffectInfo("5best", "MUSIC", "",""),
                new JadeEffectInfo("6ok", "MUSIC", "",""),
        };
    }
}
