/*
 * Lists the spoken lines of this scene, each as a key, text fields and a four-string array.
 * KScene4World plays k_scene4_3_yangyang when the control stage sets up and k_scene4_4_yangyang as
 * its idle hint. On a wrong tap it passes k_scene4_game1_wrong$_yangyang, a pattern the two
 * wrong-answer keys here share.
 */
package com.obmebex.ai.obteno.game.k.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音列表
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys must match the names passed to playTalkAudio in KScene4World.
        data = new JadeVoiceInfo[]{
                
        	new JadeVoiceInfo("k_scene4_1_owner", "", "okay。蛋糕上写着，happy birthday Kim，我们可以在电脑里搜索一下，Kim，的首字母，k。",  "","", new String[]{"1","","Mira",""}),
        	new JadeVoiceInfo("k_scene4_2_yangyang","","好的！","","", new String[]{"1","","leo",""}),
        	new JadeVoiceInfo("k_scene4_3_yangyang","[name]p1","______试一试在电脑屏幕上，找到，Kim，的首字母，K。 let's search the records by tapping the letter K on the screen.","","game", new String[]{"","","leo",""}),
        	new JadeVoiceInfo("k_scene4_4_yangyang","[name]p1","______选出，Kim，的首字母，K。can you find the letter K on the screen?","","hint", new String[]{"","","leo",""}),
        	new JadeVoiceInfo("k_scene4_5_owner","","嗯，找到了3条关于，Kim，的记录。", "","", new String[]{"2","","Mira",""}),
        	new JadeVoiceInfo("k_scene4_6_owner","","地址是 Kk 幼儿园，Kk kindergarten，首尔塔，N Seoul Tower，还有梨花洞壁画村，Ihwa Mural Village。","","", new String[]{"2","这句话和前面的声音配不上","Mira",""}),
	    
	    new JadeVoiceInfo("<k>",   "","k","","responses",  new String[] {"","选对以后说","合音",""}),
    	    	
    	
    	    	new JadeVoiceInfo("k_scene4_game1_wrong1_yangyang","","no no，这不是字母，k，look again","","responses", new String[]{"","","leo",""}),
    	    	new JadeVoiceInfo("k_scene4_game1_wrong2_yangyang","","nope，要找到字母，k，try another one","","responses", new String[]{"","","leo",""}),
    	    	
        };
    }
}
