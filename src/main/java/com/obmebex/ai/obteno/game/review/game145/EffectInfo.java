/*
 * Registers the 25 music and sound effects for review game 145 by filling the inherited data field
 * in the constructor. Each entry gives a key, a kind, a file path and a note. Twenty-two entries
 * are marked MUSIC, and only hint, yy_walk and mining are SOUND.
 */
package com.obmebex.ai.obteno.game.review.game145;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{
    public EffectInfo() {
        // Thirteen entries carry a path under /audio/bgm or /audio/effect, and each such path ends
        // in the entry's key plus .mp3; for example, right_answer_7 maps to
        // /audio/effect/right_answer_7.mp3. The other twelve entries leave the path empty. Six
        // entries give a note in Chinese on when they play, such as the background music that
        // starts with the game and fades out at its end.
        data = new JadeEffectInfo[] {
               new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
               new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环：入土之前播放，入土就渐隐消失"),
               new JadeEffectInfo("yy_in", "MUSIC", "", ""),
               new JadeEffectInfo("yy_out", "MUSIC", "", ""),
              new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
              new JadeEffectInfo("hint", "SOUND", "", ""),
              new JadeEffectInfo("yy_walk", "SOUND", "", ""),
              new JadeEffectInfo("mining_hint", "MUSIC", "", ""),
              new JadeEffectInfo("fall_to_21", "MUSIC", "", ""),
              new JadeEffectInfo("wood_11", "MUSIC", "", ""),
              new JadeEffectInfo("effect", "MUSIC", "", ""),
              new JadeEffectInfo("mining", "SOUND", "", ""),
              new JadeEffectInfo("digging", "MUSIC", "", "点一次阳阳前进三步"),
              new JadeEffectInfo("match", "MUSIC", "", "宝石飞到右上角瞬间播放"),
              new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击宝石"),
              new JadeEffectInfo("right_answer_7", "MUSIC", "/audio/effect/right_answer_7.mp3", ""),
              new JadeEffectInfo("right_answer_10", "MUSIC", "/audio/effect/right_answer_10.mp3", ""),
              new JadeEffectInfo("right_answer_13", "MUSIC", "/audio/effect/right_answer_13.mp3", ""),
              new JadeEffectInfo("right_answer_15", "MUSIC", "/audio/effect/right_answer_15.mp3", ""),
              new JadeEffectInfo("right_answer_29", "MUSIC", "/audio/effect/right_answer_29.mp3", ""),
              new JadeEffectInfo("right_answer_37", "MUSIC", "/audio/effect/right_answer_37.mp3", ""),
              new JadeEffectInfo("right_answer_38", "MUSIC", "/audio/effect/right_answer_38.mp3", ""),
              new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "宝石错误摇一摇"),
              new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
              new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "")
        };
    }
}
