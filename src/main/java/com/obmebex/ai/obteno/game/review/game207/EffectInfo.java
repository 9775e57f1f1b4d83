/*
 * Registers the music and sound effects for review game 207 in the inherited data array, each as a
 * key, the MUSIC type, a path and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game207;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Only bgm_v1_270, bottle_in_4 and progress_in give an audio path, and every other entry
        // leaves it empty. The notes, where present, describe in Chinese the moment the sound
        // plays, such as a click or something appearing.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo(	"bgm_v1_270",	"MUSIC",	"/audio/bgm/bgm_v1_270.mp3",	"游戏BGM：游戏开始放，游戏结束渐隐消失"),
            new JadeEffectInfo(	"game_prepare",	"MUSIC",	"",	""),
            new JadeEffectInfo(	"bottle_in_4",	"MUSIC",	"/audio/effect/bottle_in_4.mp3",	""),
            new JadeEffectInfo(	"3click_bottom",	"MUSIC",	"",	"点击瓶子时瞬间播放"),
            new JadeEffectInfo(	"4false_print",	"MUSIC",	"",	"错误音效，点击画布错误时瞬间播放"),
            new JadeEffectInfo(	"5correct_print",	"MUSIC",	"",	"点击画布正确时瞬间播放"),
            new JadeEffectInfo(	"6out_chosen",	"MUSIC",	"",	""),
            new JadeEffectInfo(	"7paper_appear",	"MUSIC",	"",	"背景板上的纸出现时瞬间播放"),
            new JadeEffectInfo(	"8paper_disappear",	"MUSIC",	"",	"背景板上的纸消失时瞬间播放"),
            new JadeEffectInfo(	"10correct_flat",	"MUSIC",	"",	"正确音效，点击正确的国旗瞬间播放"),
            new JadeEffectInfo(	"11first_appear",	"MUSIC",	"",	"两个国旗第一次出现时播放"),
            new JadeEffectInfo(	"12second_appear",	"MUSIC",	"",	"两个国旗第二次出现时播放"),
            new JadeEffectInfo(	"13false_click",	"MUSIC",	"",	"错误音效，点击错误的国旗瞬间播放"),
            new JadeEffectInfo(	"bubble",	"MUSIC",	"",	""),
            new JadeEffectInfo(	"progress_in",	"MUSIC",	"/audio/effect/progress_in.mp3",	"时间表出现"),
        };
    }
}
