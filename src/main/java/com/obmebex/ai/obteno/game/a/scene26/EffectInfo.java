/*
 * Registers the sound effects of this scene as MUSIC entries. Each entry gives a key, a file path
 * (empty for yeah, look, en, 1_match, boat_1, cutscene_1 and cutscene_2), a loop flag and a
 * two-string array. The array's first string names an animation such as "audio.cutscene_1" or
 * "scene.2_fail", and its second holds a Chinese note. The keys are the names the world passes to
 * createAudio, createSoundNamed, findSoundByName and stopSoundNamed.
 */
package com.obmebex.ai.obteno.game.a.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 录制游戏内所需音效 (必须)
 */
public class EffectInfo extends JadeEffectInfo {
    /**
     * Loop flags are true for the three background sounds, paint, touch_down_7, 1_match, the four
     * wrong_answer sounds and both cutscene entries, and false for the rest. For example, paint
     * loops, which is why the world checks findSoundByName before creating it again and stops it
     * on release. Each wrong_answer sound names a different fail animation: wrong_answer_9 names
     * scene.2_fail, and wrong_answer_8 names scene.4_fail, the animation wrongAnswerAction plays
     * for a target tagged 4.
     */
    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("yeah", "MUSIC", "", false,
                        new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("look", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("en", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", true,
                        new String[]{"", "背景循环"}),
                new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", true,
                        new String[]{"", "背景循环"}),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true,
                        new String[]{"", "背景循环"}),

                new JadeEffectInfo("1_match", "MUSIC", "", true,
                        new String[]{"scene.1_match", ""}),

                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", true,
                        new String[]{"scene.2_fail", ""}),
                new JadeEffectInfo("wrong_answer_1", "MUSIC", "/audio/effect/wrong_answer_1.mp3", true,
                        new String[]{"scene.5_fail", ""}),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", true,
                        new String[]{"scene.3_fail", ""}),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", true,
                        new String[]{"scene.4_fail", ""}),

                new JadeEffectInfo("flag_appear_1", "MUSIC", "/audio/effect/flag_appear_1.mp3", false,
                        new String[]{"audio.cutscene_1", ""}),

                new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", false,
                        new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("paper_in_1", "MUSIC", "/audio/effect/paper_in_1.mp3", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("paper_in_3", "MUSIC", "/audio/effect/paper_in_3.mp3", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("paint", "MUSIC", "/audio/effect/paint.mp3", true,
                        new String[]{"", "拖动旗子，循环"}),
                new JadeEffectInfo("boat_1", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("touch_down_7", "MUSIC", "/audio/effect/touch_down_7.mp3", true,
                        new String[]{"","点击旗子"}),
                new JadeEffectInfo("boat_appear", "MUSIC", "/audio/effect/boat_appear.mp3", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true,
                        new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true,
                        new String[]{"cutscene_2", ""}),

        };
    }
}
