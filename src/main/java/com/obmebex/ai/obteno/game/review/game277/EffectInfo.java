/*
 * Lists the sound effects this game can play, each with a key, a type, a file path and a Chinese
 * note on when it plays. The background music starts with the game and fades out when it ends;
 * other sounds mark rocket launch, landing and leaving the screen.
 */
package com.obmebex.ai.obteno.game.review.game277;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Every entry is typed MUSIC, yet rotate, shoot, match and rocket_in have an empty path;
        // the last five are noted as alternatives, one picked at random to play alongside match.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_220", "MUSIC", "/audio/bgm/bgm_v1_220.mp3", "游戏BGM：游戏开始放没，游戏结束渐隐消失"),
                new JadeEffectInfo("rotate", "MUSIC", "", "背景循环"),
                new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", "点击"),
                new JadeEffectInfo("shoot", "MUSIC", "", "火箭发射瞬间"),
                new JadeEffectInfo("match", "MUSIC", "", "火箭落到另一颗星球瞬间"),
                new JadeEffectInfo("rocket_in", "MUSIC", "", "刚开始火箭从屏幕进来瞬间"),
                new JadeEffectInfo("wrong_answer_7", "MUSIC", "/audio/effect/wrong_answer_7.mp3", "火箭飞出屏幕瞬间播放"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "和match同时播放：随机1"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "和match同时播放：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "和match同时播放：随机3"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "和match同时播放：随机4"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "和match同时播放：随机5"),

        };
    }
}
