/*
 * Lists the sound effects and music for this game as JadeEffectInfo entries, each with an id, the
 * kind MUSIC, a path under /audio and a Chinese note on when it plays. The background music plays
 * at game start and fades out at the end. celebrate_3, 6, 11 and 8 are the four random picks for a
 * map switch, and the water and fire loops run only during map_3, fading out when the map changes.
 */
package com.obmebex.ai.obteno.game.review.game298;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    
    public EffectInfo() {
        // Every entry uses the kind MUSIC, looping cues included. All paths are .mp3 except
        // fire_idle_3, which is .wav. fail and yy_move have no path. Per its note, walk_13 loops
        // while the old man walks and stops with his motion, and fail plays at the moment the
        // player hits him.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_5", "MUSIC", "/audio/bgm/bgm_v1_5.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("button_match_17", "MUSIC", "/audio/effect/button_match_17.mp3", "点击按钮"), 
                new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", "时间表出现瞬间"),
                new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", "地图切换瞬间：随机1"),
                new JadeEffectInfo("celebrate_6", "MUSIC", "/audio/effect/celebrate_6.mp3", "地图切换瞬间：随机2"),
                new JadeEffectInfo("celebrate_11", "MUSIC", "/audio/effect/celebrate_11.mp3", "地图切换瞬间：随机3"),
                new JadeEffectInfo("celebrate_8", "MUSIC", "/audio/effect/celebrate_8.mp3", "地图切换瞬间：随机4"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "map_3的时候：循环，切换地图渐隐消失"),
                new JadeEffectInfo("fire_idle_3", "MUSIC", "/audio/effect/fire_idle_3.wav", "map_3的时候：循环，切换地图渐隐消失"),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "老头出现瞬间"),
                new JadeEffectInfo("walk_13", "MUSIC", "/audio/effect/walk_13.mp3", "老头走路循环，动作停音效就停"),
                new JadeEffectInfo("fail", "MUSIC", "", "撞到老头：失败瞬间播放"),
                new JadeEffectInfo("yy_move", "MUSIC", "", ""),
                new JadeEffectInfo("select_out_4", "MUSIC", "/audio/effect/select_out_4.mp3", ""),
                new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
                new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", "")
        };
    }

}
