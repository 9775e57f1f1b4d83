/*
 * Declares this game's sound table. The constructor builds JadeEffectInfo entries, each holding a
 * key, the kind "MUSIC", a file path and a description, then stores the array in the inherited
 * data field. The descriptions state when a sound should play. For example, yangyang_sound_3 to
 * yangyang_sound_7 play together with button_match_15, one chosen at random, once every four
 * jumps. Likewise, yangyang_sound_8 to yangyang_sound_10 accompany the fail_ sounds.
 */
package com.obmebex.ai.obteno.game.review.game320;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Entries with an empty path (climb_idle, climb_jump, fail_1 to fail_3, lizard_appear,
        // yy_jump, climb_idle_hint) name a sound but point at no file. The numbered "随机" variants
        // in the descriptions mark the alternatives within a random group.
        JadeEffectInfo[] data = { 
            new JadeEffectInfo( "bgm_v1_100", "MUSIC", "/audio/bgm/bgm_v1_100.mp3", "游戏BGM：游戏开始放放，游戏结束渐隐消失" ),
            new JadeEffectInfo( "bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环" ),
            new JadeEffectInfo( "climb_idle", "MUSIC", "", "" ),
            new JadeEffectInfo( "button_match_15", "MUSIC", "/audio/effect/button_match_15.mp3", "点击按钮" ),
            new JadeEffectInfo( "climb_jump", "MUSIC", "", "" ),
            
            new JadeEffectInfo( "yangyang_sound_3", "MUSIC", "/audio/effect/yangyang_sound_3.mp3", "和 button_match_15同时播放：随机1；跳4次播放一次" ),
            new JadeEffectInfo( "yangyang_sound_4", "MUSIC", "/audio/effect/yangyang_sound_4.mp3", "和 button_match_15同时播放：随机2；跳4次播放一次" ),
            new JadeEffectInfo( "yangyang_sound_5", "MUSIC", "/audio/effect/yangyang_sound_5.mp3", "和 button_match_15同时播放：随机3；跳4次播放一次" ),
            new JadeEffectInfo( "yangyang_sound_6", "MUSIC", "/audio/effect/yangyang_sound_6.mp3", "和 button_match_15同时播放：随机4；跳4次播放一次" ),
            new JadeEffectInfo( "yangyang_sound_7", "MUSIC", "/audio/effect/yangyang_sound_7.mp3", "和 button_match_15同时播放：随机5；跳4次播放一次" ),
            
            new JadeEffectInfo( "fail_1", "MUSIC", "", "阳阳踏空死亡：随机1" ),
            new JadeEffectInfo( "fail_2", "MUSIC", "", "阳阳踏空死亡：随机2" ),
            new JadeEffectInfo( "fail_3", "MUSIC", "", "阳阳被爬虫咬死瞬间" ),
            
            new JadeEffectInfo( "yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "fail_1，fail_2，fail_3 瞬间播放：随机1" ),
            new JadeEffectInfo( "yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "fail_1，fail_2，fail_3 瞬间播放：随机2" ),
            new JadeEffectInfo( "yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "fail_1，fail_2，fail_3 瞬间播放：随机3" ),
            
            new JadeEffectInfo( "lizard_appear", "MUSIC", "", "爬虫出现瞬间" ),
            
            new JadeEffectInfo( "yy_jump", "MUSIC", "", "" ),
            new JadeEffectInfo( "climb_idle_hint", "MUSIC", "", "" ),
            
            new JadeEffectInfo( "zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", "" ),
        };
        // Replaces the inherited data with this array, so lookups see exactly these entries in
        // this order.
        this.data = data;
    }
}
