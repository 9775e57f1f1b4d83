/*
 * Lists the audio effects for scene1. Each entry has an id, the kind MUSIC, a path and a note.
 * Only bg_idle_forest_1 has a path, and UScene1World.start creates it by that id.
 */
package com.obmebex.ai.obteno.game.u.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {


    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("3_fail", "MUSIC", "", ""),
                new JadeEffectInfo("4_fail", "MUSIC", "", ""),

                new JadeEffectInfo("run_in", "MUSIC", "", ""),

                new JadeEffectInfo("10jingy", "MUSIC", "", ""),
                new JadeEffectInfo("11duil", "MUSIC", "", ""),
                new JadeEffectInfo("12zhaodaol", "MUSIC", "", ""),


        };
    }



    }
