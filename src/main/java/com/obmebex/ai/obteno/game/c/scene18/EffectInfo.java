/*
 * Lists the scene's sound entries, each of type MUSIC. Only entries that carry a file path point
 * at an mp3 under /audio/effect or /audio/bgm, and the others give just a name. Several keys match
 * names the world uses: the touch_down and wrong_answer sounds and bgm_v1_78 are played directly,
 * while 1_match, 2_match_1, 2_match_2, fire_appear, fire_idle and fire_disappear match animation
 * names set on scene1 or scene2.
 */
package com.obmebex.ai.obteno.game.c.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // wrong_answer_5, touch_down_wood_5, touch_down_1 and touch_down_metal_4 are played by
        // KitchenItemStage, touch_down_metal_5 and wrong_answer_13 by ControlMatchStage, and
        // bgm_v1_78 by the pairing stage's begin action.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_match_0", "MUSIC", "", ""),
                new JadeEffectInfo("2_match_1", "MUSIC", "", ""),
                new JadeEffectInfo("2_match_2", "MUSIC", "", ""),
                new JadeEffectInfo("3_match", "MUSIC", "", ""),
                new JadeEffectInfo("4_match", "MUSIC", "", ""),
                new JadeEffectInfo("book_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("book_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("book_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("book_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("book_appear", "MUSIC", "", ""),
                new JadeEffectInfo("book_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_in", "MUSIC", "", ""),
                new JadeEffectInfo("fire_appear", "MUSIC", "", ""),
                new JadeEffectInfo("fire_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("fire_idle", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_out", "MUSIC", "", ""),
                new JadeEffectInfo("thermometer_effect", "MUSIC", "", ""),
                new JadeEffectInfo("thermometer_finish", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "选项错误摇一摇"),
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击案板"),
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击勺子"),
                new JadeEffectInfo("touch_down_metal_4", "MUSIC", "/audio/effect/touch_down_metal_4.mp3", "点击两个锅"),
                new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "点击碗"),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "碗错误摇一摇"),
                new JadeEffectInfo("1next", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_78", "MUSIC", "/audio/bgm/bgm_v1_78.mp3", "c_scene18_2_book开始时开始，c_scene18_4_book前结束"),
                new JadeEffectInfo("2help", "MUSIC", "", ""),
                new JadeEffectInfo("3move", "MUSIC", "", ""),
                new JadeEffectInfo("4103", "MUSIC", "", ""),
                new JadeEffectInfo("5great", "MUSIC", "", ""),
        };
    }
}
