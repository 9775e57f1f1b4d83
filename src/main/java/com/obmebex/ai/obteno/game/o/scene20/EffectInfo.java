/*
 * Builds scene 20's sound-effect table for the omelet cooking game. Each row has a key, the kind
 * MUSIC, a note in Chinese and, on the rows that have one, a path under /audio/effect/ or
 * /audio/bgm/. The constructor assigns the array to the inherited data field and does nothing
 * else.
 */
package com.obmebex.ai.obteno.game.o.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Notes tell when a sound belongs: touch_down_8 goes with tapping the three vegetables or
        // the egg. wrong_answer_5 serves three separate wrong-answer shakes (vegetables, whisk and
        // omelet), so changing its file changes all three cues. bgm_v1_419's note ties it to voice
        // key o_scene20_2_yangyang in this package's VoiceInfo, where the cooking game starts. The
        // trailing line comments repeat each note, so edit both together. Keys such as action_4,
        // touch_down_5 and put_down_photos also exist in scene 8's table, but each scene fills its
        // own rows, and put_down_photos has a path there but none here.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("action_4", "MUSIC", "",""),
                new JadeEffectInfo("action_5", "MUSIC", "",""),
                new JadeEffectInfo("card_move_1", "MUSIC", "",""),
                new JadeEffectInfo("cheese_1_match", "MUSIC", "",""),
                new JadeEffectInfo("chopped_1_match", "MUSIC", "",""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "",""),
                new JadeEffectInfo("egg_1_match", "MUSIC", "",""),
                new JadeEffectInfo("fairy_jump", "MUSIC", "",""),
                new JadeEffectInfo("fold_1_match", "MUSIC", "",""),
                new JadeEffectInfo("ham_1_match", "MUSIC", "",""),
                new JadeEffectInfo("ham_2_match", "MUSIC", "",""),
                new JadeEffectInfo("ham_3_match", "MUSIC", "",""),
                new JadeEffectInfo("onion_1_match", "MUSIC", "",""),
                new JadeEffectInfo("onion_2_match", "MUSIC", "",""),
                new JadeEffectInfo("oven_effect", "MUSIC", "",""),
                new JadeEffectInfo("oven_in", "MUSIC", "",""),
                new JadeEffectInfo("pepper_match", "MUSIC", "",""),
                new JadeEffectInfo("pour_egg_1_match", "MUSIC", "",""),
                new JadeEffectInfo("pour_egg_1_start", "MUSIC", "",""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "",""),
                new JadeEffectInfo("switch_match", "MUSIC", "",""),
                new JadeEffectInfo("tomato_1_match", "MUSIC", "",""),
                new JadeEffectInfo("tomato_2_match", "MUSIC", "",""),
                new JadeEffectInfo("tomato_3_match", "MUSIC", "",""),
                new JadeEffectInfo("transition_1", "MUSIC", "",""),
                new JadeEffectInfo("transition_3", "MUSIC", "",""),
                new JadeEffectInfo("transition_4", "MUSIC", "",""),
                new JadeEffectInfo("transition_6", "MUSIC", "",""),
                new JadeEffectInfo("whisk_match", "MUSIC", "",""),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3","点击三个蔬菜；点击鸡蛋"),// 点击三个蔬菜；点击鸡蛋
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3","三个蔬菜错误摇一摇；打蛋器错误摇一摇；蛋饼错误摇一摇"), // 三个蔬菜错误摇一摇；打蛋器错误摇一摇；蛋饼错误摇一摇
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3","点击打蛋器；点击蛋饼"),//  点击打蛋器；点击蛋饼
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3","点击调料瓶"),// 点击调料瓶
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3","调料瓶错误摇一摇"),//  调料瓶错误摇一摇
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3","点击勺子"),//点击勺子
                new JadeEffectInfo("touch_down", "MUSIC", "","点击芝士"),//点击芝士
                new JadeEffectInfo("chopped_2_start", "MUSIC", "",""),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3","点击刀子"),//点击刀子
                new JadeEffectInfo("omelette_1_star", "MUSIC", "",""),
                new JadeEffectInfo("touch_down_wood", "MUSIC", "/audio/effect/touch_down_wood.mp3","点击案板"),//点击案板
                new JadeEffectInfo("touch_down_wood_2", "MUSIC", "/audio/effect/touch_down_wood_2.mp3","案板返回落地瞬间"),// 案板返回落地瞬间
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3","蛋饼放到盘子瞬间"),// 蛋饼放到盘子瞬间
                new JadeEffectInfo("bgm_v1_419", "MUSIC", "/audio/bgm/bgm_v1_419.mp3","做饭游戏从这里o_scene20_2_yangyang开始播放"),// 做饭游戏从这里o_scene20_2_yangyang开始播放
                new JadeEffectInfo("9nenglkapchux", "MUSIC", "",""),
                new JadeEffectInfo("10nenglkapshoux", "MUSIC", "",""),
        };
    }
}
