/*
 * Registers the scene's sounds and music by key, every entry with kind MUSIC. Only bg_idle_bird,
 * touch_down_10 and bgm_v1_329 give a file path, and of the rest only 4gaoyix carries a note.
 * RScene7World plays entries by these keys: bg_idle_bird when the scene starts, and bgm_v1_329,
 * 4gaoyix and touch_down_10 during the railway puzzle.
 */
package com.obmebex.ai.obteno.game.r.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Holds no state of its own beyond the data array its constructor fills.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes are in Chinese: bg_idle_bird is marked as the background loop, touch_down_10
        // as the tap that swaps a card, 4gaoyix as playing from voice line r_scene7_13_yangyang,
        // and bgm_v1_329 as the railway game music playing from r_scene7_14_yangyang, the two
        // lines the puzzle stage speaks as it defines its actions.
        data = new JadeEffectInfo[] {
                // 音乐
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                // 音乐
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("fairy_animation", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("question_appear_1", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("question_appear_2", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("question_disappear", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("train_effect", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("zoom_9", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("touch_down_10", "MUSIC", "/audio/effect/touch_down_10.mp3", "点击交换卡片"),
                // 音乐
                new JadeEffectInfo("1meiren", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("2nikan", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("3omo", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("4gaoyix", "MUSIC", "", "从这里r_scene7_13_yangyang播放"),
                // 音乐
                new JadeEffectInfo("bgm_v1_329", "MUSIC", "/audio/bgm/bgm_v1_329.mp3", "拼铁路游戏从这里r_scene7_14_yangyang播放"),
                // 音乐
                new JadeEffectInfo("8xinkap", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("9kapianshouxiamp3", "MUSIC", "", ""),
                // 音乐
                new JadeEffectInfo("10jinqu", "MUSIC", "", ""),
        };
    }
}
