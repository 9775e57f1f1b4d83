/*
 * Sound effect table for scene 30, keyed by name with a path and a description. Several cues come
 * as numbered sets whose descriptions mark them as random picks: match_1 to match_4 when honey is
 * placed correctly, light_1 and light_2 when vfx_clear appears, and celebrate_10 to celebrate_12
 * when the clear stars show.
 */
package com.obmebex.ai.obteno.game.x.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Entries match_1 to match_4, light_1, light_2 and game_restart give an empty path, while
        // the rest point under /audio/effect/. bg_idle_forest_1 comes last, is described as the
        // background loop and uses the same key and path as scene 3's loop.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("object_slide_in_long", "MUSIC", "/audio/effect/object_slide_in_long.mp3", ""),
                //蜂蜜选项出现瞬间
                new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", "蜂蜜选项出现瞬间"),
                //点击蜂蜜
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击蜂蜜"),
                //蜂蜜放正确瞬间：随机1-4
                new JadeEffectInfo("match_1", "MUSIC", "", "蜂蜜放正确瞬间：随机1"),
                new JadeEffectInfo("match_2", "MUSIC", "", "蜂蜜放正确瞬间：随机2"),
                new JadeEffectInfo("match_3", "MUSIC", "", "蜂蜜放正确瞬间：随机3"),
                new JadeEffectInfo("match_4", "MUSIC", "", "蜂蜜放正确瞬间：随机4"),
                //vfx_clear出现瞬间：随机1-2
                new JadeEffectInfo("light_1", "MUSIC", "", "vfx_clear出现瞬间：随机1"),
                new JadeEffectInfo("light_2", "MUSIC", "", "vfx_clear出现瞬间：随机2"),

                new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", ""),
                //点击重置键
                new JadeEffectInfo("button_match_15", "MUSIC", "/audio/effect/button_match_15.mp3", "点击重置键"),
                //重新开始刷新瞬间
                new JadeEffectInfo("game_restart", "MUSIC", "", "重新开始刷新瞬间"),
                new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),
                //通关星星出现瞬间：随机1-3
                new JadeEffectInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", "通关星星出现瞬间：随机1"),
                new JadeEffectInfo("celebrate_11", "MUSIC", "/audio/effect/celebrate_11.mp3", "通关星星出现瞬间：随机2"),
                new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", "通关星星出现瞬间：随机3"),

               //背景音
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

        };
    }
}
