/*
 * Declares the scene's effect entries, all of type MUSIC with an empty third field. Only bg_idle_1
 * carries a note, and SScene1World starts it with createAudio when the scene begins.
 */
package com.obmebex.ai.obteno.game.s.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle","MUSIC","",""),
                new JadeEffectInfo("transition_in","MUSIC","",""),
                new JadeEffectInfo("zoom_9","MUSIC","",""),

                new JadeEffectInfo("bg_idle_1","MUSIC","","背景循环"),
                new JadeEffectInfo("1daola","MUSIC","",""),
                new JadeEffectInfo("2zhende","MUSIC","",""),
                new JadeEffectInfo("3kan","MUSIC","",""),
                new JadeEffectInfo("4kanyixia","MUSIC","",""),

        };
    }
}
