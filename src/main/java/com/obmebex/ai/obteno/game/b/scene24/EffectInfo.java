/*
 * Builds the scene's table of music and effect entries by filling the inherited data array with
 * JadeEffectInfo records in its constructor. Each record gives a name, the type string (here
 * always "MUSIC"), a file path that is empty for many entries, a flag, and a two-string array. The
 * first element of that array lists comma-separated dotted references such as "audio.cutscene_1",
 * and the second holds a note.
 */
package com.obmebex.ai.obteno.game.b.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音乐、音效配置文件
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * The array is rebuilt on each construction. Entries with a path point at mp3 files under
     * /audio/effect/, and wrong_answer_9 and celebrate_6 are the only ones that carry both a path
     * and a reference list.
     */
    public EffectInfo() {
        // In every entry here the flag is false exactly when the reference list starts with
        // "audio.". Entries that refer to "archive.", "door." or bare cutscene names, or to
        // nothing, have it true. Several names share one reference; for example animation_2,
        // animation_4 and jump_1 all point at "audio.cutscene_2".
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("animation_1", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("animation_2", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("animation_3", "MUSIC", "", false, new String[] { "audio.cutscene_3", "" }),
                new JadeEffectInfo("animation_4", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("1_match", "MUSIC", "", true, new String[] { "archive.1_match,archive.2_match,archive.3_match", "" }),
                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", true, new String[] { "", "点击选择纸片" }),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", true, new String[] { "door.answer_1_fail,door.answer_2_fail,door.answer_3_fail", "" }),
                new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", true, new String[] { "", "魔法门出现之后的点击" }),
                new JadeEffectInfo("answer_1_match", "MUSIC", "", true, new String[] { "door.answer_1_match,door.answer_2_match,door.answer_3_match", "" }),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[] { "audio.cutscene_1,audio.cutscene_2", "" }),
                new JadeEffectInfo("search_warrant", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[] { "audio.cutscene_1,audio.cutscene_2", "" }),
                new JadeEffectInfo("action_5", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("celebrate_6", "MUSIC", "/audio/effect/celebrate_6.mp3", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("jump_1", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("1ok", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("2great", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("3full", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("4super", "MUSIC", "", false, new String[] { "audio.cutscene_3", "" }),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "cutscene_1", "" }),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] { "cutscene_2", "" }),
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[] { "cutscene_3", "" })
        };
    }

}
