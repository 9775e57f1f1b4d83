/*
 * Lists the twelve voice lines of the penguin pronunciation lesson. Each entry holds an id, a
 * subtitle text mixing Chinese, English and phonetic notation, and a four-slot string array. Only
 * the third slot of that array is filled, with a speaker tag: adam&joy for the opening title and
 * benny or kids for the rest.
 */
package com.obmebex.ai.obteno.game.p.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Ids follow p_pronunciation_<step>_<speaker>, with steps numbered 1 to 12. Step 1 is the
        // title and step 2 introduces the word. The benny lines at steps 3, 5, 7 and 9 each
        // explain a sound and are followed by a kids line, while steps 11 and 12 praise and close
        // the lesson. Other code that refers to these lines must use these exact ids.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("p_pronunciation_1_all", "", "Benny老师的发音小课堂 P", "", "",
                        new String[] { "", "", "adam&joy", "" }),
                new JadeVoiceInfo("p_pronunciation_2_benny", "", "Now, we'll learn how to say the word 'Penguin' correctly!", "", "",
                        new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("p_pronunciation_3_benny", "", "Penguin这个单词的第一个音节是 /ˈpeŋ/。要注意哦，是 /ˈpeŋ/, 不是 /pen/，不要像这个小朋友一样把它读错了。", "", "",
                        new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("p_pronunciation_4_kids", "", "（小朋友3 with /pen/）", "", "",
                        new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("p_pronunciation_5_benny", "", "/ˈpeŋ/ 和 /pen/ 这两个音有点像，他们的主要区别在于舌头的位置。在发 /pen/ 的时候，舌头是平放在嘴巴的中央的。而在发 /ˈpeŋ/ 的时候，舌尖在嘴巴底部，舌根要抬起来，尽量靠近嘴巴的上方。我们来一起试试吧。", "", "",
                        new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("p_pronunciation_6_kids", "", "（几个小朋友正确读音)", "", "",
                        new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("p_pronunciation_7_benny", "", "Penguin的第二个音节是 /ɡwɪn/。它的发音有点像中文里的“棍子”的“棍”。/ɡwɪn/ 有两个部分，分别是 /g/ 和 /wɪn/。在发 /wɪn/ 的时候，要先把嘴巴嘟起来，然后在发音时把嘴巴张开，像这样 /wɪn/ /wɪn/ /wɪn/。这个音节的两部分连起来读，就是：/g/，/wɪn/，/ɡwɪn/。", "", "",
                        new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("p_pronunciation_8_kids", "", "（几个小朋友正确读音)", "", "",
                        new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("p_pronunciation_9_benny", "", "好了，最后我们来完整地练习一下 /ˈpeŋɡwɪn / 这个单词吧： /ˈpeŋ/ /ɡwɪn/，/ˈpeŋɡwɪn /", "", "",
                        new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("p_pronunciation_10_kids", "", "（几个小朋友正确读音)", "", "",
                        new String[] { "", "", "kids", "" }),
                new JadeVoiceInfo("p_pronunciation_11_benny", "", "Excellent Job!", "", "",
                        new String[] { "", "", "benny", "" }),
                new JadeVoiceInfo("p_pronunciation_12_benny", "", "今天我们就到这里了，this is it for today, I'll see you again very soon!", "", "",
                        new String[] { "", "", "benny", "" }),
        };
    }

}
