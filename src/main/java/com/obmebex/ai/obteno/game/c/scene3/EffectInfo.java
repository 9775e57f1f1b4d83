/*
 * Lists the scene's effects as descriptors. Each has a name, the MUSIC kind, an empty path, a
 * boolean, and a two-element string array whose first entry holds references in skeleton.animation
 * form. Most entries refer to the audio skeleton's cutscene_1 or cutscene_2. The boolean is true
 * only for idle_1, cutscene_1 and cutscene_2.
 */
package com.obmebex.ai.obteno.game.c.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        // action_4 is the only entry whose first string holds two comma-separated references,
        // covering both audio cutscenes. idle_1 is the only entry that refers to scene_bg, and it
        // matches the idle_1 keyword CScene3World sets on that skeleton's slot 1. The numbered
        // entries 1look to 6ask refer to audio.cutscene_1 and 7snow to 12go refer to
        // audio.cutscene_2. cutscene_1 and cutscene_2 hold bare names with no skeleton prefix.
        data = new JadeEffectInfo[]{
                //ACTION
                new JadeEffectInfo("action_4", "MUSIC",
                        "", false, new String[]{"audio.cutscene_1,audio.cutscene_2",""}),
                new JadeEffectInfo("action_5", "MUSIC",
                        "", false, new String[]{"audio.cutscene_2",""}),

                //BUBBLE
                new JadeEffectInfo("bubble_1", "MUSIC",
                        "", false, new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("bubble_2", "MUSIC",
                        "", false, new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo("bubble_3", "MUSIC",
                        "", false, new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo("bubble_4", "MUSIC",
                        "", false, new String[]{"audio.cutscene_2",""}),
                //CAR_IN
                new JadeEffectInfo("car_in", "MUSIC",
                        "", false, new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("put_down_photos", "MUSIC",
                        "", false, new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("transition_in", "MUSIC",
                        "", false, new String[]{"audio.cutscene_1",""}),

                new JadeEffectInfo("idle_1", "MUSIC",
                        "", true, new String[]{"scene_bg.idle_1",""}),

                new JadeEffectInfo("1look","MUSIC","",false,new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("2oh","MUSIC","",false,new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("3rescue","MUSIC","",false,new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("4dangerous","MUSIC","",false,new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("5follow","MUSIC","",false,new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("6ask","MUSIC","",false,new String[]{"audio.cutscene_1",""}),
                new JadeEffectInfo("7snow","MUSIC","",false,new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo("8leave","MUSIC","",false,new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo("9how","MUSIC","",false,new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo("10happy","MUSIC","",false,new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo("11ok","MUSIC","",false,new String[]{"audio.cutscene_2",""}),
                new JadeEffectInfo("12go","MUSIC","",false,new String[]{"audio.cutscene_2",""}),

                new JadeEffectInfo("cutscene_1", "MUSIC",
                        "", true, new String[]{"cutscene_1",""}),
                new JadeEffectInfo("cutscene_2", "MUSIC",
                        "", true, new String[]{"cutscene_2",""}),
        };
    }
}
