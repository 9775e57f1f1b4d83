/*
 * Lists the sound effects of this scene by key, each of type MUSIC with a path and a label. Only
 * touch_down_8 carries a path and label; every other entry leaves both empty. KScene4World plays
 * touch_down_8 by key whenever a control is pressed, so that key must stay in step with the call
 * there.
 */
package com.obmebex.ai.obteno.game.k.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效列表
 * 
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
            
        	new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("1_match", "MUSIC", "", ""),
            new JadeEffectInfo("2_fail", "MUSIC", "", ""),
            new JadeEffectInfo("screen_hint", "MUSIC", "", ""),
            new JadeEffectInfo("screen_match", "MUSIC", "", ""),
            new JadeEffectInfo("screen_open", "MUSIC", "", ""),
            new JadeEffectInfo("select_in", "MUSIC", "", ""),
            new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击"),
            new JadeEffectInfo("1ok", "MUSIC", "", ""),
            new JadeEffectInfo("2en", "MUSIC", "", ""),
            new JadeEffectInfo("3kkkindergarten", "MUSIC", "", ""),
            new JadeEffectInfo("4tower", "MUSIC", "", ""),
            new JadeEffectInfo("5countryside", "MUSIC", "", ""),
            
        };
    }
}
