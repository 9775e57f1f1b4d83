package com.obmebex.ai.obteno.game.y.dialogue4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Six entries are story and two are game; each game entry's second field holds a [name]
		// pattern where its text has a ____ blank. Of the five response entries, the four word
		// entries point at their own mp3 files, and the "in" entry's text has no Chinese gloss;
		// the closing sentence's path is empty.
		this.data = new JadeVoiceInfo[] { 
				new JadeVoiceInfo ("y_dialogue4_1_yangyang","","May I come in?","","story",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue4_1a_yangyang","","我可以进来吗？","","story",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue4_2_yangyang","p1[name]p2","right! ____跟我说，May I come in?","","game",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue4_3_yangyang","[name]p1","____跟我说，May I come in?","","game",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue4_4_chicken","","Yes, please come in.","","story",new String[] {"","","dora",""}), 
				new JadeVoiceInfo ("y_dialogue4_4a_chicken","","可以，请进。","","story",new String[] {"","","dora",""}), 
				new JadeVoiceInfo ("y_dialogue4_5_yangyang","","你学会了吗？进房间之前要先问一下里面的人","","story",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue4_5a_yangyang","","May I come in? 我可以进来吗？","","story",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue4_game1_may","/audio/voice/dialogue/may.mp3","may 可以","","response",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue4_game1_i","/audio/voice/dialogue/i.mp3","i 我","","response",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue4_game1_come","/audio/voice/dialogue/come.mp3","come 来","","response",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue4_game1_in","/audio/voice/dialogue/in.mp3","in","","response",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue4_game1_sentence","","May I come in? 我可以进来吗？","","response",new String[] {"","","adam",""}), 
		 };
	 }
 }
