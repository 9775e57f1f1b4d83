/*
 * Lists the sound effects for the w.scene10 scene, each with a key, a type tag, a file path and a
 * note. The notes describe when each sound is used: the BGM starts with the game and fades at its
 * end, the looping backgrounds play behind the scene, three touch_down sounds are alternatives for
 * tapping a wrong letter, and six match sounds are alternatives for tapping the right one.
 */
package com.obmebex.ai.obteno.game.w.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        {
            // The six match entries, "music" and "walk_in" have empty paths. Every other entry
            // points into /audio/bgm or /audio/effect.
            data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_34", "MUSIC", "/audio/bgm/bgm_v1_34.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_15", "MUSIC", "/audio/effect/bg_idle_water_15.mp3", "背景循环"),
                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", ""),
                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击错误字母：随机1"),
                new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击错误字母：随机2"),
                new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", "点击错误字母：随机3"),
                new JadeEffectInfo("match_1", "MUSIC", "", "点击正确字母：随机1"),
                new JadeEffectInfo("match_2", "MUSIC", "", "点击正确字母：随机2"),
                new JadeEffectInfo("match_3", "MUSIC", "", "点击正确字母：随机3"),
                new JadeEffectInfo("match_4", "MUSIC", "", "点击正确字母：随机4"),
                new JadeEffectInfo("match_5", "MUSIC", "", "点击正确字母：随机5"),
                new JadeEffectInfo("match_6", "MUSIC", "", "点击正确字母：随机6"),
                new JadeEffectInfo("bg_idle_people", "MUSIC", "/audio/effect/bg_idle_people.mp3", "背景循环：游戏开始渐隐消失"),
                new JadeEffectInfo("music", "MUSIC", "", "背景循环：游戏开始渐隐消失"),
                new JadeEffectInfo("walk_in", "MUSIC", "", "")
            };
        }
    }

}
