/*
 * Declares this game's sound table. The constructor builds JadeEffectInfo entries, each with a
 * key, the kind "MUSIC", a path and a description, then assigns the array to the inherited data
 * field. The descriptions pair sounds with game moments. coin_2, coin_5 and coin_1 are three
 * random choices for a coin appearing. The nine sounds from right_answer_1 to right_answer_43 are
 * random choices for a star appearing. hurt_1 to hurt_3 cover the snake's smoke, and
 * yangyang_sound_8 to yangyang_sound_10 play alongside them.
 */
package com.obmebex.ai.obteno.game.review.game321;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Entries with an empty path (snake_appear, snake_disappear, yy_walk, eat_coin, hurt_1 to
        // hurt_3) reference no file. yy_walk's description ties it to the button click, once per
        // press. zoom_14 and coin_3 carry paths but no description.
        JadeEffectInfo[] data = { 
            new JadeEffectInfo( "bgm_v1_313", "MUSIC", "/audio/bgm/bgm_v1_313.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失" ),
            new JadeEffectInfo( "bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环" ),
            new JadeEffectInfo( "button_match_16", "MUSIC", "/audio/effect/button_match_16.mp3", "点击按钮" ),
            new JadeEffectInfo( "snake_appear", "MUSIC", "", "" ),
            new JadeEffectInfo( "snake_disappear", "MUSIC", "", "" ),
            
            new JadeEffectInfo( "coin_2", "MUSIC", "/audio/effect/coin_2.mp3", "金币出现瞬间：随机1" ),
            new JadeEffectInfo( "coin_5", "MUSIC", "/audio/effect/coin_5.mp3", "金币出现瞬间：随机2" ),
            new JadeEffectInfo( "coin_1", "MUSIC", "/audio/effect/coin_1.mp3", "金币出现瞬间：随机3" ),
            
            new JadeEffectInfo( "yy_walk", "MUSIC", "", "阳阳走路：和点击按钮同时播放：点一次放一次" ),
            new JadeEffectInfo( "eat_coin", "MUSIC", "", "阳阳吃到金币瞬间播放" ),
            
            new JadeEffectInfo( "progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现瞬间" ),
            
            new JadeEffectInfo( "right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1" ),
            new JadeEffectInfo( "right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2" ),
            new JadeEffectInfo( "right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机3" ),
            new JadeEffectInfo( "star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机4" ),
            new JadeEffectInfo( "effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机5" ),
            new JadeEffectInfo( "effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机6" ),
            new JadeEffectInfo( "effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机7" ),
            new JadeEffectInfo( "vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机8" ),
            new JadeEffectInfo( "right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "星星出现瞬间：随机9" ),
            
            new JadeEffectInfo( "hurt_1", "MUSIC", "", "蛇的烟雾出现瞬间：随机1" ),
            new JadeEffectInfo( "hurt_2", "MUSIC", "", "蛇的烟雾出现瞬间：随机2" ),
            new JadeEffectInfo( "hurt_3", "MUSIC", "", "蛇的烟雾出现瞬间：随机3" ),
            
            new JadeEffectInfo( "yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "hurt_1，hurt_2，hurt_3 同时播放：随机1" ),
            new JadeEffectInfo( "yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "hurt_1，hurt_2，hurt_3 同时播放：随机2" ),
            new JadeEffectInfo( "yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "hurt_1，hurt_2，hurt_3 同时播放：随机3" ),
            
            new JadeEffectInfo( "zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", "" ),
            new JadeEffectInfo( "coin_3", "MUSIC", "/audio/effect/coin_3.mp3", "" ),
        };
        // Overwrites the inherited data with this array, so the table holds exactly these entries.
        this.data = data;
    }
}
