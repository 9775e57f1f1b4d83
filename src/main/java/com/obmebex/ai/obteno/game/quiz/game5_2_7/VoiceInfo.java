/*
 * Declares the four tutor prompts, a memorize prompt and a find prompt for each of question types
 * q1 and q2. The find prompts carry the p1[word1]p2[word2]p3 template, whose word1 and word2 slots
 * QuizGame5_2_7Asset fills with voice paths.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	{
        data = new JadeVoiceInfo[]{
			new JadeVoiceInfo("quiz_game5_2_7_q1_1_yangyang", "", "记住图片的位置。", "", "", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("quiz_game5_2_7_q1_2_yangyang", "p1[word1]p2[word2]p3", "把字母_____和_____的格子找出来。", "", "", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("quiz_game5_2_7_q2_1_yangyang", "", "记住图片的位置。", "", "", new String[]{"", "", "adam", ""}),
			new JadeVoiceInfo("quiz_game5_2_7_q2_2_yangyang", "p1[word1]p2[word2]p3", "把发_____声音和_____声音的字母的格子找出来。", "", "", new String[]{"", "", "adam", ""}),
                
        };
    }
}
