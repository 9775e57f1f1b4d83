/*
 * Lists the sound effects and music for review game284, a letter-writing game followed by a rocket
 * game. The constructor fills the inherited data field with entries of name, kind, path and a
 * Chinese note on when each sound plays. The notes describe random pools. Four sounds can end a
 * writing stroke, five can play when the rocket eats a letter ball, and four when it eats a star.
 * The entries only record these pools; choosing from them is left to callers.
 */
package com.obmebex.ai.obteno.game.review.game284;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Most entries are MUSIC with an /audio/ path. rocket_idle is the only SOUND entry and
        // gives a bare .wav file name. Seven entries leave the path empty: speed, next,
        // screen_open, screen_close, rocket_shoot, game_out and rocket_idle_hint.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_270", "MUSIC", "/audio/bgm/bgm_v1_270.mp3", "第一个写字游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "第一个写字游戏：背景循环"),
                new JadeEffectInfo("bgm_v1_98"      , "MUSIC", "/audio/bgm/bgm_v1_98.mp3", "第二个火箭游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", ""),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "写字箭头出现瞬间"),
                new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "点击箭头"),
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环：手停就停"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "写字一笔结束瞬间播放：随机1；火箭吃到字母小球瞬间播放：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "写字一笔结束瞬间播放：随机2；火箭吃到星星瞬间播放：随机1"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "写字一笔结束瞬间播放：随机3；火箭吃到星星瞬间播放：随机2"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写字一笔结束瞬间播放：随机4；火箭吃到字母小球瞬间播放：随机1"),
                new JadeEffectInfo("rocket_idle", "SOUND", "rocket_idle.wav", "第二个游戏：火箭循环"),
                new JadeEffectInfo("button_match_6", "MUSIC", "/audio/effect/button_match_6.mp3", "点击按钮"),
                new JadeEffectInfo("speed", "MUSIC", "", "火箭加速：和button_match_6同时播放"),
                new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "火箭吃到星星瞬间播放：随机3"),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "火箭吃到星星瞬间播放：随机4"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "火箭吃到字母小球瞬间播放：随机2"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "火箭吃到字母小球瞬间播放：随机3"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "火箭吃到字母小球瞬间播放：随机5"),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", "空间站从屏幕出现瞬间"),
                new JadeEffectInfo("next", "MUSIC", "", ""),
                new JadeEffectInfo("screen_open", "MUSIC", "", ""),
                new JadeEffectInfo("screen_close", "MUSIC", "", ""),
                new JadeEffectInfo("rocket_shoot", "MUSIC", "", ""),
                new JadeEffectInfo("game_out", "MUSIC", "", ""),
                new JadeEffectInfo("rocket_idle_hint", "MUSIC", "", ""),
        };

    }
}
