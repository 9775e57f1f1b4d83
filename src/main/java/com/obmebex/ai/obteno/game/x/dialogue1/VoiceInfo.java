package com.obmebex.ai.obteno.game.x.dialogue1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The _5, _5a and _6 keys are the ones XDialogue1World sets as finalAudios, so renaming them
     * needs the same change there.
     */
    public VoiceInfo() {
        // @on
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("x_dialogue1_1_yangyang", "", "I want pasta.", "", "story", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue1_1a_yangyang", "", "我想吃意大利面。", "", "story", new String [] {"","","adam",""}),

				new JadeVoiceInfo("x_dialogue1_2_yangyang", "p1[name]p2", "great work! ____跟我说，I want pasta.", "", "game", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue1_3_yangyang", "[name]p1", "____跟我说，I want pasta.", "", "game", new String [] {"","","adam",""}),

				new JadeVoiceInfo("x_dialogue1_4_chicken", "", "What do you want for lunch?", "", "story", new String [] {"","","dora",""}),

				new JadeVoiceInfo("x_dialogue1_4a_chicken", "", "你午饭想吃什么？", "", "story", new String [] {"","","dora",""}),

				new JadeVoiceInfo("x_dialogue1_5_yangyang", "", "你学会了吗？当别人午饭想吃什么的时候，如果你想吃意大利面，可以说：", "", "story", new String [] {"","","adam",""}),

				new JadeVoiceInfo("x_dialogue1_5a_yangyang", "", "I want pasta. 我想吃意大利面。", "", "story", new String [] {"","","adam",""}),

				new JadeVoiceInfo("x_dialogue1_6_yangyang", "", "这里的意大利面 pasta， 可以换成其他你喜欢的食物，比如汉堡 burger，可以说：I want burger. 我想吃汉堡。", "", "story", new String [] {"","","adam",""}),
				
				new JadeVoiceInfo("x_dialogue1_game1_i", "/audio/voice/dialogue/i.mp3", "i 我", "", "response", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue1_game1_want", "/audio/voice/dialogue/want.mp3", "want 想要", "", "response", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue1_game1_pasta", "/audio/voice/dialogue/pasta.mp3", "pasta  意大利面", "", "response", new String [] {"","","adam",""}),
				new JadeVoiceInfo("x_dialogue1_game1_sentence", "", "I want pasta. 我想吃意大利面。", "", "response", new String [] {"","","adam",""}),
		};
        // @off
    }

}
