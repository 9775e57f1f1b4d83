/*
 * Lists the sixteen sound effects of scene 32 as JadeEffectInfo entries, each with a key, the type
 * MUSIC, a file path and a Chinese note; only touch_down_5, wrong_answer_18 and button_2 have a
 * path, the other thirteen have empty paths.
 */
package com.obmebex.ai.obteno.game.x.scene32;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo
{

    {
        // The notes say when a sound plays, for example touch_down_5 on tapping the wax,
        // wrong_answer_18 when the wax shakes after a wrong answer, fall_to the moment it lands
        // back on the dish, and game_hint as a countdown before the letters appear.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击wax"),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "wax错误摇一摇"),
                new JadeEffectInfo("fall_to", "MUSIC", "", "wax回到盘子瞬间播放"),
                new JadeEffectInfo("machine_in", "MUSIC", "", ""),
                new JadeEffectInfo("machine_effect", "MUSIC", "", ""),
                new JadeEffectInfo("dish_in", "MUSIC", "", ""),
                new JadeEffectInfo("dish_out", "MUSIC", "", ""),
                new JadeEffectInfo("button_v_match" , "MUSIC", "", ""),
                new JadeEffectInfo("button_v_fail" , "MUSIC", "", ""),
                new JadeEffectInfo("cup_v_appear", "MUSIC", "", ""),
                new JadeEffectInfo("button_2", "MUSIC", "/audio/effect/button_2.mp3", "点击按钮"),
                new JadeEffectInfo("disk_candle_1", "MUSIC", "", ""),
                new JadeEffectInfo("cup_v_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("game_hint", "MUSIC", "", "字母出现前倒计时"),
                new JadeEffectInfo("dish_appear", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", "")
        };
    }
}
