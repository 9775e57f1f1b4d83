/*
 * Lists the sounds for the review.game291 game as MUSIC entries, each with a key, a file path and
 * a note in Chinese on when it plays. Ten entries have an empty path, so they name a sound without
 * pointing at a file: finish, move, wrong_answer and all seven wearN_match keys.
 */
package com.obmebex.ai.obteno.game.review.game291;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_313", "MUSIC", "/audio/bgm/bgm_v1_313.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_3", "MUSIC", "/audio/effect/select_in_3.mp3", ""),
                new JadeEffectInfo("select_out_5", "MUSIC", "/audio/effect/select_out_5.mp3", ""),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击选择：除了铁链之外"),
                new JadeEffectInfo("touch_down_metal_4", "MUSIC", "/audio/effect/touch_down_metal_4.mp3", "点击选择：铁链"),
                new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", "时间表出现瞬间"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "错误摇一摇：除了：手表 绳子 铁链"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误摇一摇：手表 绳子"),
                new JadeEffectInfo("wrong_answer", "MUSIC", "", "错误摇一摇：铁链"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("move", "MUSIC", "", "正确选项松手瞬间播放"),
                new JadeEffectInfo("wear2_match", "MUSIC", "", ""),
                new JadeEffectInfo("wear3_match", "MUSIC", "", ""),
                new JadeEffectInfo("wear5_match", "MUSIC", "", ""),
                new JadeEffectInfo("wear6_match", "MUSIC", "", ""),
                new JadeEffectInfo("wear7_match", "MUSIC", "", ""),
                new JadeEffectInfo("wear9_match", "MUSIC", "", ""),
                new JadeEffectInfo("wear10_match", "MUSIC", "", ""),
        };
    }
}
