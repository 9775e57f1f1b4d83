/*
 * Lists this scene's sound effects as MUSIC entries, each with a key, a path and a label, and
 * stores them in the inherited data array. Only the first two entries give a path and a label; the
 * others give the key alone.
 */
package com.obmebex.ai.obteno.game.i.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {        
        // IScene2World looks up two of these by key: it loops bg_idle_bird_1 from start and plays
        // touch_down_7 when a bubble is pressed.
        final JadeEffectInfo[] data = {
        		new JadeEffectInfo("bg_idle_bird_1","MUSIC","/audio/effect/bg_idle_bird_1.mp3","背景循环"),
        		new JadeEffectInfo("touch_down_7","MUSIC","/audio/effect/touch_down_7.mp3","点击泡泡"),
        		new JadeEffectInfo("1_fail","MUSIC","",""),
        		new JadeEffectInfo("1_match","MUSIC","",""),
        		new JadeEffectInfo("bubble_appear","MUSIC","",""),
        		new JadeEffectInfo("door_open","MUSIC","",""),
        		new JadeEffectInfo("effect","MUSIC","",""),
        		new JadeEffectInfo("walk_in","MUSIC","",""),
        		new JadeEffectInfo("walk_out","MUSIC","",""),
        		new JadeEffectInfo("walk_yy","MUSIC","",""),
        		new JadeEffectInfo("action_4","MUSIC","",""),
        		new JadeEffectInfo("action_5","MUSIC","",""),
        		new JadeEffectInfo("1guard","MUSIC","",""),
        		new JadeEffectInfo("2ask","MUSIC","",""),
        		new JadeEffectInfo("3open","MUSIC","",""),
        };

        this.data = data;      
    }
}
