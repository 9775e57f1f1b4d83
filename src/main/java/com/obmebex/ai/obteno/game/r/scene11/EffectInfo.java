/*
 * Registers the music and sound effects of scene 11 by name. Some entries give a file path under
 * /audio/effect or /audio/bgm plus a note: the looping snow background, and the tap and
 * wrong-answer shake sounds for straws and plants. The other entries leave the path and note
 * empty. Two notes tie entries to voice lines: 3ok plays at r_scene11_5_yangyang, and the
 * bgm_v1_332 dropper-game music at r_scene11_10_yangyang.
 */
package com.obmebex.ai.obteno.game.r.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Every entry uses the MUSIC type, including the background loop and the bgm track, so
        // only the name, path and note tell them apart. The names are the keys used for playback
        // and must stay unique.
        data = new JadeEffectInfo[]{
                // 有音乐 music
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3","背景循环"),

                // sound effects
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("card_appear", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
                new JadeEffectInfo("pipe_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("plant_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("question_in", "MUSIC", "", ""),
                new JadeEffectInfo("question_match", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_1", "MUSIC", "", ""),
                new JadeEffectInfo("sled_appear", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_4", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3","吸管错误摇一摇"),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3","点击吸管"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3","点击植物"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3","植物错误摇一摇"),

                new JadeEffectInfo("1lail","MUSIC", "", ""),
                new JadeEffectInfo("2yi", "MUSIC", "", ""),
                new JadeEffectInfo("3ok", "MUSIC", "","在这里r_scene11_5_yangyang播放"),
                new JadeEffectInfo("4yi", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_332", "MUSIC","/audio/bgm/bgm_v1_332.mp3","滴管游戏在这里r_scene11_10_yangyang播放"),
                new JadeEffectInfo("6wa","MUSIC", "", ""),
                new JadeEffectInfo("7xinkp","MUSIC", "", ""),
                new JadeEffectInfo("8kpshoux","MUSIC", "", ""),
        };
    }
}
