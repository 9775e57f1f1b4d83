/*
 * Lists the sound entries for game358. Each JadeEffectInfo pairs a key with the type "MUSIC", an
 * mp3 path and a Chinese note on when the sound plays. The instance initializer installs them as
 * the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game358;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // Runs after the JadeEffectInfo constructor, so it replaces any data that constructor set.
        // All 31 entries use "MUSIC", even short clicks. Each of the 16 non-empty paths is
        // "/audio/bgm/" or "/audio/effect/" followed by the key and ".mp3", as "zoom_15" gives
        // "/audio/effect/zoom_15.mp3"; the other 15 paths are empty. The notes tag click_1 to
        // click_3 as random picks 1 to 3 for tapping a letter cookie, and the nine entries from
        // effect_1 to right_answer_48 as random picks 1 to 9 for the moment a star appears. The
        // note on brush_9 says it loops and stops when the hand stops.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_181", "MUSIC", "/audio/bgm/bgm_v1_181.mp3", "第一个烹饪游戏BGM"),
                new JadeEffectInfo("bgm_v1_166", "MUSIC", "/audio/bgm/bgm_v1_166.mp3", "第二个选字母游戏BGM"),
                new JadeEffectInfo("cookie_in", "MUSIC", "", ""),
                new JadeEffectInfo("cream_in", "MUSIC", "", "巧克力酱进来瞬间"),
                new JadeEffectInfo("brush_9", "MUSIC", "", "挤巧克力酱：循环，手停就停"),
                new JadeEffectInfo("bake_start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal_6", "MUSIC", "/audio/effect/touch_down_metal_6.mp3", "点击金属托盘"),
                new JadeEffectInfo("bake_match", "MUSIC", "", ""),
                new JadeEffectInfo("bake_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_out", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in_9", "MUSIC", "/audio/effect/paper_in_9.mp3", ""),
                new JadeEffectInfo("click_1", "MUSIC", "", "点击字母饼干：随机1"),
                new JadeEffectInfo("click_2", "MUSIC", "", "点击字母饼干：随机2"),
                new JadeEffectInfo("click_3", "MUSIC", "", "点击字母饼干：随机3"),
                new JadeEffectInfo("dish_out", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("select_out_4", "MUSIC", "/audio/effect/select_out_4.mp3", ""),

                new JadeEffectInfo("zoom_15", "MUSIC", "/audio/effect/zoom_15.mp3", ""),
                new JadeEffectInfo("walk_out_1", "MUSIC", "", ""),

                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现瞬间"),

                new JadeEffectInfo("dish_in", "MUSIC", "", ""),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "Z：挤好巧克力酱瞬间；星星出现瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "z：挤好巧克力酱瞬间；星星出现瞬间：随机2"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "星星出现瞬间：随机9"),

        };
    }
}
