/*
 * Holds scene 12b's voice lines as JadeVoiceInfo entries. Each entry has an id, a transcript that
 * mixes Chinese and English, and a four-string array.
 */
package com.obmebex.ai.obteno.game.q.scene12b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids follow the pattern q_scene12b_<step>_<speaker>. The array's first element is "1" for
        // the first two lines and "2" for the rest, and its third element names a voice. One voice
        // can serve several speaker ids, as the curator and sira lines share one. Words marked as
        // /qqq/word keep that marker in the text.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_scene12b_22a_yangyang", "", "Look! 出来了一张，安静的，/qqq/quiet，的能量卡片。It's the Quiet Energy Card.", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("q_scene12b_22b_z", "", "Great! quiet 安静的", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("q_scene12b_25_curator", "", "Excuse me, 骑士先生，请问这到底是怎么回事呀？你们为什么都活过来了？Why are you all alive?", "", "", new String[]{"2", "", "林阿姨", ""}),
                new JadeVoiceInfo("q_scene12b_26_sira", "", "自从我们来到这个博物馆，每天晚上12点的钟声敲过，我们都会活过来。等第二天天一亮，我们又会变回塑像。", "", "", new String[]{"2", "", "林阿姨", ""}),
                new JadeVoiceInfo("q_scene12b_27_curator", "", "竟然有这么奇怪的事！That is so strange!", "", "", new String[]{"2", "", "林阿姨", ""}),
                new JadeVoiceInfo("q_scene12b_28_bigq", "", "骑士先生，我们在找法兰西皇后，/qqq/queen，你见过她吗？Have you seen her?", "", "", new String[]{"2", "", "charlie", ""}),
                new JadeVoiceInfo("q_scene12b_29_sira", "", "The queen？今天倒是没看到她，不过我之前看见她常去找原住民长老聊天。", "", "", new String[]{"2", "", "林阿姨", ""}),
                new JadeVoiceInfo("q_scene12b_32_bigq", "", "好，我们去找长老问问吧。", "", "", new String[]{"2", "", "charlie", ""}),
                new JadeVoiceInfo("q_scene12b_33_z", "", "Let's go.", "", "", new String[]{"2", "", "joy", ""}),
        };
    }
}
