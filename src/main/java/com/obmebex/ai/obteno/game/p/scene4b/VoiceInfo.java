/*
 * Lists the scene 4b voice lines. The first two, marked game and hint, are the prompt and the idle
 * hint that DrawerFindStage plays, and the rope and lifebuoy lines, marked responses, are its
 * wrong-drawer feedback. These ids must match the strings used in PScene4bWorld.
 */
package com.obmebex.ai.obteno.game.p.scene4b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo() {
		//@formatter:off
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("p_scene4b_4_yangyang","[name]p1","_____你来找找看，哪个抽屉里放着的是船桨， paddles , can you find the drawer with paddles inside?","","game",new String[]{"","","ben",""}),
				new JadeVoiceInfo("p_scene4b_5_yangyang","[name]p1","_____点一点放船桨， paddles， 的抽屉, find the drawer for paddles.","","hint",new String[]{"","","ben",""}),
				new JadeVoiceInfo("p_scene4b_6_z","","yay！船桨，paddles","","",new String[]{"1","","amy",""}),
				new JadeVoiceInfo("p_scene4b_12_yangyang","","还有一张， /ppp/paddle， 船桨，的能量卡片。","","",new String[]{"1","","ben",""}),
				new JadeVoiceInfo("p_scene4b_16_z","","great！ Paddle 船桨","","",new String[]{"1","","amy",""}),
				new JadeVoiceInfo("<paddle_en>","","paddle","","responses",new String[]{"","","合音",""}),
				new JadeVoiceInfo("p_scene4b_game1_lifebuoy_yangyang","","不对哦，这是放救生圈的抽屉，try again","","responses",new String[]{"","","ben",""}),
				new JadeVoiceInfo("p_scene4b_game1_rope_yangyang","","no no，这是放绳子的抽屉，look carefully","","responses",new String[]{"","","ben",""}),
		};
		//@formatter:on
	}

}
