/*
 * Registers the sound effects of scene 25 by name, all of them typed MUSIC, so the world can look
 * them up with playEffectNamed or createSoundNamed.
 */
package com.obmebex.ai.obteno.game.f.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Six entries, from tp_in to phone_finish, have empty paths. The world loops fire_idle_7
        // and bg_idle_bird_1 from start, and the find stage plays touch_down_8 on each press.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("fire_idle_7","MUSIC","/audio/effect/fire_idle_7.wav","背景循环"),
                new JadeEffectInfo("touch_down_8","MUSIC","/audio/effect/touch_down_8.mp3","点击选择手机选项"),
                new JadeEffectInfo("tp_in","MUSIC","",""),
                new JadeEffectInfo("phone_in","MUSIC","",""),
                new JadeEffectInfo("phone_rotate","MUSIC","",""),
                new JadeEffectInfo("phone_effect","MUSIC","",""),
                new JadeEffectInfo("put_down_photos","MUSIC","",""),
                new JadeEffectInfo("phone_finish","MUSIC","",""),
                new JadeEffectInfo("wrong_answer_8","MUSIC","/audio/effect/wrong_answer_8.mp3",""),
                new JadeEffectInfo("bg_idle_bird_1","MUSIC","/audio/effect/bg_idle_bird_1.mp3","背景循环"),
                new JadeEffectInfo("wrong_answer_5","MUSIC","/audio/effect/wrong_answer_5.mp3",""),
        };
    }
}
