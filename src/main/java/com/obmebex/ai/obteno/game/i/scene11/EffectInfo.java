/*
 * Lists the scene 11 sound effects as MUSIC rows; only bg_idle_bird names an audio file and a
 * description.
 */
package com.obmebex.ai.obteno.game.i.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // IScene11World loops bg_idle_bird by this exact key from start(), so the key here and the
        // lookup there must match.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_walk", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("robot_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("yy_walk", "MUSIC", "", ""),

                new JadeEffectInfo("1thankyou", "MUSIC", "", ""),
                new JadeEffectInfo("2phone", "MUSIC", "", ""),
                new JadeEffectInfo("3together", "MUSIC", "", "")
        };
    }
}
