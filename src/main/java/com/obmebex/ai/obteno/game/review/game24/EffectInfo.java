/*
 * Declares the music and sound effects for this game by filling the inherited data array with
 * JadeEffectInfo entries. Each entry gives a key, the kind "MUSIC", a path under /audio/bgm or
 * /audio/effect, and a Chinese note on when it plays. The notes say the three BGM tracks start
 * with their game and fade out at its end. The looping water backgrounds fade out when the scene
 * changes.
 */
package com.obmebex.ai.obteno.game.review.game24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Blank lines split the entries into groups: the three per-game BGM tracks, then the
        // fish-tank game, the pond and flag game, the photo and frog game, and general clicks and
        // intro sounds. Short one-shot effects are also typed "MUSIC". Several entries, such as
        // click_glass, flag_walk and become_frog, have an empty path. By their notes,
        // right_answer_8, right_answer_9 and right_answer_16 form a pool of three, one picked at
        // random when a correct photo is placed. flag_walk loops only while a flag is being
        // dragged.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_42", "MUSIC", "/audio/bgm/bgm_v1_42.mp3", "第一个游戏BGM：游戏开始放；游戏结束渐隐消失"),
                new JadeEffectInfo("bgm_v1_46", "MUSIC", "/audio/bgm/bgm_v1_46.mp3", "第二个游戏BGM：游戏开始放；游戏结束渐隐消失"),
                new JadeEffectInfo("bgm_v1_27", "MUSIC", "/audio/bgm/bgm_v1_27.mp3", "第三个游戏BGM：游戏开始放；游戏结束渐隐消失"),
                new JadeEffectInfo("zoom_20", "MUSIC", "/audio/effect/zoom_20.mp3", ""),
                new JadeEffectInfo("bg_idle_water_12", "MUSIC", "/audio/effect/bg_idle_water_12.mp3", "鱼缸游戏背景循环：场景切了渐隐消失"),
                new JadeEffectInfo("click_glass", "MUSIC", "", "鱼缸游戏点击"),
                new JadeEffectInfo("draw_circle", "MUSIC", "", ""),
                new JadeEffectInfo("fish_moving", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("person_appear", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
                new JadeEffectInfo("tadpole_appear", "MUSIC", "", ""),

                new JadeEffectInfo("bg_idle_water_13", "MUSIC", "/audio/effect/bg_idle_water_13.mp3", "池塘游戏背景循环（蛙叫）：场景切了渐隐消失；最后池塘青蛙变身场景：背景循环，场景结束渐隐消失"),
                new JadeEffectInfo("bg_idle_water_15", "MUSIC", "/audio/effect/bg_idle_water_15.mp3", "池塘游戏背景循环：场景切了渐隐消失；最后池塘青蛙变身场景：背景循环，场景结束渐隐消失"),
                new JadeEffectInfo("flag_appear_5", "MUSIC", "/audio/effect/flag_appear_5.mp3", ""),
                new JadeEffectInfo("click_flag", "MUSIC", "", "点击旗子"),
                new JadeEffectInfo("flag_walk", "MUSIC", "", "拖动旗子循环：手停就停"),
                new JadeEffectInfo("wrong_place", "MUSIC", "", "旗子拖到错误位置瞬间"),
                new JadeEffectInfo("right_place", "MUSIC", "", "旗子拖到正确位置瞬间"),

                new JadeEffectInfo("bg_idle_water_14", "MUSIC", "/audio/effect/bg_idle_water_14.mp3", ""),
                new JadeEffectInfo("click_picture", "MUSIC", "", "点击照片"),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "照片错误摇一摇"),
                new JadeEffectInfo("right_answer_8", "MUSIC", "/audio/effect/right_answer_8.mp3", "正确照片放上去瞬间：随机1"),
                new JadeEffectInfo("right_answer_9", "MUSIC", "/audio/effect/right_answer_9.mp3", "正确照片放上去瞬间：随机2"),
                new JadeEffectInfo("right_answer_16", "MUSIC", "/audio/effect/right_answer_16.mp3", "正确照片放上去瞬间：随机3"),
                new JadeEffectInfo("become_tad", "MUSIC", "", ""),
                new JadeEffectInfo("small_leg", "MUSIC", "", ""),
                new JadeEffectInfo("frog_out", "MUSIC", "", ""),
                new JadeEffectInfo("become_frog", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", ""),

                new JadeEffectInfo("vfx_click_wrong", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_click", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", ""),
                new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
        };
    }
}
