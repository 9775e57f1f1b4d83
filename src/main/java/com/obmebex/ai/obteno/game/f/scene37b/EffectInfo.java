/*
 * Declares the scene37b sound effects as JadeEffectInfo rows (id, type, file, Chinese
 * description), each marked MUSIC or SOUND.
 */
package com.obmebex.ai.obteno.game.f.scene37b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    
    // @formatter:off
    public EffectInfo() {        
        // Only bg_idle_bird_1 and bgm_v1_101 name a file under /audio/, and the other rows leave
        // the file empty. The bgm row's description says it starts on entering the scene, before
        // the f_scene37b_0_yangyang voice, and stops when the scene ends.
        data = new JadeEffectInfo[] {
			//新建声音
			//id,类型,文件,中文描述
			//动画音效
			new JadeEffectInfo("idle_chomper", "MUSIC", "", ""),
			new JadeEffectInfo("idle_fish", "MUSIC", "", ""),
			new JadeEffectInfo("idle_gear_1", "MUSIC", "", ""),
			new JadeEffectInfo("idle_gear_2", "MUSIC", "", ""),
			new JadeEffectInfo("jump", "SOUND", "", ""),
			new JadeEffectInfo("jump_2", "SOUND", "", ""),
			new JadeEffectInfo("run", "MUSIC", "", ""),
        	new JadeEffectInfo("stone_roll", "MUSIC", "", ""),
			//转场
        	new JadeEffectInfo("transition_in", "MUSIC", "", ""),
        	new JadeEffectInfo("transition_out", "MUSIC", "", ""),
        	//背景音
        	new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
        	//其它音效
        	new JadeEffectInfo("effect", "MUSIC", "", ""),
        	new JadeEffectInfo("fall_to", "SOUND", "", ""),
			
        	//背景音乐
        	new JadeEffectInfo("bgm_v1_101", "MUSIC", "/audio/bgm/bgm_v1_101.mp3", "一进入这个scene开始放（在f_scene37b_0_yangyang语音前），这个scene结束的时候结束"),
        };
    }
    // @formatter:on

}
