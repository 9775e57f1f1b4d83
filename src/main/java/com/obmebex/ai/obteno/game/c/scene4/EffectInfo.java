/*
 * Lists this scene's sound entries by name. Only bg_idle_snow has a file path, and CScene4World
 * plays it in start. The four other entries have an empty path and a cutscene_1 reference in their
 * string array.
 */
package com.obmebex.ai.obteno.game.c.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    { data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3",  true, new String[] {"","背景循环"}),
    		new JadeEffectInfo("car_idle", "MUSIC", "" , false,new String[] { "audio.cutscene_1" ,""}),
            new JadeEffectInfo("1monster", "MUSIC", "" , false,new String[] { "audio.cutscene_1" ,""}),
            new JadeEffectInfo("2ok", "MUSIC", "" , false,new String[] { "audio.cutscene_1" ,""}),
            new JadeEffectInfo("cutscene_1", "MUSIC", "" , true,new String[] { "cutscene_1" ,""}),
    };
    }
}
