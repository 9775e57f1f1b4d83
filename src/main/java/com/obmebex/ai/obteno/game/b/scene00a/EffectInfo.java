/*
 * Lists the sound effects for scene 00a. Two looping ambient entries point to mp3 files and
 * cutscene_1 is also marked as looping. Four non-looping entries have no file path and each
 * carries audio.cutscene_1 in its extra strings.
 */
package com.obmebex.ai.obteno.game.b.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // BScene00aWorld.start passes bg_idle_bird_2 and bg_idle_water to createSoundNamed and
        // loops them.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in", "MUSIC","",false,new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("transition_out", "MUSIC","",false,new String[]{"audio.cutscene_1",""}),

                new JadeEffectInfo("bg_idle_bird_2", "MUSIC","/audio/effect/bg_idle_bird_2.mp3",true,new String[]{"","背景循环"}),
                new JadeEffectInfo("bg_idle_water", "MUSIC","/audio/effect/bg_idle_water.mp3",true,new String[]{"","背景循环"}),

                new JadeEffectInfo("1bgm", "MUSIC","",false,new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("2move", "MUSIC","",false,new String[]{"audio.cutscene_1",""}),

                new JadeEffectInfo("cutscene_1", "MUSIC","",true,new String[]{"cutscene_1",""}),
        };
    }

}
