/*
 * Lists the voice lines of the x.dialogue2 lesson, whose lines teach the question Do you want some
 * popcorn? and its reply Yes, please; each key joins the game name, a step label and a trailing
 * tag. Entries marked story give an English line or its Chinese translation. The two marked game
 * put a ____ blank in the text and a p1[name]p2 or [name]p1 pattern in the second field. Those
 * marked response give the five words do, you, want, some and popcorn, each with an audio path
 * under /audio/voice/dialogue/, then the whole sentence with no path.
 */
package com.obmebex.ai.obteno.game.x.dialogue2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The _5, _5a and _6 keys are the ones XDialogue2World sets as finalAudios, so renaming them
     * needs the same change there; the want.mp3 path is also used by x.dialogue1.
     */
    public VoiceInfo() {
        // @on
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("x_dialogue2_1_yangyang", "", "Do you want some popcorn?", "", "story", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue2_1a_yangyang", "", "你想吃点爆米花吗？", "", "story", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue2_2_yangyang", "p1[name]p2", "awesome! ____跟我说，Do you want some popcorn?", "", "game", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue2_3_yangyang", "[name]p1", "____跟我说，Do you want some popcorn?", "", "game", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue2_4_chicken", "", "Yes, please.", "", "story", new String [] {"","","dora",""}),
				new JadeVoiceInfo("x_dialogue2_4a_chicken", "", "是的，我想吃。", "", "story", new String [] {"","","dora",""}),
				new JadeVoiceInfo("x_dialogue2_5_yangyang", "", "你学会了吗？当你想把爆米花分享给好朋友吃的时候。你可以说：", "", "story", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue2_5a_yangyang", "", "Do you want some popcorn? 你想吃点爆米花吗？", "", "story", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue2_6_yangyang", "", "这里的爆米花 popcorn， 可以换成其他食物，比如饼干 cookies，可以说：Do you want some cookies? 你想吃点饼干吗？", "", "story", new String [] {"","","adam",""}),
				
				new JadeVoiceInfo("x_dialogue2_game1_do", "/audio/voice/dialogue/do.mp3", "do 做", "", "response", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue2_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue2_game1_want", "/audio/voice/dialogue/want.mp3", "want 想要", "", "response", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue2_game1_some", "/audio/voice/dialogue/some.mp3", "some 一些", "", "response", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue2_game1_popcorn", "/audio/voice/dialogue/popcorn.mp3", "popcorn  爆米花", "", "response", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue2_game1_sentence", "", "Do you want some popcorn? 你想吃点爆米花吗？", "", "response", new String [] {"","","adam",""}),
		};
        // @off
    }
}
