/*
 * Holds the voice table for the "Sorry, teacher." lesson, with eleven entries. Each entry gives a
 * key, a second field, the text, an empty field, a category, and a four-slot array whose third
 * slot changes with the speaker. Entries 1a and 4a repeat the line before them in Chinese.
 */
package com.obmebex.ai.obteno.game.y.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	public VoiceInfo() {
		// Six entries are story and two are game; each game entry's second field holds a [name]
		// pattern where its text has a ____ blank. The three response entries give one mp3 path
		// per word, and the closing sentence's path is empty.
		this.data = new JadeVoiceInfo[] { 
				new JadeVoiceInfo ("y_dialogue2_1_yangyang","","Sorry, teacher.","","story",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue2_1a_yangyang","","对不起，老师。","","story",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue2_2_yangyang","p1[name]p2","yay! ____跟我说，Sorry, teacher.","","game",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue2_3_yangyang","[name]p1","____跟我说，Sorry, teacher.","","game",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue2_4_chicken","","Stop running.","","story",new String[] {"","","dora",""}), 
				new JadeVoiceInfo ("y_dialogue2_4a_chicken","","不要跑。","","story",new String[] {"","","dora",""}), 
				new JadeVoiceInfo ("y_dialogue2_5_yangyang","","你学会了吗？当你做错了事，要向老师道歉时，可以说：","","story",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue2_5a_yangyang","","Sorry, teacher. 对不起，老师。","","story",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue2_game1_sorry","/audio/voice/dialogue/sorry.mp3","sorry 对不起","","response",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue2_game1_teacher","/audio/voice/dialogue/teacher.mp3","teacher  老师","","response",new String[] {"","","adam",""}), 
				new JadeVoiceInfo ("y_dialogue2_game1_sentence","","Sorry, teacher. 对不起，老师。","","response",new String[] {"","","adam",""}), 
		 };
	 }
 }
