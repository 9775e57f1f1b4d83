/*
 * Lists the voice lines for the under-the-bed lesson as JadeVoiceInfo entries, each with an id, a
 * second field that is empty, a [name] pattern or an audio path, display text, an empty field, a
 * category and a four-part array whose third part tags the speaker. Story entries narrate the
 * sentence and its translation, game entries are prompts whose text holds a "____" blank, and
 * response entries read single words. The ids ending in _5, _5a and _6 match the finalAudios set
 * in VDialogue3World.
 */
package com.obmebex.ai.obteno.game.v.dialogue3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/** 声音信息 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

		// Response entries give each of the five words it, is, under, the and bed its own audio
		// path, one per word of the sentence; the sentence entry has no path.
		data = new JadeVoiceInfo[]{


				new JadeVoiceInfo("v_dialogue3_1_yangyang","","It is under the bed.","","story",new String[]{"","","adam",""}),

				new JadeVoiceInfo("v_dialogue3_1a_yangyang","","它在床底下。","","story",new String[]{"","","adam",""}),

				new JadeVoiceInfo("v_dialogue3_2_yangyang","p1[name]p2","great! ____跟我说，It is under the bed.","","game",new String[]{"","","adam",""}),

				new JadeVoiceInfo("v_dialogue3_3_yangyang","[name]p1","____跟我说，It is under the bed.","","game",new String[]{"","","adam",""}),

				new JadeVoiceInfo("v_dialogue3_4_chicken","","Where is the ball?","","story",new String[]{"","","dora",""}),

				new JadeVoiceInfo("v_dialogue3_4a_chicken","","球在哪里？","","story",new String[]{"","","dora",""}),

				new JadeVoiceInfo("v_dialogue3_5_yangyang","","你学会了吗？当别人在找东西，你看到它就在床底下时，可以说：","","story",new String[]{"","","adam",""}),

				new JadeVoiceInfo("v_dialogue3_5a_yangyang","","It is under the bed. 它在床底下。","","story",new String[]{"","","adam",""}),

				new JadeVoiceInfo("v_dialogue3_6_yangyang","","这里的 under 表示在底下，在床底下 under the bed，还可以换成，在桌子底下 under the  table，可以说 It is under the table. 它在桌子底下。","","story",new String[]{"","","adam",""}),



				new JadeVoiceInfo("v_dialogue3_game1_it","/audio/voice/dialogue/it.mp3","it 它","","response",new String[]{"","","adam",""}),
		
				new JadeVoiceInfo("v_dialogue3_game1_is","/audio/voice/dialogue/is.mp3","is 是","","response",new String[]{"","","adam",""}),
		
				new JadeVoiceInfo("v_dialogue3_game1_under","/audio/voice/dialogue/under.mp3","under  在下面","","response",new String[]{"","","adam",""}),
		
				new JadeVoiceInfo("v_dialogue3_game1_the","/audio/voice/dialogue/the.mp3","the","","response",new String[]{"","","adam",""}),
		
				new JadeVoiceInfo("v_dialogue3_game1_bed","/audio/voice/dialogue/bed.mp3","bed  床","","response",new String[]{"","","adam",""}),
		
				new JadeVoiceInfo("v_dialogue3_game1_sentence","","It is under the bed. 它在床底下。","","response",new String[]{"","","adam",""}),
		
		};

	}
}
