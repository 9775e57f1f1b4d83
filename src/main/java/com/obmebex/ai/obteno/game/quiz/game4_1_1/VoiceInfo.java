/*
 * Declares the one question voice line, which the world plays through the tutor entity as its
 * prompt. Its pattern p1[word]p2 names word, the key under which the asset registers the target
 * word's voice.
 */
package com.obmebex.ai.obteno.game.quiz.game4_1_1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                // QUIZ
                new JadeVoiceInfo("quiz_game4_1_1_q1_yangyang", "p1[word]p2",
                        
                        "来把_____的图片放进空格里。", 
                        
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
