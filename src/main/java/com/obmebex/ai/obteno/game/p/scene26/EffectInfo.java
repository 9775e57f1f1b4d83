/*
 * Lists the 54 sound entries for scene 26, each typed "MUSIC", written into the inherited data
 * array when the class is constructed. Eighteen entries give a path, under /audio/effect/ or, for
 * the background track, /audio/bgm/. The other 36 leave the path empty. The background entry's
 * note names p_scene26_16_z and p_scene26_29_z as the lines where the music starts and fades; both
 * are keys in this package's VoiceInfo.
 */
package com.obmebex.ai.obteno.game.p.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Several keys, such as action_4, touch_down_5, wrong_answer_5, oil_match and fairy_action, also
 * appear in the scene 24 effect table. They are declared separately in each class, because each
 * table is built only from its own constructor.
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Notes are descriptive text. The note on handle_progress_1 says to play it once per crank
        // of the handle, looping. The notes on the touch_down and wrong_answer entries say which
        // object is tapped or shaken: the cup, the plate or the sugar jar. The sixteen entries at
        // the end have keys beginning with a number from 1 to 15, with 9 used twice, and carry
        // neither path nor note. The number is part of each key string.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("corn_match", "MUSIC", "", ""),
                new JadeEffectInfo("machine_close", "MUSIC", "", ""),
                new JadeEffectInfo("machine_open", "MUSIC", "", ""),
                new JadeEffectInfo("oil_match", "MUSIC", "", ""),
                new JadeEffectInfo("paper_out", "MUSIC", "/audio/effect/paper_out.mp3", ""),
                new JadeEffectInfo("popcorn_machine_effect", "MUSIC", "", ""),
                new JadeEffectInfo("popcorns_out", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("sugar_match", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_click_right", "MUSIC", "/audio/effect/vfx_click_right.mp3", ""),
                new JadeEffectInfo("vfx_click_wrong", "MUSIC", "/audio/effect/vfx_click_wrong.mp3", ""),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3","点击杯子"),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "杯子和盘子错误摇一摇"),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击盘子"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击糖罐"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "糖罐错误摇一摇"),
                new JadeEffectInfo("right_answer_31", "MUSIC", "/audio/effect/right_answer_31.mp3", "选对瞬间播放"),
                new JadeEffectInfo("light_7", "MUSIC", "", ""),
                new JadeEffectInfo("handle_progress_1", "MUSIC", "", "摇动把手，摇一次放一次，循环" ),
                new JadeEffectInfo("bag_in", "MUSIC", "", ""),
                new JadeEffectInfo("fruit_appear", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_animation", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "/audio/effect/paper_in.mp3", ""),
                new JadeEffectInfo("paper_open", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
                new JadeEffectInfo("popcorn_eat", "MUSIC", "", ""),
                new JadeEffectInfo("button_match_1", "MUSIC", "/audio/effect/button_match_1.mp3", ""),
                new JadeEffectInfo("button_match_2", "MUSIC", "/audio/effect/button_match_2.mp3", ""),
                new JadeEffectInfo("door_open_7", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_318", "MUSIC", "/audio/bgm/bgm_v1_318.mp3", "游戏BGM：语音：p_scene26_16_z 开始播放；p_scene26_29_z渐隐消失"),
                new JadeEffectInfo("1ele", "MUSIC", "", ""),
                new JadeEffectInfo("2shicai", "MUSIC", "", ""),
                new JadeEffectInfo("3shicai", "MUSIC", "", ""),
                new JadeEffectInfo("4shicai", "MUSIC", "", ""),
                new JadeEffectInfo("5shicai", "MUSIC", "", ""),
                new JadeEffectInfo("6duile", "MUSIC", "", ""),
                new JadeEffectInfo("7shaya", "MUSIC", "", ""),
                new JadeEffectInfo("8wao", "MUSIC", "", ""),
                new JadeEffectInfo("9yingliang", "MUSIC", "", ""),
                new JadeEffectInfo("9zhongliang", "MUSIC", "", ""),
                new JadeEffectInfo("10omo", "MUSIC", "", ""),
                new JadeEffectInfo("11haode", "MUSIC", "", ""),
                new JadeEffectInfo("12kapianchuxian", "MUSIC", "", ""),
                new JadeEffectInfo("13kapianxiaoshi", "MUSIC", "", ""),
                new JadeEffectInfo("14fengsheng", "MUSIC", "", ""),
                new JadeEffectInfo("15yaode", "MUSIC", "", ""),

        };
    }
}
