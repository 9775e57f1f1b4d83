/*
 * Registers the game's sound effects and music in the inherited data array, each under a key with
 * a kind, a path and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game276;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only robot_walk uses the SOUND kind and a bare file name; every other entry is MUSIC
        // with a path under /audio or an empty path, and the last two carry no note.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo( "bgm_v1_3", "MUSIC", "/audio/bgm/bgm_v1_3.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失" ),
                new JadeEffectInfo( "bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3","背景循环" ),
                new JadeEffectInfo( "button_match_15", "MUSIC", "/audio/effect/button_match_15.mp3", "点击按钮" ),
                new JadeEffectInfo( "robot_walk", "SOUND", "robot_walk.wav", "机器人走一格播放一次，不走就不放：和按钮同时放" ),
                new JadeEffectInfo( "fall_to", "MUSIC", "", "机器人跳跃或者弹射落地瞬间" ),
                new JadeEffectInfo( "match_1", "MUSIC", "", "机器人吃电池瞬间：随机1" ),
                new JadeEffectInfo( "match_2", "MUSIC", "", "机器人吃电池瞬间：随机2" ),
                new JadeEffectInfo( "shoot", "MUSIC", "", "机器人弹射瞬间播放" ),
                new JadeEffectInfo( "success", "MUSIC", "", "机器人到终点吸进去瞬间播放" ),
                new JadeEffectInfo( "zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", "一轮游戏切换：黑屏瞬间播放" ),
                new JadeEffectInfo( "conveyor_belt_3", "MUSIC", "/audio/effect/conveyor_belt_3.wav", "机器人到传送带上：传送带开始运送开始播放，到终点停止播放" ),
                new JadeEffectInfo("robot_walk_idle", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
        };
    }

}
