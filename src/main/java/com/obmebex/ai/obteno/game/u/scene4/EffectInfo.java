/*
 * Maps the sound-effect names of scene 4 to MUSIC entries. The labels on the first three describe
 * a tap on a wrong button for button_5, and a tap on the correct button for button_4 and
 * right_answer_47 as random choices 1 and 2.
 */
package com.obmebex.ai.obteno.game.u.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // These labels match createAnswerAction in UScene4World, which picks button_4 or
        // right_answer_47 at random when the correct button is tapped and plays button_5 for any
        // other tap; renaming an entry here breaks those createSoundNamed calls.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("button_5", "MUSIC", "/audio/effect/button_5.mp3", "点击错误按钮"),
            new JadeEffectInfo("button_4", "MUSIC", "/audio/effect/button_4.mp3", "点击正确按钮：随机1"),
            new JadeEffectInfo("right_answer_47", "MUSIC", "/audio/effect/right_answer_47.mp3", "点击正确按钮：随机2"),
            new JadeEffectInfo("finish", "MUSIC", "", ""),
            new JadeEffectInfo("run_in", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
            new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),
            new JadeEffectInfo("bubble", "MUSIC", "", ""),
            new JadeEffectInfo("flower_get", "MUSIC", "", ""),
            new JadeEffectInfo("yy_walk", "MUSIC", "", ""),
            new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", ""),
            new JadeEffectInfo("old_walk", "MUSIC", "", ""),
            new JadeEffectInfo("10zoul", "MUSIC", "", ""),
            new JadeEffectInfo("11dixiac", "MUSIC", "", ""),
            new JadeEffectInfo("12wodai", "MUSIC", "", ""),
            new JadeEffectInfo("13zou", "MUSIC", "", ""),
        };
    }
}
