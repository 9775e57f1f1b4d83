/*
 * Declares the scene's voice lines as JadeVoiceInfo entries holding a key, a name placeholder, the
 * spoken text, a category such as game, hint or responses, a flag and four annotations. The world
 * plays the game entry when BattleLane defines its actions, and uses the hint entry as its
 * pre-action.
 */
package com.obmebex.ai.obteno.game.c.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    	public VoiceInfo() {
		// The three responses entries use angle-bracketed keys for the letters a, b and c.
		data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("c_scene5_0_cat","","watch out！雪怪要出来了！","","",false,new String[] {"1","","voicer_a",""}),
                new JadeVoiceInfo("c_scene5_0a_cat","","在这个遥控器上按下雪怪身上的字母，就能发射炮弹消灭它们。","","",false,new String[] {"1","","voicer_a",""}),
                new JadeVoiceInfo("c_scene5_1_yangyang","[name]p1","_____在遥控器上按下雪怪身上的字母，消灭它们。Let’s defeat the alphabet yetis by pressing the correct buttons on the controller!","","game",true,new String[] {"","","voicer_b",""}),
                new JadeVoiceInfo("c_scene5_2_yangyang","[name]p1","_____在遥控器上按下雪怪身上的字母。Can you press the buttons that match the yetis to defeat them?","","hint",true,new String[] {"","","voicer_b",""}),
                new JadeVoiceInfo("c_scene5_3_z","","great！雪怪都被消灭了！The yetis have all been wiped out!","","",false,new String[] {"2","","voicer_c",""}),
                new JadeVoiceInfo("<aa_a>","","/aa/a","","responses",true,new String[] {"","按按键的时候说","合音",""}),
                new JadeVoiceInfo("<bb_b>","","/bb/b","","responses",true,new String[] {"","","合音",""}),
                new JadeVoiceInfo("<cc_c>","","/kk/c","","responses",true,new String[] {"","","合音",""}),
		};
	}
}
