/*
 * Lists sixteen voice lines for a pronunciation lesson on /ʌmˈbrelə/, numbered 1 to 16 in their
 * keys. After a title line, a teacher voice tagged "benny" takes the word apart one syllable at a
 * time. For each of /ʌmˈ/, /bre/ and /lə/, a line tagged "kids" shows the usual mistake, and then
 * the teacher explains the right mouth and tongue position. Finally the whole word is read, the
 * kids repeat it, and the lesson ends with praise.
 */
package com.obmebex.ai.obteno.game.u.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each entry gives a key, the Chinese script in the third field, and a four-element array
        // whose third element names the speaker tag; the other fields are empty in every entry.
        // Keys follow u_pronunciation_<n>_<suffix>, and the suffix matches the speaker tag in
        // every entry except the first, which uses "all".
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("u_pronunciation_1_all",          "",       "Benny老师的发音小课堂 U",  "",      "",      new String [] {"", "", "adam&joy", ""}),
            new JadeVoiceInfo("u_pronunciation_2_benny",          "",       "/ʌmˈbrelə /这个单词是由三个音节组成的。我们来一个一个看一下吧！",  "",      "",      new String [] {"", "", "benny", ""}),

            new JadeVoiceInfo("u_pronunciation_3_benny",          "",       "/ʌmˈbrelə / 的第一个音节是/ʌmˈ/，有些小朋友会漏掉当中的/ang/这个音，把单词读成了/ʌbrelə /, 像这样",  "",      "",      new String [] {"", "", "benny", ""}),

            new JadeVoiceInfo("u_pronunciation_4_kids",          "",       "（小朋友1,3,6）。",  "",      "",      new String [] {"", "", "kids", ""}),

            new JadeVoiceInfo("u_pronunciation_5_benny",          "",       "正确的读音应该是 /ʌmˈ/ /ʌmˈ/，在读/ʌmˈ/的时候，舌头要放松，搭在嘴巴的底部，嘴巴微微张开，感觉声音是从鼻子发出的。像这样，/ʌmˈ/ /ʌmˈ/ /ʌmˈ/",  "",      "",      new String [] {"", "", "benny", ""}),

            new JadeVoiceInfo("u_pronunciation_6_benny",          "",       "/ʌmˈbrelə /的第二个音节是/bre/, 小朋友在读/bre/的时候，容易漏掉//r/这个音，像这样",  "",      "",      new String [] {"", "", "benny", ""}),

            new JadeVoiceInfo("u_pronunciation_7_kids",          "",       "（小朋友3）。",  "",      "",      new String [] {"", "", "kids", ""}),

            new JadeVoiceInfo("u_pronunciation_8_benny",          "",       "正确的读法是/bre/, /bre/。读//re/时，舌头要卷起来，舌尖要触碰到嘴巴的上面。像这样，/b/, /re/, /bre/",  "",      "",      new String [] {"", "", "benny", ""}),


            new JadeVoiceInfo("u_pronunciation_9_benny",          "",       "/ʌmˈbrelə /的第三个音节是/lə/, 许多小朋友在读/lə/的时候，容易不小心读成/lʌ/，像这样",  "",      "",      new String [] {"", "", "benny", ""}),
            new JadeVoiceInfo("u_pronunciation_10_kids",          "",       "（小朋友1,2，3，8,9,10）",  "",      "",      new String [] {"", "", "kids", ""}),
            new JadeVoiceInfo("u_pronunciation_11_benny",          "",       "这两个读音有点像，注意在读 /lə/ 的时候，嘴巴不要张太大，舌头要高一些。如果舌头太贴近嘴巴的底部，就容易变成/lʌ/， lʌ/",  "",      "",      new String [] {"", "", "benny", ""}),
            new JadeVoiceInfo("u_pronunciation_12_benny",          "",       "好，我们一起来试一试吧，/lə/ /lə/ /lə/",  "",      "",      new String [] {"", "", "benny", ""}),

            new JadeVoiceInfo("u_pronunciation_13_kids",          "",       "/lə/ /lə/ /lə/",  "",      "",      new String [] {"", "", "kids", ""}),
            new JadeVoiceInfo("u_pronunciation_14_benny",          "",       "最后，我们把/ʌmˈbrelə /这个单词完整的读一遍吧，/ʌmˈ/，/bre/，/lə/。/ʌmˈbrelə /。",  "",      "",      new String [] {"", "", "benny", ""}),
            new JadeVoiceInfo("u_pronunciation_15_kids",          "",       "/ʌmˈ/，/bre/，/lə/。/ʌmˈbrelə /。",  "",      "",      new String [] {"", "", "kids", ""}),
            new JadeVoiceInfo("u_pronunciation_16_benny",          "",       "哇，你真棒！这么难的单词也学会了，平时也要多加练习哦！",  "",      "",      new String [] {"", "", "benny", ""})

        };
    }

}
