/*
 * Declares the named sound effects for game75 and writes them into the inherited data array when
 * an instance is constructed. Each entry gives a name, the kind "MUSIC", an audio path and a note.
 * Every filled path points under /audio/bgm or /audio/effect. The entries run in play order: first
 * the background track, then the intro sounds, the first (flower-picking) game, the second
 * (coloring) game and the letter-writing steps.
 */
package com.obmebex.ai.obteno.game.review.game75;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息声明。
 *
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * 音效信息声明。
     */
    public EffectInfo() {
        // Every entry uses "MUSIC" as its kind, even short effects such as the touch sounds. Per
        // their notes, touch_down_9, touch_down_20 and touch_down_24 are alternatives for one tap,
        // and vfx_great_1 and vfx_perfect are alternatives for a correct coloring. Per its note,
        // bgm_v1_229 starts with the game and fades out when the game ends. effect_2 goes with
        // finishing a stroke of uppercase G and right_answer_1 with lowercase g. The name is the
        // first argument.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_229", "MUSIC", "/audio/bgm/bgm_v1_229.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),

                new JadeEffectInfo("yy_out", "MUSIC", "", ""),

                new JadeEffectInfo("wood_in", "MUSIC", "", ""),

                new JadeEffectInfo("flower_light", "MUSIC", "", ""),

                new JadeEffectInfo("paper_in", "MUSIC", "", ""),

                new JadeEffectInfo("pen_in", "MUSIC", "", ""),

                new JadeEffectInfo("wood_out", "MUSIC", "", ""),

                /******************** 第一个选花游戏：点击选择 ********************/
                new JadeEffectInfo("touch_down_9", "MUSIC", "/audio/effect/touch_down_9.mp3", "第一个选花游戏：点击选择：随机1"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "第一个选花游戏：点击选择：随机2"),
                new JadeEffectInfo("touch_down_24", "MUSIC", "/audio/effect/touch_down_24.mp3", "第一个选花游戏：点击选择：随机3"),

                new JadeEffectInfo("game_1_10_match", "MUSIC", "", ""),

                new JadeEffectInfo("game_1_15_match", "MUSIC", "", ""),

                // 第一个选花游戏：错误摇一摇
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "第一个选花游戏：错误摇一摇"),

                /******************** 第二个上色游戏：点击笔 ********************/
                new JadeEffectInfo("click_pen", "MUSIC", "", "第二个上色游戏：点击笔"),

                // 第二个上色游戏：上色
                new JadeEffectInfo("brush_4", "MUSIC", "", "上色"),

                // 上色错误闪一闪
                new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "上色错误闪一闪"),

                // 上色正确瞬间，和brush_6同时播放，随机1
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "上色正确瞬间，和brush_6同时播放，随机1"),

                // 上色正确瞬间，和brush_6同时播放，随机2
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "上色正确瞬间，和brush_6同时播放，随机2"),

                new JadeEffectInfo("bg_start", "MUSIC", "", ""),

                // 写字循环
                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环"),

                // G写完一笔瞬间播放
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "G写完一笔瞬间播放"),

                // g写完一笔瞬间播放
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "g写完一笔瞬间播放"),

                new JadeEffectInfo("next", "MUSIC", "", ""),

                new JadeEffectInfo("opining_hint", "MUSIC", "", ""),

                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),

        };
    }
}
