/*
 * Lists the voice lines for game282: the constructor fills data with entries giving a key, a
 * second tag string, the spoken text, a category and a four-element string array. Six a_game282_
 * keys form the spoken sequence, one of them a hint. Six angle-bracketed response keys follow: the
 * word itself and five wrong-answer variants.
 */
package com.obmebex.ai.obteno.game.review.game282;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo () {
        // Every array here has four elements, against five in game280, and its first element is
        // always empty; only the third varies, as a speaker tag. The hint entry alone has [name]p1
        // as its second argument and a text that opens with a blank.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("a_game282_0a_all", "", "A, ambulance, 救护车。/aaa/ ambulance.", "", "", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("a_game282_0b_yangyang", "", "ambulance 的第一个字母是 A.", "", "", new String[] {"", "", "morgan", ""}),
                new JadeVoiceInfo("a_game282_1_yangyang", "", "我们来玩个 ambulance 的小游戏吧。Let’s play！", "", "", new String[] {"", "", "morgan", ""}),
                new JadeVoiceInfo("a_game282_2_yangyang", "", "救护车 ambulance 要把病人送到医院，我们像这样，把它停到医院的门口。其他的车子，我们把它停到另一边。", "", "", new String[] {"", "", "morgan", ""}),
                new JadeVoiceInfo("a_game282_3_yangyang", "[name]p1", "_____ 移动 ambulance，帮它把病人送进医院里。Let’s park the ambulance。", "", "hint", new String[] {"", "", "morgan", ""}),
                new JadeVoiceInfo("a_game282_4_yangyang", "", "time’s up！来看看你的分数吧。", "", "", new String[] {"", "", "morgan", ""}),
                new JadeVoiceInfo("<ambulance_en>", "", "ambulance", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", ""}),
        };
    }
}
