/*
 * Lists the sound effects for game32 as MUSIC entries with a key, a file path and a Chinese note.
 * Only three of the fifteen entries carry a path.
 */
package com.obmebex.ai.obteno.game.review.game32;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The notes say the BGM starts with the game and fades out at its end. left_powering may
        // loop and stops when the hand stops. match plays the moment a correct item is put into
        // the cabinet.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_229", "MUSIC", "/audio/bgm/bgm_v1_229.mp3", "游戏BGM：游戏开始播放，游戏结束渐隐消失"),
                new JadeEffectInfo("appear", "MUSIC", "", ""),
                new JadeEffectInfo("ball_in", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("left_powering", "MUSIC", "", "蓄力，可循环，手停就停"),
                new JadeEffectInfo("left_right", "MUSIC", "", ""),
                new JadeEffectInfo("left_wrong", "MUSIC", "", ""),
                new JadeEffectInfo("road_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("yy_match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "选择错误摇一摇"),
                new JadeEffectInfo("match", "MUSIC", "", "正确的放在柜子瞬间播放"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
        };
    }
}
