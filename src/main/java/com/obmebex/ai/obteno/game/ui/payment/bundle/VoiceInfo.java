/*
 * Declares the voice entries of the payment bundle screen. Each has an id, a file name, a display
 * label and a five-string array whose third slot is "tom&ann" in every entry. Only voice.b2m names
 * a file, and that file is voice.a2m.mp3. voice.a2z and voice.b2z share the same label.
 */
package com.obmebex.ai.obteno.game.ui.payment.bundle;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("voice.a", "", "字母精灵（A单元）", "", "", new String[]{ "", "", "tom&ann", "", ""}),
                new JadeVoiceInfo("voice.b2m", "voice.a2m.mp3", "字母精灵（上）", "", "", new String[]{ "", "", "tom&ann", "", ""}),
                new JadeVoiceInfo("voice.a2m", "", "字母精灵（上）", "", "", new String[]{ "", "", "tom&ann", "", ""}),
                new JadeVoiceInfo("voice.n2z", "", "字母精灵（下）", "", "", new String[]{ "", "", "tom&ann", "", ""}),
                new JadeVoiceInfo("v_introduction", "", "课程介绍", "", "", new String[]{ "", "", "tom&ann", "", ""}),
                new JadeVoiceInfo("v_faq", "", "常见问题", "", "", new String[]{ "", "", "tom&ann", "", ""}),
                new JadeVoiceInfo("v_review", "", "用户评价", "", "", new String[]{ "", "", "tom&ann", "", ""}),
                new JadeVoiceInfo("voice.a2z", "", "字母精灵（全套）", "", "", new String[]{ "", "", "tom&ann", "", ""}),
                new JadeVoiceInfo("voice.b2z", "", "字母精灵（全套）", "", "", new String[]{ "", "", "tom&ann", "", ""}),
        };
    }

}
