/*
 * Registers scene 6's sounds as a table of JadeEffectInfo entries, which is built once in the
 * constructor and stored in the inherited data field. Every entry is typed MUSIC. Most entries
 * have an empty path. The notes, in Chinese, say when a sound plays or stops.
 */
package com.obmebex.ai.obteno.game.e.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The outer object is itself a JadeEffectInfo that only holds this array. Each element
        // takes its arguments by position: a key, the type, a path (empty where none is set) and a
        // note. The note on bgm_v1_36 says the music starts with voice e_scene6_1a_guard and ends
        // before e_scene6_3_z, both listed in VoiceInfo. If either voice id is renamed, the note
        // no longer matches it.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("now", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_36", "MUSIC", "/audio/bgm/bgm_v1_36.mp3", "e_scene6_1a_guard开始时开始，e_scene6_3_z前结束"),

                new JadeEffectInfo("success", "MUSIC", "", ""),
                new JadeEffectInfo("next", "MUSIC", "", ""),
                new JadeEffectInfo("cloth_in_1", "MUSIC", "", ""),
                new JadeEffectInfo("cloth_in_2", "MUSIC", "", ""),
                new JadeEffectInfo("cloth_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_cut_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_cut_progress", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_cut_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_cut_idle", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_progress", "MUSIC", "game_1_progress.wav", "缝纫机游戏：手停音效就停"),
                new JadeEffectInfo("fold", "MUSIC", "", "折叠游戏：点击一次就从头播放一次；一直折叠就循环"),
                new JadeEffectInfo("fold_finish", "MUSIC", "", "折叠游戏：马上折过去播放"),
                new JadeEffectInfo("fold_wrong", "MUSIC", "", "折叠游戏：手松开折叠失败回去的瞬间"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("paint", "MUSIC", "/audio/effect/paint.mp3", "粉笔循环"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击粉笔"),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击剪刀"),
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击线卷"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "线卷错误摇一摇"),

                new JadeEffectInfo("game_match", "MUSIC", "", "缝纫机每一轮结束瞬间播放"),
        };

    }

}
