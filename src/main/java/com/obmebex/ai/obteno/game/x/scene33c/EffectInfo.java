/*
 * Declares the nineteen sound effects of this scene. Each entry is typed MUSIC and holds a key, a
 * file path that may be empty, and a note. Eleven entries point to /audio/effect/<key>.mp3, for
 * example bottle_in_3 maps to /audio/effect/bottle_in_3.mp3. The other eight, such as wood_in,
 * book_open and bottle_shake, leave the path empty.
 */
package com.obmebex.ai.obteno.game.x.scene33c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // The notes give play rules. bg_idle_bird_1 is the background loop, and touch_down_metal
        // is for tapping the test tube. bottle_shake plays once for each shake. The entry keyed
        // "effect" is the dice roll, and right_answer_1 plays the moment the dice turns to the
        // correct face. Only this array ends without a trailing comma after its last entry, which
        // Java accepts either way.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_bird_1","MUSIC","/audio/effect/bg_idle_bird_1.mp3","背景循环"),
                new JadeEffectInfo("bottle_in","MUSIC","/audio/effect/bottle_in.mp3",""),
                new JadeEffectInfo("bottle_in_3","MUSIC","/audio/effect/bottle_in_3.mp3",""),
                new JadeEffectInfo("bottle_in_9","MUSIC","/audio/effect/bottle_in_9.mp3",""),
                new JadeEffectInfo("wood_in","MUSIC","",""),
                new JadeEffectInfo("touch_down_metal","MUSIC","/audio/effect/touch_down_metal.mp3","点击试管"),
                new JadeEffectInfo("bottle_1_tube","MUSIC","",""),
                new JadeEffectInfo("bottle_in_6","MUSIC","/audio/effect/bottle_in_6.mp3",""),
                new JadeEffectInfo("bottle_in_8","MUSIC","/audio/effect/bottle_in_8.mp3",""),
                new JadeEffectInfo("bottle_shake","MUSIC","","摇晃瓶子：晃动一次播放一次"),
                new JadeEffectInfo("effect","MUSIC","","摇骰子"),
                new JadeEffectInfo("right_answer_1","MUSIC","/audio/effect/right_answer_1.mp3","筛子转动正确瞬间播放"),
                new JadeEffectInfo("vfx_great","MUSIC","/audio/effect/vfx_great.mp3",""),
                new JadeEffectInfo("vfx_perfect","MUSIC","/audio/effect/vfx_perfect.mp3",""),
                new JadeEffectInfo("run_in","MUSIC","",""),
                new JadeEffectInfo("book_in","MUSIC","",""),
                new JadeEffectInfo("book_close","MUSIC","",""),
                new JadeEffectInfo("book_open","MUSIC","",""),
                new JadeEffectInfo("button_match_17","MUSIC","/audio/effect/button_match_17.mp3","")
        };
    }
}
