/*
 * Lists the scene's sound effects. The constructor fills the inherited data array with
 * JadeEffectInfo entries, each holding a sound name, the kind MUSIC, a path and a description
 * string, and WScene5World plays them by name.
 */
package com.obmebex.ai.obteno.game.w.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    // @formatter:off
    
    public EffectInfo() {
        // The world picks touch_down_30/32/38 and hit_1 to hit_4 at random, and plays
        // bg_idle_forest_1, wheel_idle and bird_sound by these exact strings, so a rename here
        // must be mirrored there.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("wheel_idle_hint", "MUSIC", "", ""),
                new JadeEffectInfo("yy_appear", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "点击阳阳：随机1"),
                new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击阳阳：随机2"),
                new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", "点击阳阳：随机3"),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("hit_1", "MUSIC", "", "阳阳撞到障碍物瞬间：随机1"),
                new JadeEffectInfo("hit_2", "MUSIC", "", "阳阳撞到障碍物瞬间：随机2"),
                new JadeEffectInfo("hit_3", "MUSIC", "", "阳阳撞到障碍物瞬间：随机3"),
                new JadeEffectInfo("hit_4", "MUSIC", "", "阳阳撞到障碍物瞬间：随机4"),
                new JadeEffectInfo("bird_sound", "MUSIC", "", "阳阳撞到鸟，撞两次放一次；和上面的叠加"),
                new JadeEffectInfo("wheel_idle", "MUSIC", "", "风火轮：循环"),
                new JadeEffectInfo("game_finish", "MUSIC", "", "")
        };
    }
}
