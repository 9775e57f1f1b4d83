/*
 * Lists the named sound effects of scene 5; JScene5World starts bg_idle_bird as a loop in start.
 */
package com.obmebex.ai.obteno.game.j.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Only bg_idle_bird and memory_1 carry a file path, and the rest have empty paths. Each
        // scene has its own list, so bg_idle_bird here is separate from scene 4's bg_idle_bird_1,
        // and a key added here is not visible to scene 4.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird","MUSIC","/audio/effect/bg_idle_bird.mp3","背景循环"),
                new JadeEffectInfo("transition_in","MUSIC","",""),
                new JadeEffectInfo("bubble_animation","MUSIC","",""),
                new JadeEffectInfo("bubble_1","MUSIC","",""),
                new JadeEffectInfo("bubble_2","MUSIC","",""),
                new JadeEffectInfo("bubble_3","MUSIC","",""),
                new JadeEffectInfo("memory_1","MUSIC","/audio/effect/memory_1.mp3",""),
                new JadeEffectInfo("put_down_photos","MUSIC","",""),
                new JadeEffectInfo("1why","MUSIC","",""),
                new JadeEffectInfo("2ai","MUSIC","",""),
                new JadeEffectInfo("3sudden","MUSIC","",""),
                new JadeEffectInfo("4catch","MUSIC","",""),
                new JadeEffectInfo("5a","MUSIC","",""),
                new JadeEffectInfo("6great","MUSIC","",""),
                new JadeEffectInfo("7jasmine","MUSIC","",""),
                new JadeEffectInfo("8great","MUSIC","",""),
                new JadeEffectInfo("9next","MUSIC","",""),
        };
    }
}
