/*
 * Declares two question voice lines, and both show text asking which word's first letter matches
 * the letter above it. The world plays only quiz_game4_2_1_q1_yangyang through the tutor entity.
 * The q2 line's pattern is the bracketed q1 key, while q1's own pattern is empty.
 */
package com.obmebex.ai.obteno.game.quiz.game4_2_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                // QUIZ
                new JadeVoiceInfo("quiz_game4_2_1_q1_yangyang", "",
                        
                        "选出哪个单词的第一个字母和它头上的字母是一样的。",
     
                        "",
                        
                        "",
                        
                        new String[]{
                        "", 
                        "", 
                        "adam", 
                        ""
                        
        }),
                
                // QUIZ
                new JadeVoiceInfo("quiz_game4_2_1_q2_yangyang", "[quiz_game4_2_1_q1_yangyang]",
                        
                        "选出哪个单词的第一个字母和它头上的字母是一样的。",
     
                        "",
                        
                        "",
                        
                        new String[]{
                        "", 
                        "", 
                        "adam", 
                        ""
                        
        }),
                
        };
    }
}
