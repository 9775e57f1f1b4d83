/*
 * Declares the g.family2 sound effects: the constructor fills the inherited data array with 25
 * JadeEffectInfo entries. Each entry holds a key, a kind (MUSIC or SOUND), a file path and a
 * Chinese description. Twelve entries give a path, the background music under /audio/bgm/ and the
 * rest under /audio/effect/. The other thirteen pass an empty path.
 */
package com.obmebex.ai.obteno.game.g.family2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    /**
     * Each call builds a new array, so instances never share one through this assignment.
     */
    public EffectInfo(){
        // Several descriptions mark sets meant for random choice: button_match_4 and
        // button_match_8, hit_pumpkin_1 to 4, bomb_explode_1, 7 and 8, and hit_cylinder_1 to 4.
        // Others give timing. bg_idle_car loops from the car's start until it stops, celebrate_12
        // plays as the car crosses the line, and bg_idle_bird_1 is the background loop.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_151", "MUSIC", "/audio/bgm/bgm_v1_151.mp3", "游戏BGM"),
                new JadeEffectInfo("bg_idle_car", "SOUND", "/audio/effect/bg_idle_car.wav", "汽车循环：启动开始放，车停就停"),
                new JadeEffectInfo("select_in_13", "MUSIC", "/audio/effect/select_in_13.mp3", "选项出现"),
                new JadeEffectInfo("wood_in", "MUSIC", "", "时间表出现"),
                new JadeEffectInfo("car_stop", "MUSIC", "", "车要的时候放，确保音效停车停"),
                new JadeEffectInfo("button_match_4", "SOUND", "/audio/effect/button_match_4.mp3", "点击按钮：随机1"),
                new JadeEffectInfo("button_match_8", "SOUND", "/audio/effect/button_match_8.mp3", "点击按钮：随机2"),
                new JadeEffectInfo("hit_pumpkin_1", "SOUND", "", "打南瓜：随机1"),
                new JadeEffectInfo("hit_pumpkin_2", "SOUND", "", "打南瓜：随机2"),
                new JadeEffectInfo("hit_pumpkin_3", "SOUND", "", "打南瓜：随机3"),
                new JadeEffectInfo("hit_pumpkin_4", "SOUND", "", "打南瓜：随机4"),
                new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", "爆炸瞬间：随机1"),
                new JadeEffectInfo("bomb_explode_7", "MUSIC", "/audio/effect/bomb_explode_7.mp3", "爆炸瞬间：随机2"),
                new JadeEffectInfo("bomb_explode_8", "MUSIC", "/audio/effect/bomb_explode_8.mp3", "爆炸瞬间：随机3"),
                new JadeEffectInfo("magic_disappear_10", "MUSIC", "/audio/effect/magic_disappear_10.mp3", "选项下去"),
                new JadeEffectInfo("brush", "SOUND", "", "刷子刷：一次放一下"),
                new JadeEffectInfo("hit_cylinder_1", "SOUND", "", "打缸：随机1"),
                new JadeEffectInfo("hit_cylinder_2", "SOUND", "", "打缸：随机2"),
                new JadeEffectInfo("hit_cylinder_3", "SOUND", "", "打缸：随机3"),
                new JadeEffectInfo("hit_cylinder_4", "SOUND", "", "打缸：随机4"),
                new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", "车最后冲过线瞬间播放"),
                new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),
                new JadeEffectInfo("car_idle", "SOUND", "", ""),
                new JadeEffectInfo("car_idle_1", "SOUND", "", ""),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环")
        };
    }
}
