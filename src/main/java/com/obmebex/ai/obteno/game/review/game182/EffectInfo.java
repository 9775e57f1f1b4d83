/*
 * Declares game182's sound effects and music as a JadeEffectInfo array assigned to the inherited
 * data field. Each entry gives a key, a type of MUSIC or SOUND, a path under /audio/ or an empty
 * string, and a description in Chinese.
 */
package com.obmebex.ai.obteno.game.review.game182;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Five right-answer effects and four wrong-answer effects follow stamp. Their descriptions
        // number them as random choices played together with stamp when a sign is tapped. The five
        // animal entries, hen_in through sheep_in, are the only SOUND entries. Each of them has an
        // empty path, as do door_close, door_open, select_in, select_out, horse_run and
        // intro_effect. Wherever a path is set, the key matches its file name.
        this.data = new JadeEffectInfo[] {
                //background music
                new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo("door_close", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", "牌子进来"),
                new JadeEffectInfo("select_out", "MUSIC", "", "牌子出去"),
                new JadeEffectInfo("stamp", "MUSIC", "/audio/effect/stamp.mp3", "点击牌子"),
                new JadeEffectInfo("right_answer_30", "MUSIC", "/audio/effect/right_answer_30.mp3", "点击正确牌子瞬间：和stamp同时放：随机1"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "点击正确牌子瞬间：和stamp同时放：随机2"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "点击正确牌子瞬间：和stamp同时放：随机3"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "点击正确牌子瞬间：和stamp同时放：随机4"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "点击正确牌子瞬间：和stamp同时放：随机5"),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "点击错误牌子瞬间：和stamp同时放：随机1"),
                new JadeEffectInfo("wrong_answer_12", "MUSIC", "/audio/effect/wrong_answer_12.mp3", "点击错误牌子瞬间：和stamp同时放：随机2"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "点击错误牌子瞬间：和stamp同时放：随机3"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "点击错误牌子瞬间：和stamp同时放：随机4"),
                new JadeEffectInfo("hen_in", "SOUND", "", "鸡跑进来和出去瞬间：一只鸡进来或者出去放一次"),
                new JadeEffectInfo("horse_in", "SOUND", "", "马儿跑进来和出去瞬间：一只马进来或者出去放一次"),
                new JadeEffectInfo("duck_in", "SOUND", "", "鸭子跑进来和出去瞬间：一只鸭子进来或者出去放一次"),
                new JadeEffectInfo("cow_in", "SOUND", "", "牛跑进来和出去瞬间：一只牛进来或者出去放一次"),
                new JadeEffectInfo("sheep_in", "SOUND", "", "羊跑进来和出去瞬间：一只羊进来或者出去放一次"),
                new JadeEffectInfo("horse_run", "MUSIC", "", ""),
                new JadeEffectInfo("progress_in_3", "MUSIC", "/audio/effect/progress_in_3.mp3", "时间表出现"),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),

                new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
        };
    }
}
