/*
 * Registers the scene's sound effects by name. EScene31World plays "touch_down_5" when the egg is
 * pressed and loops "bg_idle_forest_1" from start. Entries with an empty path carry only their
 * name.
 */
package com.obmebex.ai.obteno.game.e.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Each entry gives a name, the kind "MUSIC", a file path, and a note that is empty for
        // most entries.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("egg_throw", "MUSIC", "", ""), 
            new JadeEffectInfo("egg_animation", "MUSIC", "", ""),  
            new JadeEffectInfo("egg_match", "MUSIC", "", ""), 
            new JadeEffectInfo("egg_back", "MUSIC", "", ""),             
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""), 
            new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击蛋"),
            new JadeEffectInfo("magic_disappear_8", "MUSIC", "/audio/effect/magic_disappear_8.mp3", ""),
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("1arrive", "MUSIC", "", ""), 
            new JadeEffectInfo("2success", "MUSIC", "", ""), 
            new JadeEffectInfo("3great", "MUSIC", "", ""),
            new JadeEffectInfo("bubble", "MUSIC", "", ""), 
        };
    }

    
}
