/*
 * Lists the 27 scene 20 sound cues, each given as a key, a kind, a path and a note. Only car_idle
 * is of kind SOUND; every other entry is MUSIC.
 */
package com.obmebex.ai.obteno.game.k.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Six entries give absolute paths under /audio/bgm or /audio/effect. car_idle gives a bare
        // car_idle.wav, like the asset file names, and the rest leave the path empty. The fourth
        // string is a cue note. The bgm_v1_237 note is timed against voice key
        // k_scene20_9_yangyang. game_idle loops from game start and fades out at the end. car_turn
        // plays together with button_in_2 when the car swaps sides.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("1look", "MUSIC", "", ""),
                new JadeEffectInfo("2ok", "MUSIC", "", ""),
                new JadeEffectInfo("3this", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_237", "MUSIC", "/audio/bgm/bgm_v1_237.mp3", "k_scene20_9_yangyang中，人物名字开始时开始，k_scene20_game2_complete_all前结束"),
                new JadeEffectInfo("4super", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_yy", "MUSIC", "", ""),
                new JadeEffectInfo("select_out", "MUSIC", "", ""),
                new JadeEffectInfo("game_hint", "MUSIC", "", ""),

                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", "点击左边的按钮"),
                new JadeEffectInfo("button_match_5", "MUSIC", "/audio/effect/button_match_5.mp3", "点击右边的按钮"),
                new JadeEffectInfo("road_effect", "MUSIC", "", ""),

                new JadeEffectInfo("spaceship_appear", "MUSIC", "", ""),
                new JadeEffectInfo("spaceship_out", "MUSIC", "", ""),
                new JadeEffectInfo("boarding", "MUSIC", "", ""),
                new JadeEffectInfo("car_sink", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击游戏卡"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "游戏卡错误摇一摇"),
                new JadeEffectInfo("game1_match", "MUSIC", "", ""),
                new JadeEffectInfo("car_idle", "SOUND", "car_idle.wav", "汽车循环，汽车停音效就停"),
                new JadeEffectInfo("game_idle", "MUSIC", "", "汽车游戏循环：游戏开始就放，结束就渐隐结束"),
                new JadeEffectInfo("car_turn", "MUSIC", "", "汽车左右交换位置瞬间播放：和button_in_2同时放"),

        };
    }
}
