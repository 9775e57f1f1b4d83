/*
 * Lists the sounds scene22 can play by name, each marked MUSIC with a file path and a note. Only
 * bg_idle_bird_1 has a non-empty path, and it is the one HScene22World loops when the scene
 * starts.
 */
package com.obmebex.ai.obteno.game.h.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // 建造
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"), 
            new JadeEffectInfo("transition_in", "MUSIC", "", ""), 
            new JadeEffectInfo("1arrive", "MUSIC", "", ""), 
            new JadeEffectInfo("2go", "MUSIC", "", ""), 
            new JadeEffectInfo("action_4", "MUSIC", "", ""), 
            new JadeEffectInfo("action_5", "MUSIC", "", ""), 
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""), 
            new JadeEffectInfo("walk_in", "MUSIC", "", ""), 
            new JadeEffectInfo("walk_out", "MUSIC", "", ""), 
            new JadeEffectInfo("bubble_1", "MUSIC", "", ""), 
            new JadeEffectInfo("bubble_2", "MUSIC", "", "")
        };
    }

}
