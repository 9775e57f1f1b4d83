/*
 * Scene 7 sound table: the constructor fills the inherited data array with JadeEffectInfo records,
 * each giving a sound key, a kind, a path and a note. When the scene starts, KScene7World starts
 * bg_idle_bird_1 by passing that same key to createAudio.
 */
package com.obmebex.ai.obteno.game.k.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * All 22 records are of kind MUSIC, including short sounds such as bubble_1 and door_open_19.
     * Only bg_idle_bird_1 and card_move_1 give a path, each an mp3 under /audio/effect/ named
     * after its key, and the rest leave path empty. Only bg_idle_bird_1 has a note, which marks it
     * as a background loop.
     */
    public EffectInfo() {
        // KScene7World refers to bg_idle_bird_1 by its literal string, so renaming that key here
        // means changing that call too.
        data = new com.obmebex.gdx.jade.JadeEffectInfo[] {
                new com.obmebex.gdx.jade.JadeEffectInfo("1arrive", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("2what", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("3kid", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("4garden", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("5kindergarten", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("6magiccard_out", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("7magiccard_back", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("8book", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("9follow", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("bubble_1", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("bubble_2", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("bubble_3", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("car_in", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("codex_wordcard_in", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("door_open_19", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("action_4", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("action_5", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("put_down_photos", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("walk_in", "MUSIC", "", "")
                ,

                new com.obmebex.gdx.jade.JadeEffectInfo("walk_out", "MUSIC", "", "")
                ,

        };
    }

}
