/*
 * Builds the scene's sound table: the constructor fills the inherited data array with
 * JadeEffectInfo records, each holding an id, a type, an audio path and a note. Every entry is
 * typed MUSIC, whether it is a short effect or a background track. The note on bgm_v1_43 names two
 * voice ids from VoiceInfo in this package as the points where the track starts and ends.
 */
package com.obmebex.ai.obteno.game.e.scene12b;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Subclasses the type it stores, so the table object is itself a JadeEffectInfo and its records
 * live in the inherited data field.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Six entries carry a path, five under /audio/effect/ and bgm_v1_43 under /audio/bgm/; the
        // others leave both path and note as empty strings. Where a note is set, it is a Chinese
        // description of the moment the sound belongs to, such as tapping a stone or a wrong pick
        // shaking back.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("book_in", "MUSIC", "", ""),
                new JadeEffectInfo("egg_throw", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("book_out", "MUSIC", "", ""),
                new JadeEffectInfo("door_appear", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("door_effect", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_stone", "MUSIC", "/audio/effect/touch_down_stone.mp3", "点击选择石块"),
                new JadeEffectInfo("wrong_answer_4", "MUSIC", "/audio/effect/wrong_answer_4.mp3", "石块选择错误摇一摇回去"),
                new JadeEffectInfo("egg_back", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp_6", "MUSIC", "/audio/effect/magic_tp_6.mp3", ""),
                new JadeEffectInfo("start", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "袋子错误摇一摇回去"),
                new JadeEffectInfo("touch_down_cloth", "MUSIC", "/audio/effect/touch_down_cloth.mp3", "点击袋子"),
                new JadeEffectInfo("1_touch_down", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("be_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("be_1_plant", "MUSIC", "", ""),
                new JadeEffectInfo("book_animation", "MUSIC", "", ""),
                new JadeEffectInfo("tree_grow", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("1excellent", "MUSIC", "", ""),
                new JadeEffectInfo("2yi", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_43", "MUSIC", "/audio/bgm/bgm_v1_43.mp3", "e_scene12b_5b_yangyang开始时开始，e_scene12b_5d_z前结束"),
                new JadeEffectInfo("3look", "MUSIC", "", ""),
                new JadeEffectInfo("4tips", "MUSIC", "", ""),
                new JadeEffectInfo("5success", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
        };
    }
}
