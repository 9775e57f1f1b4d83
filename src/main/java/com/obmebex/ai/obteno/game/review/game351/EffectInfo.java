/*
 * Lists the background music and sound effects for the review.game351 game as JadeEffectInfo
 * entries. Each entry has a key, the kind MUSIC, a path under /audio and a note in Chinese saying
 * when it plays. The instance initializer fills the inherited data field each time an EffectInfo
 * is constructed.
 */
package com.obmebex.ai.obteno.game.review.game351;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Has no fields or methods of its own, and unlike AssetInfo it declares no TYPE constant, so all
 * of its state is the inherited data array.
 */
public class EffectInfo extends JadeEffectInfo {


    {
        // The two bgm entries sit under /audio/bgm: bgm_v1_48 for the coloring game and bgm_v1_34
        // for the matching game; the other entries that have a path sit under /audio/effect. The
        // notes group sounds into numbered random pools. For the star appearing, the pool runs
        // from 1 to 9: effect_1, effect_2, effect_6, right_answer_1, right_answer_18,
        // right_answer_49, star_2, vfx_great and right_answer_48, declared out of numeric order.
        // wrong_answer_26 sits in two pools, slot 3 of the wrong-animal shake and slot 2 of the
        // matching game's wrong-card flash, so editing it changes both. The trailing comma after
        // the last entry is legal Java.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_48", "MUSIC", "/audio/bgm/bgm_v1_48.mp3", "涂色游戏BGM"),
                new JadeEffectInfo("bgm_v1_34", "MUSIC", "/audio/bgm/bgm_v1_34.mp3", "消消乐游戏BGM"),
                new JadeEffectInfo("wood_11", "MUSIC", "/audio/effect/wood_11.mp3", ""),
                new JadeEffectInfo("line_appear", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_in_6", "MUSIC", "/audio/effect/bottle_in_6.mp3", ""),
                new JadeEffectInfo("1_select", "MUSIC", "", ""),
                new JadeEffectInfo("brush", "MUSIC", "", "点击上色"),
                new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "上色失败：闪一闪：随机1"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "上色失败：闪一闪：随机2"),
                new JadeEffectInfo("cork_2", "MUSIC", "/audio/effect/cork_2.mp3", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "全部上色完成瞬间；星星出现瞬间：随机4"),
                new JadeEffectInfo("wood_in_1", "MUSIC", "/audio/effect/wood_in_1.mp3", "plate上来瞬间"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击动物图案"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "动物图案错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "动物图案错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "动物图案错误摇一摇：随机3；消消乐游戏：卡片错误闪一闪，随机2"),
                new JadeEffectInfo("right_answer_53", "MUSIC", "/audio/effect/right_answer_53.mp3", "正确动物图案拼上去瞬间"),
                new JadeEffectInfo("wood_out_1", "MUSIC", "/audio/effect/wood_out_1.mp3", "plate出去瞬间"),
                new JadeEffectInfo("word_board_2", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_39", "MUSIC", "/audio/effect/touch_down_39.mp3", "消消乐游戏：点击卡片：随机1"),
                new JadeEffectInfo("touch_down_35", "MUSIC", "/audio/effect/touch_down_35.mp3", "消消乐游戏：点击卡片：随机2"),
                new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", "消消乐游戏：两个卡片正确变成星星瞬间"),
                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", ""),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),
                new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/wrong_answer_28.mp3", "消消乐游戏：卡片错误闪一闪，随机1"),
                new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "消消乐游戏：卡片错误闪一闪，随机3"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "消消乐游戏：卡片错误闪一闪，随机4"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机9"),
        };

    }

}
