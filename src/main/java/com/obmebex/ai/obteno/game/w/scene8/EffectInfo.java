/*
 * Lists the scene 8 sound effects by key: two looping background tracks, wood and stamp
 * interaction sounds, and four alternative wrong-answer sounds. It also has keys for game,
 * transition, card and audience cues. Some entries carry a file path and others an empty path. The
 * fourth field holds a description, left empty for several entries.
 */
package com.obmebex.ai.obteno.game.w.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Each non-empty path reuses the key as the file name under /audio/effect/ with an .mp3
        // extension. For example, "wood_in_1" maps to "/audio/effect/wood_in_1.mp3".
        data = new JadeEffectInfo[] {


            new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),

            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

            new JadeEffectInfo("wood_in_1", "MUSIC", "/audio/effect/wood_in_1.mp3", ""),
            new JadeEffectInfo("touch_down_wood_7", "MUSIC", "/audio/effect/touch_down_wood_7.mp3", "点击印章"),
            new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "印章错误摇一摇：随机1"),
            new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "印章错误摇一摇：随机2"),
            new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3", "印章错误摇一摇：随机3"),
            new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "印章错误摇一摇：随机4"),
            new JadeEffectInfo("stamp_a", "MUSIC", "", "印章正确：光圈亮起来瞬间播放"),

            new JadeEffectInfo("wood_out_1", "MUSIC", "/audio/effect/wood_out_1.mp3", ""),

            new JadeEffectInfo("game_1_start", "MUSIC", "", ""),
            new JadeEffectInfo("game_1_1_hint", "MUSIC", "", ""),
            new JadeEffectInfo("game_1_1_match", "MUSIC", "", ""),

            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
            new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
            new JadeEffectInfo("audience_in", "MUSIC", "", ""),

        };

    }
    
}
