/*
 * Declares two voice lines for the chapter-one finish set, each with an empty second argument and
 * a subtitle text. Each also has a four-element array whose third entry names the voice: joy for
 * the first line and adam for the second.
 */
package com.obmebex.ai.obteno.game.m.chapter1finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first subtitle is joined with + from literals only, so it is still one compile-time
        // constant string.
        JadeVoiceInfo[] info = {
                new JadeVoiceInfo("m_chapter1finish_1_z", "", "阳阳，Mexico" + "的" +"集市好热闹呀，taco" + "也太" +"好吃了。Tacos are yummy！", "", "", new String[] {
                        "", "", "joy", ""
                }),
                new JadeVoiceInfo("m_chapter1finish_2_yangyang", "", "嗯，我们来休息休息，再去看看集市上还有什么好玩的。", "", "", new String[] {
                        "", "", "adam", ""
                })
        };
        this.data = info;
    }

}
