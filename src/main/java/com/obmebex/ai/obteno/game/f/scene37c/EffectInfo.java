/*
 * Declares the scene37c sound effects. Only touch_down_20 names a file, and FScene37cWorld plays
 * it through createSoundNamed whenever the player presses an entity during the find stage.
 */
package com.obmebex.ai.obteno.game.f.scene37c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    
    // @formatter:off
    public EffectInfo() {        
        data = new JadeEffectInfo[] {
			//新建声音
			//id,类型,文件,中文描述
        	//转场
        	new JadeEffectInfo("transition_in", "MUSIC", "", ""),
        	//其它音效
        	new JadeEffectInfo("fail", "MUSIC", "", ""),
        	new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择"),
        	new JadeEffectInfo("match", "MUSIC", "", ""),
        	new JadeEffectInfo("fox_away", "MUSIC", "", ""),
        	new JadeEffectInfo("yy_away", "MUSIC", "", ""),
        	new JadeEffectInfo("1found", "MUSIC", "", ""),
        	new JadeEffectInfo("fly_4", "MUSIC", "", ""),
			
        };
    }
    // @formatter:on

}
