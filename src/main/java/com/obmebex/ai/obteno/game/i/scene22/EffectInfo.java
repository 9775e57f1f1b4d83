/*
 * Names the sound effects of the scene, each as a MUSIC entry with an optional file path and note.
 * IScene22World fetches them by name: "bg_idle_bird_1" is looped when the scene starts, and "7oh"
 * plays as the letter-finding stage begins.
 */
package com.obmebex.ai.obteno.game.i.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Fields are name, kind, path and note. Many entries have an empty path. The note on "7oh"
        // ties it to the i_scene22_4_yangyang voice, and setupStage plays that effect immediately
        // before that voice.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("click_right", "MUSIC", "/audio/effect/click_right.mp3", ""),
                new JadeEffectInfo("click_wrong", "MUSIC", "/audio/effect/click_wrong.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),

                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),

                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),


                new JadeEffectInfo("1magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("2magiccard_back", "MUSIC", "", ""),

                new JadeEffectInfo("3english", "MUSIC", "", ""),
                new JadeEffectInfo("4chinese", "MUSIC", "", ""),
                new JadeEffectInfo("5yi", "MUSIC", "", ""),
                new JadeEffectInfo("6yay", "MUSIC", "", ""),

                new JadeEffectInfo("7oh", "MUSIC", "", "i_scene22_4_yangyang开始时开始，音效放完自动结束"),
        };
    }
}
