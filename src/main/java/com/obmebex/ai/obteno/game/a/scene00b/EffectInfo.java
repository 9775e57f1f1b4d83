/*
 * Lists the scene's sound entries by name, each with a type, a file path, a flag and two strings.
 * Only magic_paint_2, bg_idle_bird and bgm_v1_274 carry a path. The first string holds references
 * such as audio.cutscene_1 or comma-joined scene_2 animation names, and the second holds a note.
 * AScene00bWorld plays several of these entries by name, including bg_idle_bird, bgm_v1_274,
 * magic_paint_2, write_finish and bg_game.
 */
package com.obmebex.ai.obteno.game.a.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效配置信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // The scene_2.<n>_click names match the <tag>_click animations that AppleKeyGame plays on
        // scene_2 for a pressed apple. 2_click and 3_click each list two animations, so they also
        // cover tags 7 and 8. The bgm_v1_274 note describes a fade at game end, matching the
        // fadeOut(3f) in onAllMatched. The bg_game note ties its start to the
        // a_scene00b_4_yangyang line, which TraceStep starts together with it.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_game", "MUSIC", "", true, new String[]{"", "a_scene00b_4_yangyang中，人物名字开始时开始，a_scene00b_8_yangyang前结束"}),
                new JadeEffectInfo("gogogo", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("yy_look", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("handle_appear", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", true, new String[]{"audio.cutscene_2", "写字：循环"}),
                new JadeEffectInfo("write_finish", "MUSIC", "", true, new String[]{"audio.cutscene_2", "写完一笔的瞬间播放"}),
                new JadeEffectInfo("transition_out", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("door_open", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"", ""}),
                new JadeEffectInfo("bubble", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("a_appear", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("1_click", "MUSIC", "", true, new String[]{"scene_2.1_click", ""}),
                new JadeEffectInfo("2_click", "MUSIC", "", true, new String[]{"scene_2.2_click,scene_2.7_click", ""}),
                new JadeEffectInfo("3_click", "MUSIC", "", true, new String[]{"scene_2.3_click,scene_2.8_click", ""}),
                new JadeEffectInfo("4_click", "MUSIC", "", true, new String[]{"scene_2.4_click", ""}),
                new JadeEffectInfo("5_click", "MUSIC", "", true, new String[]{"scene_2.5_click", ""}),
                new JadeEffectInfo("6_click", "MUSIC", "", true, new String[]{"scene_2.6_click", ""}),
                new JadeEffectInfo("key_match", "MUSIC", "", true, new String[]{"scene_2.key_match", ""}),
                new JadeEffectInfo("bgm_v1_274", "MUSIC", "/audio/bgm/bgm_v1_274.mp3", true, new String[]{"", "苹果里面找钥匙游戏背景音乐，游戏结束渐隐"}),
                new JadeEffectInfo("a_appear_1", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"cutscene_3", ""}),

        };
    }
}
