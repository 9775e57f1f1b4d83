package com.obmebex.ai.obteno.game.y.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Six entries are story and two are game; each game entry's second field holds a [name]
		// pattern where its text has a ____ blank. Of the five response entries, the four word
		// entries each point at their own mp3 file, while the closing sentence entry leaves that
		// path empty.
		this.data = new JadeVoiceInfo[] { 
				new JadeVoiceInfo ("y_dialogue3_1_yangyang","","Can I sit here?","","story",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue3_1a_yangyang","","我可以坐这里吗？","","story",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue3_2_yangyang","p1[name]p2","super! ____跟我说，Can I sit here?","","game",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue3_3_yangyang","[name]p1","____跟我说，Can I sit here?","","game",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue3_4_chicken","","Yes, please.","","story",new String[] {"","","dora",""}), 
				new JadeVoiceInfo ("y_dialogue3_4a_chicken","","可以，请坐。","","story",new String[] {"","","dora",""}), 
				new JadeVoiceInfo ("y_dialogue3_5_yangyang","","你学会了吗？当你想问别人这里可以坐吗？的时候，你可以说：","","story",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue3_5a_yangyang","","Can I sit here? 我可以坐这里吗？","","story",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue3_game1_can","/audio/voice/dialogue/can.mp3","can 能","","response",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue3_game1_i","/audio/voice/dialogue/i.mp3","i 我","","response",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue3_game1_sit","/audio/voice/dialogue/sit.mp3","sit  坐","","response",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue3_game1_here","/audio/voice/dialogue/here.mp3","here  这里","","response",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue3_game1_sentence","","Can I sit here? 我可以坐这里吗？","","response",new String[] {"","","adam",""}), 
		 };
	 }
 }
