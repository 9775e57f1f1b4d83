/*
 * Lists the voice lines of the lesson on the word quiet, keyed in order from 1 to 14. Each entry
 * pairs a key with display text and a four-slot string array whose third slot names the speaker:
 * adam&joy, benny or kids. Benny's lines teach the two syllables /ˈkwaɪ/ and /ət/ and the wrong
 * forms /kwei/ and /ait/. The kids lines that follow act these out.
 */
package com.obmebex.ai.obteno.game.q.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The kids entries hold a bracketed note of what the children say rather than a
        // transcript. The text mixes Chinese, English and IPA symbols, so the source must be read
        // with an encoding that keeps them, such as UTF-8.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("q_pronunciation_1_all", "", "Benny老师的发音小课堂 Q", "", "",new String[]{"", "", "adam&joy", ""}),
            new JadeVoiceInfo("q_pronunciation_2_benny", "", "Today, Let’s look at the word “quiet” and learn the correct pronunciation of it.", "", "",new String[]{"", "", "benny", ""}),
            new JadeVoiceInfo("q_pronunciation_3_benny", "", "quiet这个单词有两个音节。第一个音节是 /ˈkwaɪ/。它的发音有点像中文里的“快慢”的“快”。要注意哦，在读/ˈkwaɪ/的时候，不要把 /aɪ/ 读成了 /ei/。不要像这位小朋友一样，把 /ˈkwaɪ/ 读成了/kwei/。", "", "",new String[]{"", "", "benny", ""}),
            new JadeVoiceInfo("q_pronunciation_4_kids", "", "（小朋友2 with 很重的/kwei/）", "", "",new String[]{"", "", "kids", ""}),
            new JadeVoiceInfo("q_pronunciation_5_benny", "", "现在，我们来一起试一试正确的发音吧： /ˈkwaɪ/， /ˈkwaɪ/", "", "",new String[]{"", "", "benny", ""}),
            new JadeVoiceInfo("q_pronunciation_6_kids", "", "（几个小朋友正确读音)", "", "",new String[]{"", "", "kids", ""}),
            new JadeVoiceInfo("q_pronunciation_7_benny", "", "quiet这个单词的第二个音节是 /ət/。有些小朋友，会不小心把它读成 /ait/，像这样。", "", "",new String[]{"", "", "benny", ""}),
            new JadeVoiceInfo("q_pronunciation_8_kids", "", "（小朋友4 with 很重的/ait/）", "", "",new String[]{"", "", "kids", ""}),
            new JadeVoiceInfo("q_pronunciation_9_benny", "", "要读好 /ət/ 这个音，舌头要放平，舌尖要轻轻抵住下面的牙齿，然后舌头中间的部分要稍微抬起来，嘴巴形成一个扁扁的口型。像这样， /ə/，/ə/， /ə/，/ət/。", "", "",new String[]{"", "", "benny", ""}),
            new JadeVoiceInfo("q_pronunciation_10_kids", "", "（几个小朋友正确读音)", "", "",new String[]{"", "", "kids", ""}),
            new JadeVoiceInfo("q_pronunciation_11_benny", "", "好了，最后我们来把两个音节合起来，读一读quiet这个单词吧：/ˈkwaɪ/，/ət/，/ ˈkwaɪət /", "", "",new String[]{"", "", "benny", ""}),
            new JadeVoiceInfo("q_pronunciation_12_kids", "", "（几个小朋友正确读音)", "", "",new String[]{"", "", "kids", ""}),
            new JadeVoiceInfo("q_pronunciation_13_benny", "", "非常好，That was really nice!", "", "",new String[]{"", "", "benny", ""}),
            new JadeVoiceInfo("q_pronunciation_14_benny", "", "今天我们就到这里了，I'll see you again very soon!", "", "",new String[]{"", "", "benny", ""}),

        };
    }
}
