/*
 * Holds the lesson's voice lines as a table. Each entry gives a key, the text of the line, and a
 * five-slot array whose third slot names the speaker: adam&joy, benny or others. The constructor
 * only fills the inherited data field, and the remaining empty strings are passed as they are.
 */
package com.obmebex.ai.obteno.game.j.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Lines of benny and others alternate. An others line repeats the sound that the benny line
     * just before it asks for: 12_kids repeats the /jjj/ that closes 14b_benny, and 18_kids
     * repeats the /dʒu/ of 17_benny.
     */
    public VoiceInfo() {
        // Keys follow j_pronunciation_<number>[letter]_<suffix>. The suffix matches the speaker
        // slot, except that _kids entries use others and the first entry, _all, uses adam&joy.
        // Array order is the order written here, not numeric order: 12 and 13 come after 14b. The
        // number 21 is used twice, once for kids and once for benny, so only the full key is
        // unique. Only the first entry has a non-empty second slot in its array.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("j_pronunciation_1_all", "", "Benny老师的发音小课堂 J", "", "", new String[] { "", "用跟A一样的", "adam&joy", "", "" }),
            // Benny
            new JadeVoiceInfo("j_pronunciation_14_benny", "", "小朋友们，我回来了! Hey everyone! I’m back with another lesson!", "", "", new String[] { "", "", "benny", "", "" }),
            new JadeVoiceInfo("j_pronunciation_14a_benny", "", "我们今天来学，jewelry，首饰。", "", "", new String[] { "", "", "benny", "", "" }),
            new JadeVoiceInfo("j_pronunciation_14b_benny", "", "字母J在单词里通常会读作 /jjj/ /jjj/。小朋友，你们在发 /j/ 这个音的时候，需要把嘴巴翘起来，并且把舌头贴紧嘴巴上面，最后慢慢松开，发出/j/的音。跟我一起来试一试吧，/jjj/ /jjj/。", "", "", new String[] { "", "", "benny", "", "" }),
            // kid
            new JadeVoiceInfo("j_pronunciation_12_kids", "", "/jjj/ /jjj/", "", "", new String[] { "", "", "others", "", "" }),
            // Benny
            new JadeVoiceInfo("j_pronunciation_13_benny", "", "Good job！", "", "", new String[] { "", "", "benny", "", "" }),
            new JadeVoiceInfo("j_pronunciation_15_benny", "", "jewelry，这个单词的第一个音是/ ˈdʒuːəl/，有些小朋友很容易把这个 / ˈdʒuːəl/，读成 /ˈdʒule/，像这样", "", "", new String[] { "", "", "benny", "", "" }),
            new JadeVoiceInfo("j_pronunciation_16_kids", "", "（小朋友2 with  /ˈdʒule/)", "", "", new String[] { "", "", "others", "", "" }),
            // Benny
            new JadeVoiceInfo("j_pronunciation_17_benny", "", "/ˈdʒuːəl/ 中的 /dʒu/ 有点像中文里面的“猪”，小朋友在念/dʒu/的时候，记得要用舌尖触碰到上排牙齿后面的牙龈，嘴型要像我们平常念中文的“猪”一样，把嘴巴微微的翘起，像这样 /dʒu/, /dʒu/.", "", "", new String[] { "", "", "benny", "", "" }),
            new JadeVoiceInfo("j_pronunciation_18_kids", "", "/dʒu/, /dʒu/", "", "", new String[] { "", "", "others", "", "" }),
            // Benny
            new JadeVoiceInfo("j_pronunciation_19_benny", "", "接下来，从 /dʒu/ 到 / ˈdʒuːəl/的过程有点难度，你们要注意认真听哦！", "", "", new String[] { "", "", "benny", "", "" }),

            new JadeVoiceInfo("j_pronunciation_20_benny", "", "刚才念 /dʒu/ 的时候，你们有没有发现，舌头是悬在半空中的？在接着发/ːəl/ 这个音的时候，需要把舌尖缩到嘴巴最底部，同时微微张开口。/ ˈdʒuːəl/ / ˈdʒuːəl/。我们一起来试一试。", "", "", new String[] { "", "", "benny", "", "" }),

            // kid
            new JadeVoiceInfo("j_pronunciation_21_kids", "", "/ ˈdʒuːəl/ / ˈdʒuːəl/", "", "", new String[] { "", "", "others", "", "" }),

            // Benny
            new JadeVoiceInfo("j_pronunciation_21_benny", "", "/ ˈdʒuːəlri / 的第二个音是 /ri/。读 /ri/ 里的 /r/ 的时候，舌头要微微翘起，让舌尖轻轻碰到嘴巴最上面的牙龈，像这样 /r/ /r/ /r/。在发出/r/这个音之后，舌头的中间部分要贴近嘴巴的上面，口型要变成一个小小的o字型，然后读出一个/ui/的音。", "", "", new String[] { "", "", "benny", "", "" }),
            new JadeVoiceInfo("j_pronunciation_22_benny", "", "我们把他们连起来，就是 /r/ /ui/ /ri/，/r/ /ui/ /ri/。小朋友们如果觉得有点难度，就跟着Benny老师多读几遍，慢慢就能读好了：", "", "", new String[] { "", "", "benny", "", "" }),
            new JadeVoiceInfo("j_pronunciation_23_kids", "", "/r/ /ui/ /ri/，/r/ /ui/ /ri/", "", "", new String[] { "", "", "others", "", "" }),

            new JadeVoiceInfo("j_pronunciation_24_benny", "", "最后，我们把两个音拼起来，/ ˈdʒuːəlri / 这个单词的发音就完成了！/ ˈdʒuːəl/  /ri/，/ ˈdʒuːəlri /", "", "", new String[] { "", "", "benny", "", "" }),
            new JadeVoiceInfo("j_pronunciation_25_kids", "", "/ ˈdʒuːəl/  /ri/，/ ˈdʒuːəlri /； / ˈdʒuːəl/  /ri/，/ ˈdʒuːəlri /", "", "", new String[] { "", "", "others", "", "" }),
            new JadeVoiceInfo("j_pronunciation_26_benny", "", "非常棒！ Well Done! That was splendid!", "", "", new String[] { "", "", "benny", "", "" }),
            new JadeVoiceInfo("j_pronunciation_27_benny", "", "jewelry，这个单词是挺难读的！小朋友，不要担心，如果你还不太会，可以多看几遍讲解，跟着一起多开口练习练习，就能掌握的越来越好了！", "", "", new String[] { "", "", "benny", "", "" }),

            new JadeVoiceInfo("j_pronunciation_29_benny", "", "我们下节课再见，bye bye!", "", "", new String[] { "", "", "benny", "", "" })
        };
    }
}
