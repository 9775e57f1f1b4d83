/*
 * Lists this scene's sound effects and background music as "MUSIC" entries, each with a key, a
 * file path and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.p.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Like AssetInfo, it fills the inherited data array in its constructor, so the table exists once
 * an instance is made.
 */
public class EffectInfo extends JadeEffectInfo{

    public EffectInfo(){
        // The first argument is the key each sound is registered under. Non-empty paths sit under
        // /audio, split into effect and bgm folders.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_snow",    "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water",    "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),

                new JadeEffectInfo("action_4",    "MUSIC", "/audio/effect/action_4.mp3", ""),

                new JadeEffectInfo("ice_bridge",    "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos",    "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("spin_5",    "MUSIC", "", ""),
                new JadeEffectInfo("start",    "MUSIC", "", ""),

                new JadeEffectInfo("correct_location_1",    "MUSIC", "", "连到正确字母瞬间播放"),
                new JadeEffectInfo("magic_paint_2",    "MUSIC", "/audio/effect/magic_paint_2.mp3", "连线，可循环：连对一个点就从头放"),
                new JadeEffectInfo("wrong_answer_9",    "MUSIC", "/audio/effect/wrong_answer_9.mp3", "连到错误字母瞬间播放"),

                new JadeEffectInfo("fairy_action",    "MUSIC", "", ""),

                // BGM
                new JadeEffectInfo("bgm_v1_311",    "MUSIC", "/audio/bgm/bgm_v1_311.mp3", "游戏BGM：语音p_scene13_4_smallp开始播放；p_scene13_7_all开始渐隐消失"),

        };
    }
}
