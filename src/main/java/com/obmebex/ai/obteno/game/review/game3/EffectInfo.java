/*
 * Lists the game3 sound cues as JadeEffectInfo entries, each with a key, the MUSIC type, an audio
 * path and a Chinese note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bgm, touch_down_14, select_in, wrong_answer_8 and right_answer_14 give a path; the
        // other eleven leave the path empty and carry only a note. Every entry, short effects
        // included, is typed MUSIC.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm", "MUSIC", "/audio/bgm/bgm_13.mp3", ""),

                new JadeEffectInfo("box_in", "MUSIC", "", "盒子从下面上来"),
                new JadeEffectInfo("touch_down_14", "MUSIC", "/audio/effect/touch_down_14.mp3", "点击选择"),
                new JadeEffectInfo("wrong_answer", "MUSIC", "", "点击了错误的盒子，盖子打开瞬间开始放"),
                new JadeEffectInfo("right_answer", "MUSIC", "", "点击了正确的盒子，盖子打开瞬间开始放"),
                new JadeEffectInfo("fall_to", "MUSIC", "", "拼板掉下来"),
                new JadeEffectInfo("select_in", "MUSIC", "/audio/effect/select_in.mp3", "选项从下面出现"),
                new JadeEffectInfo("star", "MUSIC", "", "拼板拖到正确的位置"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "拖到错误的位置"),
                new JadeEffectInfo("right_answer_14", "MUSIC", "/audio/effect/right_answer_14.mp3", "平板全部拼好"),

                new JadeEffectInfo("photo", "MUSIC", "", "相片出现并贴在墙上"),
                new JadeEffectInfo("square_in", "MUSIC", "", "下面的方块依次出现"),

                new JadeEffectInfo("dotted_line", "MUSIC", "", "虚线闪烁一次"),
                new JadeEffectInfo("wood_in", "MUSIC", "", "带着选项的木块下来"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "", "方块到正确的位置开始自动拼好"),
                new JadeEffectInfo("animation", "MUSIC", "", "带着选项的木块开始撤走"),
        };
    }
}
