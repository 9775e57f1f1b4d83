/*
 * Lists the three sound files of scene 00d, each with id, type, path and a usage note;
 * WScene00dWorld starts bg_idle_forest_1, whose note marks it as the looping background.
 */
package com.obmebex.ai.obteno.game.w.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[] {

                //id(english in lower letter), type, filename, usage

                // music
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("asr_finish_1", "MUSIC", "/audio/effect/asr_finish_1.mp3", ""),
                new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),

        };
    }
}
