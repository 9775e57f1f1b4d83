/*
 * Lists the six voice lines of this scene, with ids numbered 1, 2, 4, 8, 10 and 11. Each line has
 * its subtitle text and a four-value array. The first value of that array is 1 for the first four
 * lines and 2 for the last two.
 */
package com.obmebex.ai.obteno.game.l.scene23;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
		data = new JadeVoiceInfo[] { //
                new JadeVoiceInfo("l_scene23_1_king", "", "你们回来了！", "", "", new String[] { "1", "", "林先生", "" }), //
                new JadeVoiceInfo("l_scene23_2_yangyang", "", "尊敬的国王，我们已经拿到了记忆石，谢谢您！Thank you！", "", "", new String[] { "1", "", "leo", "" }), //
                new JadeVoiceInfo("l_scene23_4_fairy", "", "你们之前的考验完成的很好，我想把这张/lll/left，左边，的能量卡片送给你们。", "","", new String[] {"1", "", "nora", "" }), //
                new JadeVoiceInfo("l_scene23_8_z", "", "great！left，左边，Thank you！", "","", new String[] { "1", "", "mia", "" }), //
                new JadeVoiceInfo("l_scene23_10_king", "", "我把你们送回L小镇吧。", "","", new String[] { "2", "", "林先生", "" }), //
                new JadeVoiceInfo("l_scene23_11_all", "", "bye bye！", "","", new String[] { "2", "", "leo&mia", "" }), //
        };
    }

}
