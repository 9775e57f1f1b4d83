/*
 * Defines scene 25's music and sound entries in the constructor, using the same record layout as
 * scene 24: name, type, path, flag, and a two-string array of dotted references plus a note.
 * BScene25World plays three of them by name: touch_down_9 on each press, bgm_v1_125 as the find
 * stage starts, and bg_idle_forest_1 looped from start.
 */
package com.obmebex.ai.obteno.game.b.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音乐、音效配置文件
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * The N_fail entries for N from 2 to 7 each point at the scene animation of the same name,
     * which createWrongAnswerAction builds as tag + "_fail". bgm_v1_125's note ties its span to
     * voice lines b_scene25_4_z and b_scene25_7_z.
     */
    public EffectInfo() {
        // Only star uses "SOUND", and every other entry uses "MUSIC". The flag is false exactly
        // for the entries whose reference begins with "audio.", and "scene.1_match" is shared by
        // 1_match, 1_match_1 and star.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("animation_1", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("1_match", "MUSIC", "", true, new String[] { "scene.1_match,scene.1_x", "" }),
                new JadeEffectInfo("1_match_1", "MUSIC", "", true, new String[] { "scene.1_match", "" }),
                new JadeEffectInfo("star", "SOUND", "", true, new String[] { "scene.1_match", "" }),
                new JadeEffectInfo("2_fail", "MUSIC", "", true, new String[] { "scene.2_fail", "" }),
                new JadeEffectInfo("3_fail", "MUSIC", "", true, new String[] { "scene.3_fail", "" }),
                new JadeEffectInfo("4_fail", "MUSIC", "", true, new String[] { "scene.4_fail", "" }),
                new JadeEffectInfo("5_fail", "MUSIC", "", true, new String[] { "scene.5_fail", "" }),
                new JadeEffectInfo("5_idle", "MUSIC", "", true, new String[] { "scene.5_idle", "" }),
                new JadeEffectInfo("6_fail", "MUSIC", "", true, new String[] { "scene.6_fail", "" }),
                new JadeEffectInfo("7_fail", "MUSIC", "", true, new String[] { "scene.7_fail", "" }),
                new JadeEffectInfo("touch_down_9", "MUSIC", "/audio/effect/touch_down_9.mp3", true, new String[] { "", "点击选择" }),
                new JadeEffectInfo("celebrate_9", "MUSIC", "/audio/effect/celebrate_9.mp3", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("paper_1", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("paper_8", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("jump_1", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("jump_7", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", true, new String[] { "", "背景循环" }),
                new JadeEffectInfo("1fly", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("2which", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("3sudden", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("bgm_v1_125", "MUSIC", "/audio/bgm/bgm_v1_125.mp3", true, new String[] { "", "b_scene25_4_z开始时开始，b_scene25_7_z前结束" }),
                new JadeEffectInfo("4in", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "cutscene_1", "" }),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] { "cutscene_2", "" })
        };
    }

}
