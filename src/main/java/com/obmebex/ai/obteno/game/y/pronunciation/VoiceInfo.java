/*
 * Declares the twelve voice clips of the y pronunciation lesson, a script that teaches how to say
 * "yacht". Each clip's key has the form y_pronunciation_N_speaker, with N running 1 to 12 in the
 * order of the numbered comments. The third field holds the script text. The third slot of the
 * trailing string array names the speaker: adam&joy, benny or kids.
 */
package com.obmebex.ai.obteno.game.y.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo(){
        // Entries 4, 7 and 10 hold a bracketed description of the children's recording rather than
        // its spoken words. Entry 12 repeats the last phrase from entry 11, so the children answer
        // the teacher. Any new clip should keep the numbering and the speaker suffix.
        data = new JadeVoiceInfo[]{
                //01
                new JadeVoiceInfo("y_pronunciation_1_all", "", "Benny老师的发音小课堂 Y", "", "",
                        new String[]{"", "", "adam&joy", ""}),
                //02
                new JadeVoiceInfo("y_pronunciation_2_benny", "", "yacht 这个单词只有一个音节 /jɑːt/ 。", "", "",
                        new String[]{"", "", "benny", ""}),
                //03
                new JadeVoiceInfo("y_pronunciation_3_benny", "", "在读 yacht这个单词时，有的小朋友会容易把 /ɑ/ 读成 /ʌ/，像这样 ：", "", "",
                        new String[]{"", "", "benny", ""}),
                //04
                new JadeVoiceInfo("y_pronunciation_4_kids", "", "（小朋友1、2 with /ʌ/ 错误读音）", "", "",
                        new String[]{"", "", "kids", ""}),
                //05
                new JadeVoiceInfo("y_pronunciation_5_benny", "", "这是因为他们在读 /ɑ/ 的时候，嘴巴张得太大了 。", "", "",
                        new String[]{"", "", "benny", ""}),
                //06
                new JadeVoiceInfo("y_pronunciation_6_benny", "", "还有的小朋友在读 /ɑ/ 的时候，会把舌头翘起来，读成了 /e/，像这样 ：", "", "",
                        new String[]{"", "", "benny", ""}),
                //07
                new JadeVoiceInfo("y_pronunciation_7_kids", "", "（最后一位小朋友 with /ye/ 错误读音）", "", "",
                        new String[]{"", "", "kids", ""}),
                //08
                new JadeVoiceInfo("y_pronunciation_8_benny", "", "yacht的正确读音应该是 /ɑ/ 。要读好这个音，嘴巴要微微张开，注意不要张得太大，同时舌头要尽量贴近嘴巴的底部 。好，我们一起来试一试：/ɑ/，/ɑ/，/jɑːt/ 。", "", "",
                        new String[]{"", "", "benny", ""}),
                //09
                new JadeVoiceInfo("y_pronunciation_9_benny", "", "嗯，有些小朋友读得很棒，我们来听一听 ！", "", "",
                        new String[]{"", "", "benny", ""}),
                //10
                new JadeVoiceInfo("y_pronunciation_10_kids", "", "（播放10-20秒小朋友们正确读音音频）", "", "",
                        new String[]{"", "", "kids", ""}),
                //11
                new JadeVoiceInfo("y_pronunciation_11_benny", "", "真不错！最后我们再一起来把 yacht 这个单词大声地读出来吧：/jɑːt/，/jɑːt/，/jɑːt/ 。", "", "",
                        new String[]{"", "", "benny", ""}),
                //12
                new JadeVoiceInfo("y_pronunciation_12_kids", "", "/jɑːt/，/jɑːt/，/jɑːt/", "", "",
                        new String[]{"", "", "kids", ""}),
        };
    }

}
