/*
 * Registers scene 31's sound effects in three groups. Two MUSIC entries carry their own mp3 paths,
 * and these are the background tracks the world creates at start. Most other entries have an empty
 * path. Their first string names the Spine animation that triggers them, audio.cutscene_1 or
 * audio.cutscene_2, and two entries list both names separated by a comma. The last two entries
 * name the stages cutscene_1 and cutscene_2, which the world runs.
 */
package com.obmebex.ai.obteno.game.a.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Each entry is a key, a type, a file path, a boolean and a pair of strings. The boolean
        // is true only for the two background tracks and the two stage entries. In every entry one
        // string of the pair is filled and the other is empty. aligator_foot is the only SOUND
        // entry, and every other entry is MUSIC.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("electric_idle_2", "MUSIC", "/audio/effect/electric_idle_2.mp3", true, new String[]{
                        "", "背景循环"
                }),

                //spine内音效
                new JadeEffectInfo("aligator_animation", "MUSIC", "", false, new String[]{
                        "audio.cutscene_1",""
                }),
                new JadeEffectInfo("jump", "MUSIC", "", false, new String[]{
                        "audio.cutscene_1",""
                }),
                new JadeEffectInfo("aligator_angry", "MUSIC", "", false, new String[]{
                        "audio.cutscene_1",""
                }),
                new JadeEffectInfo("aligator_foot", "SOUND", "", false, new String[]{
                        "audio.cutscene_1,audio.cutscene_2","",
                }),
                new JadeEffectInfo("action_ba", "MUSIC", "", false, new String[]{
                        "audio.cutscene_2",""
                }),
                new JadeEffectInfo("pk", "MUSIC", "", false, new String[]{
                        "audio.cutscene_2",""
                }),
                new JadeEffectInfo("appear", "MUSIC", "", false, new String[]{
                        "audio.cutscene_1",""
                }),
                new JadeEffectInfo("but", "MUSIC", "", false, new String[]{
                        "audio.cutscene_2",""
                }),
                new JadeEffectInfo("ending", "MUSIC", "", false, new String[]{
                        "audio.cutscene_2",""
                }),
                new JadeEffectInfo("look", "MUSIC", "", false, new String[]{
                        "audio.cutscene_1",""
                }),
                new JadeEffectInfo("our", "MUSIC", "", false, new String[]{
                        "audio.cutscene_1",""
                }),
                new JadeEffectInfo("prestige", "MUSIC", "", false, new String[]{
                        "audio.cutscene_2",""
                }),
                new JadeEffectInfo("quarrel", "MUSIC", "", false, new String[]{
                        "audio.cutscene_1",""
                }),
                new JadeEffectInfo("the", "MUSIC", "", false, new String[]{
                        "audio.cutscene_2",""
                }),
                new JadeEffectInfo("bg_idle_water_4", "MUSIC", "/audio/effect/bg_idle_water_4.mp3", true, new String[]{
                        "", "背景循环"
                }),
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{
                        "audio.cutscene_1",""
                }),
                new JadeEffectInfo("aligator_angry_2", "MUSIC", "", false, new String[]{
                        "audio.cutscene_1",""
                }),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{
                        "audio.cutscene_1,audio.cutscene_2",""
                }),
                new JadeEffectInfo("1aligator", "MUSIC", "", false, new String[]{
                        "audio.cutscene_1",""
                }),

                //stage里的音效

                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{
                        //stage名称
                        "cutscene_1", ""
                }),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{
                        //stage名称
                        "cutscene_2", ""
                })
        };
    }
}
