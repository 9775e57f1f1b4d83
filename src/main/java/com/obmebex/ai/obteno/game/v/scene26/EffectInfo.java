/*
 * Lists scene 26's twenty-three sound entries: two effects and one background track with file
 * paths under /audio, and twenty entries with empty paths, many of them with a note saying when
 * they play.
 */
package com.obmebex.ai.obteno.game.v.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // The nine pick entries, 3get_lemon_1 through 8take_straw_3, carry notes that number them
        // as random choices 1 to 9 for the moment a cashew leaves the tree, so their key names
        // alone don't show their use. 4make_jam_1, 4make_jam_2, 5get_jam and 4make_jam_3 are noted
        // for cashews entering the machine, the machine starting, and kernels flying to the
        // character and to the truck. walk_grassfoot and walk_landfoot play on grass and on earth
        // and may loop, and bgm_v1_478 plays after the ready-go call.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", "点击阳阳移动"),
                new JadeEffectInfo( "walk_grassfoot_hint", "MUSIC", "", ""),
                new JadeEffectInfo("3get_lemon_1", "MUSIC", "", "采到腰果瞬间播放：随机1：腰果从树上方脱离瞬间播放"),
                new JadeEffectInfo("3get_lemon_2", "MUSIC", "", "采到腰果瞬间播放：随机2：腰果从树上方脱离瞬间播放"),
                new JadeEffectInfo("3get_lemon_3", "MUSIC", "", "采到腰果瞬间播放：随机3：腰果从树上方脱离瞬间播放"),
                new JadeEffectInfo("7take_grape_1", "MUSIC", "", "采到腰果瞬间播放：随机4：腰果从树上方脱离瞬间播放"),
                new JadeEffectInfo("7take_grape_2", "MUSIC", "", "采到腰果瞬间播放：随机5：腰果从树上方脱离瞬间播放"),
                new JadeEffectInfo("7take_grape_3", "MUSIC", "", "采到腰果瞬间播放：随机6：腰果从树上方脱离瞬间播放"),
                new JadeEffectInfo("8take_straw_1", "MUSIC", "", "采到腰果瞬间播放：随机7：腰果从树上方脱离瞬间播放"),
                new JadeEffectInfo("8take_straw_2", "MUSIC", "", "采到腰果瞬间播放：随机8：腰果从树上方脱离瞬间播放"),
                new JadeEffectInfo("8take_straw_3", "MUSIC", "", "采到腰果瞬间播放：随机9：腰果从树上方脱离瞬间播放"),

                new JadeEffectInfo("walk_landfoot_hint", "MUSIC", "", ""),
                new JadeEffectInfo("walk_landfoot_hint_1", "MUSIC", "", ""),
                new JadeEffectInfo( "4make_jam_1", "MUSIC", "", "腰果拿到机器旁边，开始被机器吸收瞬间播放"),
                new JadeEffectInfo("4make_jam_2", "MUSIC", "", "机器启动瞬间开始放"),
                new JadeEffectInfo("5get_jam", "MUSIC", "", "腰果仁开始飞到阳阳手里播放"),
                new JadeEffectInfo("walk_grassfoot", "MUSIC", "", "踩到草地时播放；可循环"),
                new JadeEffectInfo("walk_landfoot", "MUSIC", "", "踩到土地时播放；可循环"),
                new JadeEffectInfo("4make_jam_3", "MUSIC", "", "腰果仁开始飞到车上播放"),

                new JadeEffectInfo("bucket_out", "MUSIC", "", ""),
                new JadeEffectInfo("4most", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_478", "MUSIC", "/audio/bgm/bgm_v1_478.mp3", "摘腰果游戏在ready go说完后播放")
        };
    }
}
