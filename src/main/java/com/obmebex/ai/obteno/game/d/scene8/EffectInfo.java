/*
 * Lists the sound effects and background music this scene plays, each by key, with a file path and
 * a note on some entries.
 */
package com.obmebex.ai.obteno.game.d.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Every entry here uses the kind "MUSIC", the short effects included.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Each entry is key, kind, path and note. The keys DScene8World plays must match these:
        // "touch_down_2" on press, "right_answer_9" on a pair, "wrong_answer_23" or
        // "wrong_answer_18" in the pair-finish action, "bgm_v1_198" as level 1's music and
        // "asr_in" when speech starts. The note on "bgm_v1_198" says it starts with
        // "d_scene8_2_dog" and ends before "d_scene8_3_dog".
        data = new JadeEffectInfo[]{
                // 狗音效
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),

                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),


                new JadeEffectInfo("touch_down_2", "MUSIC", "/audio/effect/touch_down_2.mp3", "点击选择"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "纸片到错误位置摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "纸片到错误位置摇一摇：随机2"),

                new JadeEffectInfo("right_answer_9", "MUSIC", "/audio/effect/right_answer_9.mp3", "纸片到正确位置"),

                // 转书音效
                new JadeEffectInfo("book_page", "MUSIC", "", ""),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),

                new JadeEffectInfo("book_animation", "MUSIC", "", ""),

                // 选中音效
                new JadeEffectInfo("select_in", "MUSIC", "", ""),

                new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),
                new JadeEffectInfo("1aiya", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_198", "MUSIC", "/audio/bgm/bgm_v1_198.mp3", "d_scene8_2_dog开始时开始，d_scene8_3_dog前结束"),
                new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),

                new JadeEffectInfo("asr_end", "MUSIC", "", ""),

                new JadeEffectInfo("2love", "MUSIC", "", ""),

                new JadeEffectInfo("3but", "MUSIC", "", ""),

        };
    }

}
