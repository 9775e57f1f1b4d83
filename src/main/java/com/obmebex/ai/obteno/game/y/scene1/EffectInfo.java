/*
 * Declares four MUSIC effects for scene 1. YScene1World.start creates the two background loops.
 * helicopter_effect and magic_tp have empty paths and are not named in the world.
 */
package com.obmebex.ai.obteno.game.y.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data =  new JadeEffectInfo[]{
                new JadeEffectInfo(  "bg_idle_forest_1","MUSIC","/audio/effect/bg_idle_forest_1.mp3","背景循环"),
                new JadeEffectInfo(  "bg_idle_people","MUSIC","/audio/effect/bg_idle_people.mp3","背景循环"),
                new JadeEffectInfo(  "helicopter_effect","MUSIC","",""),
                new JadeEffectInfo(  "magic_tp","MUSIC","",""),
        };
    }
}
