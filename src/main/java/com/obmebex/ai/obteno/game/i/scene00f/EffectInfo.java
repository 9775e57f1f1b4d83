/*
 * Lists the sound effects for scene00f by key; IScene00fWorld names bg_idle_bird when the scene
 * starts and asr_start_1 in the speech stage's prepare action.
 */
package com.obmebex.ai.obteno.game.i.scene00f;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // Only bg_idle_bird has a file path here; two entries carry a text note in the fourth
        // field.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),

                new JadeEffectInfo("asr_finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("asr_finish_2", "MUSIC", "", ""),
                new JadeEffectInfo("move_place_9", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in", "MUSIC", "", ""),
                new JadeEffectInfo("plane_in", "MUSIC", "", ""),
                new JadeEffectInfo("plane_out", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("invitation_find", "MUSIC", "", ""),
                new JadeEffectInfo("asr_start_1", "MUSIC", "", "asr魔法棒上来开始放"),
                new JadeEffectInfo("asr_finish_3", "MUSIC", "", ""),
                new JadeEffectInfo("plane_appear", "MUSIC", "", ""),
        };
    }
}
