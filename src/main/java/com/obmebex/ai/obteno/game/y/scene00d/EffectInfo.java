/*
 * Declares the six sound effects of scene 00d, all typed MUSIC. The two entries marked as
 * background loops are the ones YScene00dWorld.start creates with createAudio. Two entries have an
 * empty path.
 */
package com.obmebex.ai.obteno.game.y.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data =  new JadeEffectInfo[]{
                new JadeEffectInfo(  "bg_idle_snow","MUSIC","/audio/effect/bg_idle_snow.mp3","背景循环"),
                new JadeEffectInfo(  "fire_idle_7","MUSIC","/audio/effect/fire_idle_7.wav","背景循环"),
                new JadeEffectInfo(  "yy_hulu","MUSIC","",""),
                new JadeEffectInfo(  "light_effect","MUSIC","",""),
                new JadeEffectInfo(  "asr_finish_1","MUSIC","/audio/effect/asr_finish_1.mp3",""),
                new JadeEffectInfo(  "magic_tp_5","MUSIC","/audio/effect/magic_tp_5.mp3",""),
        };
    }
}
