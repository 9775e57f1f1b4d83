/*
 * Declares the sounds and music this scene can name, as JadeEffectInfo entries set into the
 * inherited data array by an instance initializer. SScene4World plays some of them by name, such
 * as touch_down_20 on each press and bgm_v1_340 when the game stage starts.
 */
package com.obmebex.ai.obteno.game.s.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        // Of the sixteen entries, only two carry a file path and a note; the others leave both
        // empty.
        data = new JadeEffectInfo[]{
        		new JadeEffectInfo("action_4","MUSIC","",""),
				new JadeEffectInfo("action_5","MUSIC","",""),
				new JadeEffectInfo("door_open","MUSIC","",""),
				new JadeEffectInfo("match_1","MUSIC","",""),
				new JadeEffectInfo("match_2","MUSIC","",""),
				new JadeEffectInfo("put_down_photos","MUSIC","",""),
				new JadeEffectInfo("time_appear","MUSIC","",""),
				new JadeEffectInfo("walk_in","MUSIC","",""),
				new JadeEffectInfo("yy_jump","MUSIC","",""),
				new JadeEffectInfo("in","MUSIC","",""),
				new JadeEffectInfo("out","MUSIC","",""),
				new JadeEffectInfo("vfx_energy","MUSIC","",""),
				new JadeEffectInfo("touch_down_20","MUSIC","/audio/effect/touch_down_20.mp3","点击字母"),
				new JadeEffectInfo("12guancha","MUSIC","",""),
				new JadeEffectInfo("bgm_v1_340","MUSIC","/audio/bgm/bgm_v1_340.mp3","充能游戏从s_scene4_8_yangyang开始播放"),
				new JadeEffectInfo("14niub","MUSIC","","")

        };
    }
}
