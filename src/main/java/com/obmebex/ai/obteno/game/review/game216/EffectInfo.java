/*
 * Lists the named sounds for this review game by filling the inherited data array in the
 * constructor. Each entry gives a key, the kind MUSIC, a file path and a note in Chinese on when
 * it plays.
 */
package com.obmebex.ai.obteno.game.review.game216;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The numbered walk, map, ball and arrival cues have an empty path, so they carry only a
        // key here. The three wrong_answer sounds are noted as random choices one to three for a
        // wrong option. The background music is noted to start with the game and fade out when it
        // ends.
        data = new JadeEffectInfo[]{


                new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_forest_2", "MUSIC", "/audio/effect/bg_idle_forest_2.mp3", "背景循环"),


                new JadeEffectInfo("1walk_first", "MUSIC", "", ""),
                new JadeEffectInfo("2map_appear", "MUSIC", "", ""),
                new JadeEffectInfo("3ball_appear", "MUSIC", "", ""),
                new JadeEffectInfo("4circle", "MUSIC", "", ""),
                new JadeEffectInfo("5besmall", "MUSIC", "", ""),
                new JadeEffectInfo("6footstep_second", "MUSIC", "", ""),
                new JadeEffectInfo("7walking_up", "MUSIC", "", "阳阳向上走路时播放，可循环"),
                new JadeEffectInfo("8walking_down", "MUSIC", "", "阳阳向下走路时播放，可循环"),
                new JadeEffectInfo("9walking_left", "MUSIC", "", "阳阳向左走路时播放，可循环"),
                new JadeEffectInfo("10walking_right", "MUSIC", "", "阳阳向右走路时播放，可循环"),
                new JadeEffectInfo("11arrive", "MUSIC", "", "到达商店瞬间播放"),




                // ------------ game logic ---------
                new JadeEffectInfo("flag_match", "MUSIC", "/audio/effect/flag_match.mp3", ""),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "到错误选项：随机1"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "到错误选项：随机2"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "到错误选项：随机3"),


        };

    }

}
