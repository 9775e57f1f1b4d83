/*
 * Voice-line table for the scene. Each entry holds a key, a name marker, subtitle text, a group
 * tag (game, hint, responses or empty) and a four-element array. The constructor replaces the
 * inherited data array. The world refers to entries only by key, through playTalkAudio, talk and
 * playEffectNamed.
 */
package com.obmebex.ai.obteno.game.f.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 
 * 对话信息类
 */
public class VoiceInfo extends JadeVoiceInfo {
	
	/** 构造函数 */
	public VoiceInfo() {
		// The third array element names the speaker. The first element is 1, 2 or 3 on lines with
		// an empty group tag and empty on the others. The game1_wrong pair is picked from at
		// random when a distractor is dropped, and the game1_fail pair when the correct block
		// misses the socket. The game1 and game2 right lines play when a block matches and when
		// path 2 is traced.
		data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("f_scene17_0_frog", "", "去密室的路线我已经调查清楚了，我们需要穿过几间房间。剩下的两块碎片，应该也藏在房间里的机关里。The rest of the fragments should be hiding in the rooms as well.", "", "", new String[]{"1", "", "Clara", ""}),
			new JadeVoiceInfo("f_scene17_1a_frog", "", "这就是第一个房间的门了。", "", "", new String[]{"1", "", "Clara", ""}),
			new JadeVoiceInfo("f_scene17_2_frog", "", "需要把跟门上凹槽里的圆点数量一样的数字小木块，放进去,  we need to put the correct block into the socket on the door.", "", "game", new String[]{"","", "Clara", ""}),
			new JadeVoiceInfo("f_scene17_2a_yangyang", "[name]p1", "______来看看哪块数字小木块跟门上凹槽里的圆点数量一样，把它放进去, can you find the block with the same number as the socket and put them in?", "", "game", new String[]{"","", "ben", ""}),
			new JadeVoiceInfo("f_scene17_3_yangyang", "[name]p1", "______把跟门上凹槽里的圆点数量一样的数字小木块放进去,  put the block with the same number as the socket on the door", "", "hint", new String[]{"","", "ben", ""}),
			new JadeVoiceInfo("f_scene17_4_frog", "", "great！第一步完成了！", "", "", new String[]{"2", "", "Clara", ""}),
			new JadeVoiceInfo("f_scene17_5_frog", "", "接下来，拉住把手，沿着轨道里的绳子，划过这个数字5 five, 就能打开门了！now trace the number five on the door.", "", "game", new String[]{"", "", "Clara", ""}),
			new JadeVoiceInfo("f_scene17_5a_yangyang", "[name]p1", "_____来拉住把手，在门上划一遍数字5，five,  let's trace the number five on the door.", "", "game", new String[]{"","", "ben", ""}),
			new JadeVoiceInfo("f_scene17_6_yangyang", "[name]p1", "_____拉住把手，在门上划一遍5 five, trace the five on the door.", "", "hint", new String[]{"","", "ben", ""}),
			
			new JadeVoiceInfo("f_scene17_7_z", "", "look，轨道里的齿轮转起来了！", "", "", new String[]{"3", "", "mia", ""}),
			new JadeVoiceInfo("f_scene17_7a_all", "", "yay", "", "", new String[]{"3", "", "ben&mia", ""}),
			new JadeVoiceInfo("f_scene17_7b_z", "", "The door is open.", "", "", new String[]{"3", "", "mia", ""}),
			new JadeVoiceInfo("f_scene17_8_frog", "", "Let's go!", "", "", new String[]{"3", "", "Clara", ""}),
			
			// 木板游戏部分
			new JadeVoiceInfo("f_scene17_game1_wrong1_yangyang", "", "nope, 这个数字不对，try again", "", "responses", new String[]{"","", "ben", ""}),
			new JadeVoiceInfo("f_scene17_game1_wrong2_yangyang", "", "no no，这个数字跟门上的点数不一样，再看看", "", "responses", new String[]{"","", "ben", ""}),
			new JadeVoiceInfo("f_scene17_game1_fail1_yangyang", "", "要把小木块放进凹槽里，try again", "", "responses", new String[]{"","", "ben", ""}),
			new JadeVoiceInfo("f_scene17_game1_fail2_yangyang", "", "no no，小木块不能放在这里，要放进凹槽里。", "", "responses", new String[]{"","", "ben", ""}),
			new JadeVoiceInfo("f_scene17_game1_right1_all", "", "/fff/five", "", "responses", new String[]{"","", "合音", ""}),
			new JadeVoiceInfo("f_scene17_game2_right1_all", "", "/fff/five", "", "responses", new String[]{"","", "合音", ""}),
		};
	}

}
