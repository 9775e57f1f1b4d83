/*
 * Holds the voice-line table for dialogue1, a short exchange about a shopping list, where each
 * English story line is followed by an entry whose id ends in a and carries the Chinese rendering.
 * Each entry is tagged story, game or response in its fifth field.
 */
package com.obmebex.ai.obteno.game.z.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// The game entries put a pattern with a [name] slot in the second field and open their
		// text with an underscore gap. The game1 entries split the sentence into single words,
		// each with its own mp3 path, then add the whole sentence without a path. The third slot
		// of the trailing array differs between the yangyang and chicken lines.
		data = new JadeVoiceInfo[] {
			   new JadeVoiceInfo("z_dialogue1_1_yangyang","","Mommy, this is my shopping list.","","story",new String[]{"","","adam",""}), 
			   new JadeVoiceInfo("z_dialogue1_1a_yangyang","","妈妈，这是我的购物清单。","","story",new String[]{"","","adam",""}), 
			   new JadeVoiceInfo("z_dialogue1_2_yangyang","p1[name]p2","great job! ____跟我说，Mommy, this is my shopping list.","","game",new String[]{"","","adam",""}), 
			   new JadeVoiceInfo("z_dialogue1_3_yangyang","[name]p1","____跟我说，Mommy, this is my shopping list.","","game",new String[]{"","","adam",""}), 
			   new JadeVoiceInfo("z_dialogue1_4_chicken","","Ok. Let me see.","","story",new String[]{"","","dora",""}), 
			   new JadeVoiceInfo("z_dialogue1_4a_chicken","","好的，我来看看。","","story",new String[]{"","","dora",""}), 
			   new JadeVoiceInfo("z_dialogue1_5_yangyang","","你学会了吗？当你买东西前准备好了购物清单，可以说：","","story",new String[]{"","","adam",""}), 
			   new JadeVoiceInfo("z_dialogue1_5a_yangyang","","Mommy, this is my shopping list. 妈妈，这是我的购物清单。","","story",new String[]{"","","adam",""}), 
			   new JadeVoiceInfo("z_dialogue1_game1_mommy","/audio/voice/dialogue/mommy.mp3","mommy  妈妈","","response",new String[]{"","","adam",""}), 
			   new JadeVoiceInfo("z_dialogue1_game1_this","/audio/voice/dialogue/this.mp3","this 这","","response",new String[]{"","","adam",""}), 
			   new JadeVoiceInfo("z_dialogue1_game1_is","/audio/voice/dialogue/is.mp3","is 是","","response",new String[]{"","","adam",""}), 
			   new JadeVoiceInfo("z_dialogue1_game1_my","/audio/voice/dialogue/my.mp3","my 我的","","response",new String[]{"","","adam",""}), 
			   new JadeVoiceInfo("z_dialogue1_game1_shopping","/audio/voice/dialogue/shopping.mp3","shopping  买东西","","response",new String[]{"","","adam",""}), 
			   new JadeVoiceInfo("z_dialogue1_game1_list","/audio/voice/dialogue/list.mp3","list  清单","","response",new String[]{"","","adam",""}), 
			   new JadeVoiceInfo("z_dialogue1_game1_sentence","","Mommy, this is my shopping list. 妈妈，这是我的购物清单。","","response",new String[]{"","","adam",""}), 
		};
	}
}
