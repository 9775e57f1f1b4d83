/*
 * Lists the sound effects for scene 13 as a table the constructor writes into the inherited data
 * array. Every entry has the kind "MUSIC", background loops included. Each one carries an id, a
 * file path and a Chinese note. Ten entries give a path, each an .mp3 named after its id under
 * /audio/effect/ or, for bgm_v1_270, /audio/bgm/. The rest leave the path empty.
 */
package com.obmebex.ai.obteno.game.j.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * A subclass of the same type it stores, so one instance serves as the container for its
 * JadeEffectInfo records.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Builds a new array on each construction, and there is no other way to change the entries.
     */
    public EffectInfo() {
        // The fourth value is a note only. Some notes pair ids within this table, such as
        // right_answer_1 with land_on_pile and move_stone_2 with rotate_5. Ids can begin with a
        // digit, as in 1nice, 2magiccard_out and 3magiccard_back.
        data = new JadeEffectInfo[]{
                // 此处设置音效
                new JadeEffectInfo("bg_idle_water_13", "MUSIC", "/audio/effect/bg_idle_water_13.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_15", "MUSIC", "/audio/effect/bg_idle_water_15.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("stone_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("petrochemical", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("stone_in_1", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("stone_animation", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "点击石板"),
                new JadeEffectInfo("rotate_5", "MUSIC", "/audio/effect/rotate_5.mp3", "交换石板位置"),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),
                new JadeEffectInfo("button", "MUSIC", "", "按按钮"),
                new JadeEffectInfo("button_appear", "MUSIC", "", ""),
                new JadeEffectInfo("button_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("magic_tp_13", "MUSIC", "/audio/effect/magic_tp_13.mp3", ""),
                new JadeEffectInfo("pile_appear", "MUSIC", "", ""),
                new JadeEffectInfo("pile_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("frog_appear", "MUSIC", "", ""),
                new JadeEffectInfo("frog_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("dive_in_water", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down", "MUSIC", "", "按下去按键旁边发光，停止按就停"),
                new JadeEffectInfo("frog_jump_1", "MUSIC", "", "青蛙跳的瞬间，随机1"),
                new JadeEffectInfo("frog_jump_2", "MUSIC", "", "青蛙跳的瞬间，随机2"),
                new JadeEffectInfo("land_on_pile", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "跳到正确台子瞬间播放：和land_on_pile同时"),
                new JadeEffectInfo("magic_appear_4", "MUSIC", "", ""),
                new JadeEffectInfo("move_stone_1", "MUSIC", "", "青蛙跳游戏：跳对了以后石柱平移瞬间"),
                new JadeEffectInfo("move_stone_2", "MUSIC", "", "移动石板游戏：和 rotate_5同时播放"),
                new JadeEffectInfo("bgm_v1_270", "MUSIC", "/audio/bgm/bgm_v1_270.mp3", "j_scene13_2a_frog开始时开始，j_scene13_6_frog前结束"),
                new JadeEffectInfo("1nice", "MUSIC", "", ""),
                new JadeEffectInfo("2magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("3magiccard_back", "MUSIC", "", "")

        };
    }

}
