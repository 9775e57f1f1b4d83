/*
 * Declares the sound table of this review game as 31 JadeEffectInfo entries, each with a key, the
 * type MUSIC, a resource path and a Chinese description. Keys whose descriptions share a prefix
 * and end in a numbered random tag form variant sets of one event: two for tapping an option, five
 * for a correct placement, seven for a wrong-choice shake and nine for a star appearing. The
 * background track and the timer appearance have one entry each.
 */
package com.obmebex.ai.obteno.game.review.game363;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Every entry, sound effects included, uses the type MUSIC. Four entries have no description:
     * select_in and wood_out, which also have an empty path, and touch_down_38 and zoom_15, which
     * do have a path.
     */
    public EffectInfo() {
        // The table is assigned after super() returns, so it replaces whatever the superclass
        // constructor left in data. Entries are grouped by event, and each set of random variants
        // sits together in the array.
        super();

        // 以下是新定义区域  -- start
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_93", "MUSIC", "/audio/bgm/bgm_v1_93.mp3", "游戏BGM"),//游戏bgm
                new JadeEffectInfo("select_in", "MUSIC", "", ""),//选项出现
                new JadeEffectInfo("touch_down_32", "MUSIC", "/audio/effect/touch_down_32.mp3", "点击选项：随机1"),//点击选项
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击选项：随机2"),//点击选项
                new JadeEffectInfo("wood_out_1", "MUSIC", "/audio/effect/wood_out_1.mp3", "选项格子开始出去"),//选项格子出去
                new JadeEffectInfo("wood_in_1", "MUSIC", "/audio/effect/wood_in_1.mp3", "选项格子进来瞬间"),//选项格子进来
                new JadeEffectInfo("right_answer_16", "MUSIC", "/audio/effect/right_answer_16.mp3", "部位放置正确瞬间：随机1"),//部位放置正确
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "部位放置正确瞬间：随机2"),//部位放置正确
                new JadeEffectInfo("right_answer_17", "MUSIC", "/audio/effect/right_answer_17.mp3", "部位放置正确瞬间：随机3"),//部位放置正确
                new JadeEffectInfo("right_answer_9", "MUSIC", "/audio/effect/right_answer_9.mp3", "部位放置正确瞬间：随机4"),//部位放置正确
                new JadeEffectInfo("right_answer_5", "MUSIC", "/audio/effect/right_answer_5.mp3", "部位放置正确瞬间：随机5"),//部位放置正确
                new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", ""),
                new JadeEffectInfo("wood_out", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", ""),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),//时间表出现
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "选项错误摇一摇：随机1"),//选项错误
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "选项错误摇一摇：随机2"),//选项错误
                new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "选项错误摇一摇：随机3"),//选项错误
                new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/wrong_answer_28.mp3", "选项错误摇一摇：随机4"),//选项错误
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "选项错误摇一摇：随机5"),//选项错误
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "选项错误摇一摇：随机6"),//选项错误
                new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3", "选项错误摇一摇：随机7"),//选项错误
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机1"),//星星出现
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机2"),//星星出现
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机3"),//星星出现
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机4"),//星星出现
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机5"),//星星出现
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机6"),//星星出现
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机7"),//星星出现
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机8"),//星星出现
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机9"),//星星出现
        };
        // 以上是新定义区域  -- end
    }
}
