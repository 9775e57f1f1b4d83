/*
 * Declares this scene's sound effects. Each entry has a key, the kind MUSIC, a file path, a
 * boolean flag and two strings. The first string names spine animations as skeleton.animation,
 * comma-separated when there are several, and the second holds a note. Only the two background
 * loops give a file path.
 */
package com.obmebex.ai.obteno.game.a.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息(仅声音)
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Keys used directly by the world are bg_idle_desert and bg_idle_wind through createAudio,
        // and 1_fail through createSoundNamed. The 1_match entry names the scene_2 animations
        // 1_match to 4_match, which the world plays on tracks 11 to 14.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("dont_worry", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("ending", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("yi", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("camera_moves", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("match", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("1_match", "MUSIC", "", true, new String[] { "scene_2.1_match,scene_2.2_match,scene_2.3_match,scene_2.4_match", "" }),
                new JadeEffectInfo("door_open", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("ant_wake", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("question_appear", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("action_ba", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
                new JadeEffectInfo("1_fail", "MUSIC", "", true, new String[] { "", "点击错误选项" }),
                new JadeEffectInfo("bg_idle_desert", "MUSIC", "/audio/effect/bg_idle_desert.mp3", true, new String[] { "", "背景循环" }),
                new JadeEffectInfo("transition_out", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", true, new String[] { "", "背景循环" }),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "", "" }),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] { "", "" })
        };
    }

}
