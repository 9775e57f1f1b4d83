/*
 * Declares the sound entries for the r.scene21 level and stores them in the inherited data field.
 * The progress entry is the pull sound that DragControl creates on the first counted drag move and
 * stops when the drag ends or the pull reaches the bottom.
 */
package com.obmebex.ai.obteno.game.r.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 本关卡的音效配置
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        JadeEffectInfo[] array = new JadeEffectInfo[] {
                new JadeEffectInfo( "bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环" ),
                new JadeEffectInfo( "bg_idle_war", "MUSIC", "", "背景循环" ),
                new JadeEffectInfo( "action_5", "MUSIC", "", ""),
                new JadeEffectInfo( "antenna_idle", "MUSIC", "", ""),
                new JadeEffectInfo( "progress", "MUSIC", "", "拉阀门"),
                new JadeEffectInfo( "z_action", "MUSIC", "", ""),
                };

        this.data = array;
    }
}
