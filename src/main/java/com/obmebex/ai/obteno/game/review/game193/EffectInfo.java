/*
 * Lists the sound cues of review game 193 by filling the inherited data array in the constructor,
 * one entry per cue key. Every entry is typed MUSIC and carries a path that is either empty or
 * under /audio/. Each entry ends with a Chinese note on when the cue plays, and these notes are
 * the guide for tying each key to a game event.
 */
package com.obmebex.ai.obteno.game.review.game193;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * A new array is built on each construction; no other state is set here.
     */
    public EffectInfo() {
        // Keys with a trailing _1, _2 or _3 are alternates whose notes mark them as random picks,
        // for example the three lemon pick-up cues. right_answer_41 to right_answer_46 form a
        // six-way set for selling jam at the shop. The note on touch_down_metal_5 says it plays
        // together with 4make_jam_3 and with 5get_jam. The two _hint walking keys carry empty
        // notes.
        data = new JadeEffectInfo[]{
                // 音效
                //  -- #游戏内音效--
                new JadeEffectInfo("bgm_v1_189", "MUSIC", "/audio/bgm/bgm_v1_189.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("walk_grassfoot", "MUSIC", "", "踩到草地时播放；可循环"),
                new JadeEffectInfo("walk_landfoot", "MUSIC", "", "踩到土地时播放；可循环"),
                new JadeEffectInfo("3get_lemon_1", "MUSIC", "", "采到柠檬时播放：随机1"),
                new JadeEffectInfo("3get_lemon_2", "MUSIC", "", "采到柠檬时播放：随机2"),
                new JadeEffectInfo("3get_lemon_3", "MUSIC", "", "采到柠檬时播放：随机3"),
                new JadeEffectInfo("4make_jam_1", "MUSIC", "", "水果拿到机器旁边，开始被机器吸收瞬间播放"),
                new JadeEffectInfo("4make_jam_2", "MUSIC", "", "机器启动瞬间开始放"),
                new JadeEffectInfo("4make_jam_3", "MUSIC", "", "果酱做好出现瞬间"),
                new JadeEffectInfo("5get_jam", "MUSIC", "", "果酱开始飞到阳阳手里播放"),
                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "将果酱拿到商店旁边售卖，开始被商店吸收瞬间播放：随机1"),
                new JadeEffectInfo("right_answer_42", "MUSIC", "/audio/effect/right_answer_42.mp3", "将果酱拿到商店旁边售卖，开始被商店吸收瞬间播放：随机2"),
                new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "将果酱拿到商店旁边售卖，开始被商店吸收瞬间播放：随机3"),
                new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "将果酱拿到商店旁边售卖，开始被商店吸收瞬间播放：随机4"),
                new JadeEffectInfo("right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", "将果酱拿到商店旁边售卖，开始被商店吸收瞬间播放：随机5"),
                new JadeEffectInfo("right_answer_46", "MUSIC", "/audio/effect/right_answer_46.mp3", "将果酱拿到商店旁边售卖，开始被商店吸收瞬间播放：随机6"),
                new JadeEffectInfo("7take_grape_1", "MUSIC", "", "采到葡萄时播放：随机1"),
                new JadeEffectInfo("7take_grape_2", "MUSIC", "", "采到葡萄时播放：随机2"),
                new JadeEffectInfo("7take_grape_3", "MUSIC", "", "采到葡萄时播放：随机3"),
                new JadeEffectInfo("8take_straw_1", "MUSIC", "", "采到草莓时播放：随机1"),
                new JadeEffectInfo("8take_straw_2", "MUSIC", "", "采到草莓时播放：随机2"),
                new JadeEffectInfo("8take_straw_3", "MUSIC", "", "采到草莓时播放：随机3"),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),
                new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "果酱做好出现瞬间（和4make_jam_3同时放）；果酱开始飞到阳阳手里播放（和5get_jam同时放）"),
                new JadeEffectInfo("walk_grassfoot_hint", "MUSIC", "", ""),
                new JadeEffectInfo("walk_landfoot_hint", "MUSIC", "", ""),

                // -- #环境音效--
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
        };
    }

}
