/*
 * Lists the voice lines for the pen-on-table lesson as JadeVoiceInfo entries, each with an id, a
 * second field that is empty, a [name] pattern or an audio path, display text, an empty field, a
 * category and a four-part array whose third part tags the speaker. Story entries narrate the
 * sentence and its translation, game entries are prompts whose text holds a "____" blank, and
 * response entries read single words. The ids ending in _5, _5a and _6 match the finalAudios set
 * in VDialogue2World.
 */
package com.obmebex.ai.obteno.game.v.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 声音信息 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		// Response entries cover the distinct words the, pen, is, on and table, each with its own
		// audio path, so "The" and "the" in the sentence share one entry; the sentence entry has
		// no path.
		data = new JadeVoiceInfo[]{


				new JadeVoiceInfo("v_dialogue2_1_yangyang","","The pen is on the table.","","story",new String[]{"","","adam",""}),

				new JadeVoiceInfo("v_dialogue2_1a_yangyang","","笔在桌子上。","","story",new String[]{"","","adam",""}),

				new JadeVoiceInfo("v_dialogue2_2_yangyang","p1[name]p2","correct! ____跟我说，The pen is on the table.","","game",new String[]{"","","adam",""}),

				new JadeVoiceInfo("v_dialogue2_3_yangyang","[name]p1","____跟我说，The pen is on the table.","","game",new String[]{"","","adam",""}),

				new JadeVoiceInfo("v_dialogue2_4_chicken","","Where is the pen?","","story",new String[]{"","","dora",""}),

				new JadeVoiceInfo("v_dialogue2_4a_chicken","","笔在哪里？","","story",new String[]{"","","dora",""}),

				new JadeVoiceInfo("v_dialogue2_5_yangyang","","你学会了吗？当别人在找东西，你看到它就在桌子上时，可以说：","","story",new String[]{"","","adam",""}),

				new JadeVoiceInfo("v_dialogue2_5a_yangyang","","The pen is on the table. 笔在桌子上。","","story",new String[]{"","","adam",""}),

				new JadeVoiceInfo("v_dialogue2_6_yangyang","","这里的on表示在上面，在桌子上 on the table，可以换成，在架子上 on the shelf，可以说：The pen is on the shelf. 笔在架子上。","","story",new String[]{"","","adam",""}),



				new JadeVoiceInfo("v_dialogue2_game1_the","/audio/voice/dialogue/the.mp3","the","","response",new String[]{"","","adam",""}),
		
				new JadeVoiceInfo("v_dialogue2_game1_pen","/audio/voice/dialogue/pen.mp3","pen  笔","","response",new String[]{"","","adam",""}),
		
				new JadeVoiceInfo("v_dialogue2_game1_is","/audio/voice/dialogue/is.mp3","is 是","","response",new String[]{"","","adam",""}),
		
				new JadeVoiceInfo("v_dialogue2_game1_on","/audio/voice/dialogue/on.mp3","on","","response",new String[]{"","","adam",""}),
		
				new JadeVoiceInfo("v_dialogue2_game1_table","/audio/voice/dialogue/table.mp3","table  桌子","","response",new String[]{"","","adam",""}),
		
				new JadeVoiceInfo("v_dialogue2_game1_sentence","","The pen is on the table. 笔在桌子上。","","response",new String[]{"","","adam",""}),
		
		};

	}
}
