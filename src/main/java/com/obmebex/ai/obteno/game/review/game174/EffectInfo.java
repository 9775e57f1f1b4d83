/*
 * Declares the music and sound effects the game can play by key, each with a type, a path and a
 * note. Several entries leave the path blank.
 */
package com.obmebex.ai.obteno.game.review.game174;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The world passes these keys by name to createAudio, createSoundNamed and playMusicNamed:
        // bg_idle_forest_1 and bg_idle_insect as ambient loops, bgm_v1_166 as round music,
        // progress_in_4 when the timer appears, catch_1 to catch_4 on a tap, and click on a blank
        // press. Renaming a key here means renaming it at the call too.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_166", "MUSIC", "/audio/bgm/bgm_v1_166.mp3", "游戏BGM：游戏开始放；游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_insect", "MUSIC", "/audio/effect/bg_idle_insect.mp3", "背景循环：昆虫出现开始放"),
                new JadeEffectInfo("cork_1", "MUSIC", "/audio/effect/cork_1.mp3", ""),
                new JadeEffectInfo("game_begin", "MUSIC", "", ""),
                new JadeEffectInfo("catch_1", "MUSIC", "", "点中虫子瞬间：随机1"),
                new JadeEffectInfo("catch_2", "MUSIC", "", "点中虫子瞬间：随机2"),
                new JadeEffectInfo("catch_3", "MUSIC", "", "点中虫子瞬间：随机3"),
                new JadeEffectInfo("catch_4", "MUSIC", "", "点中虫子瞬间：随机4"),
                new JadeEffectInfo("click", "MUSIC", "", "点击空白"),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("cork_4", "MUSIC", "/audio/effect/cork_4.mp3", ""),
                new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "")
        };
    }

}
