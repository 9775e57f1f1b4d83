/*
 * Lists each sound the game can play by key, with a type, a file path and a description. The
 * entries are the background track, three press sounds, five wrong-drop sounds, four match sounds,
 * four food-appear sounds, a wood sound and a correct-answer sound. The world refers to these keys
 * through playMusicNamed, createSoundNamed and its shuffle bags.
 */
package com.obmebex.ai.obteno.game.review.game350;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Code looks entries up by key, not by path, and one file can back two keys:
        // touch_down_27.mp3 is used by both touch_down_27 and wrong_answer_27.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bgm_v1_46", "MUSIC", "/audio/bgm/bgm_v1_46.mp3", "游戏BGM"),
                
            new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击食物：随机1"),
            new JadeEffectInfo("touch_down_39", "MUSIC", "/audio/effect/touch_down_39.mp3", "点击食物：随机2"),
            new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", "点击食物：随机3"),
                
            new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/touch_down_25.mp3", "食物错误返回：随机1"),
            new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/touch_down_28.mp3", "食物错误返回：随机2"),
            new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "食物错误返回：随机3"),
            new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "食物错误返回：随机4"),
            new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "食物错误返回：随机5"),
                
            new JadeEffectInfo("match_1", "MUSIC", "", "cucumber放入槽瞬间"),
            new JadeEffectInfo("match_2", "MUSIC", "", "bread_3放入槽瞬间"),
            new JadeEffectInfo("match_3", "MUSIC", "", "cheese_2放入槽瞬间"),
            new JadeEffectInfo("match_4", "MUSIC", "", "cupcake放入槽瞬间"),
                
            new JadeEffectInfo("food_appear_1", "MUSIC", "", ""),
            new JadeEffectInfo("food_appear_2", "MUSIC", "", ""),
            new JadeEffectInfo("food_appear_3", "MUSIC", "", ""),
            new JadeEffectInfo("food_appear_4", "MUSIC", "", ""),
                    
            new JadeEffectInfo("wood_in", "MUSIC", "", ""),
                    
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),
                    
        };
    }
}
