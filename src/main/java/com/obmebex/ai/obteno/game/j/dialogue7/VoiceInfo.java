/*
 * Supplies the voice entries for dialogue 7. Each entry is built from an id, a second field,
 * display text, an empty field, a category, and a four-string array whose middle items hold a
 * number and a speaker label. The categories are story, game and response. Each English story
 * sentence is followed by an entry that gives its Chinese rendering.
 */
package com.obmebex.ai.obteno.game.j.dialogue7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
    	// The second field is empty, a pattern containing [name], or an audio path. Response
    	// entries split the question into single words, each with its Chinese gloss, then give the
    	// whole sentence.
    	data = new JadeVoiceInfo[] {
    			new JadeVoiceInfo("j_dialogue7_1_yangyang", "", "What do you see?", "", "story", new String[] { "", "1", "adam", "" }) , 
    			new JadeVoiceInfo("j_dialogue7_1a_yangyang", "", "你看见了什么？", "", "story", new String[] { "", "1", "adam", "" }) , 
    			new JadeVoiceInfo("j_dialogue7_2_yangyang", "p1[name]p2", "great work！____ 跟我一起说: What do you see?", "", "game", new String[] { "", "1", "adam", "" }) , 
    			new JadeVoiceInfo("j_dialogue7_3_yangyang", "[name]p1", "____ 跟我一起说：What do you see?", "", "game", new String[] { "", "1", "adam", "" }) , 
    			new JadeVoiceInfo("j_dialogue7_4_chicken", "", "I see a bird.", "", "story", new String[] { "", "1", "dora", "" }) , 
    			new JadeVoiceInfo("j_dialogue7_4a_chicken", "", "我看到一只鸟。", "", "story", new String[] { "", "1", "dora", "" }) , 
    			new JadeVoiceInfo("j_dialogue7_5_yangyang", "", "你学会了吗？当你想问别人看到了什么东西的时候，可以说：", "", "story", new String[] { "", "1", "adam", "" }) , 
    			new JadeVoiceInfo("j_dialogue7_5a_yangyang", "", "What do you see? 你看见了什么？", "", "story", new String[] { "", "2", "adam", "" }) , 
    			new JadeVoiceInfo("j_dialogue7_game1_what", "/audio/voice/dialogue/what.mp3", "what 什么", "", "response", new String[] { "", "6", "adam", "" }) , 
    			new JadeVoiceInfo("j_dialogue7_game1_do", "/audio/voice/dialogue/do.mp3", "do 做", "", "response", new String[] { "", "6", "adam", "" }) , 
    			new JadeVoiceInfo("j_dialogue7_game1_you", "/audio/voice/dialogue/you.mp3", "you 你", "", "response", new String[] { "", "16", "adam", "" }) , 
    			new JadeVoiceInfo("j_dialogue7_game1_see", "/audio/voice/dialogue/see.mp3", "see 看见", "", "response", new String[] { "", "1", "adam", "" }) , 
    			new JadeVoiceInfo("j_dialogue7_game1_sentence", "", "What do you see? 你看见了什么？", "", "response", new String[] { "", "2", "adam", "" }) , 

    	};
    }
}
