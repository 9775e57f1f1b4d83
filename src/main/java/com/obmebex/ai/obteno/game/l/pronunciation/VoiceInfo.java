/*
 * Lists the 15 narration clips of the L pronunciation lesson as JadeVoiceInfo entries, assigned to
 * the inherited data field. Each entry holds a clip key, a transcript that mixes Chinese, English
 * and phonetic symbols, and a five-element string array whose third element names the speaker.
 */
package com.obmebex.ai.obteno.game.l.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys follow l_pronunciation_<number>_<speaker>. Each entry tagged "others" comes right
        // after the "benny" line it echoes; for example, 7_benny is followed by 7l_kids with
        // "/lll/ /lll/". Only the opening entry is tagged "adam&joy" and fills the array's second
        // element. Most arrays end in a trailing comma, which Java ignores, so every array still
        // has five elements.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("l_pronunciation_1_all", "", "Benny老师的发音小课堂 L", "", "", new String[] {"", "用跟A一样的", "adam&joy", "", "",}),
                new JadeVoiceInfo("l_pronunciation_6_benny", "", "小朋友们，你们会读，狮子，lion 吗？Let’s look at the word “lion” for today’s lesson.", "", "", new String[] {"", "", "benny", "", "",}),
                new JadeVoiceInfo("l_pronunciation_7_benny", "", "Lion，这个单词的第一个字母是L，L的发音是 /lll/ /lll/。这个发音有点像中文里“好了”的“了“。发音的时候需要用舌尖贴住上面的牙龈。跟我一起来试试吧，/lll/ /lll/。", "", "", new String[] {"", "", "benny", "", "",}),
                new JadeVoiceInfo("l_pronunciation_7l_kids", "", "/lll/ /lll/", "", "", new String[] {"", "", "others", "", "",}),
                new JadeVoiceInfo("l_pronunciation_9_benny", "", "Excellent！", "", "", new String[] {"", "", "benny", "", "",}),
                new JadeVoiceInfo("l_pronunciation_10_benny", "", "/laɪən/ 这个单词，是由两个音节组成的。第一个音节是/laɪ/，第二个音是/ən/。注意不要像有些小朋友一样，把/laɪən/这个单词读成了/ laɪn/。", "", "", new String[] {"", "", "benny", "", "",}),
                new JadeVoiceInfo("l_pronunciation_11_kids", "", "/ laɪn/", "", "", new String[] {"", "", "others", "", "",}),
                new JadeVoiceInfo("l_pronunciation_12_benny", "", "小朋友，你还记得我们上一节课学的 Kite这个单词的发音吗？Kite里面的 /aɪ/ 和Lion里的 /aɪ/ 是一样的哦，要读好 /aɪ/，嘴巴要张大，舌头要靠近嘴巴的底部，但是不要贴着，不然会读成 /a/。我们一起来试试吧！/aɪ/，/aɪ/，/laɪ/", "", "", new String[] {"", "", "benny", "", "",}),
                new JadeVoiceInfo("l_pronunciation_13_kids", "", "/aɪ/，/aɪ/，/laɪ/；/aɪ/，/aɪ/，/laɪ/", "", "", new String[] {"", "", "others", "", "",}),
                new JadeVoiceInfo("l_pronunciation_14_benny", "", "/laɪən/ 的第二个音节 /ən/，很像中文里的“嗯”，但是要读得轻一点，同时发音的时候气流要通过鼻子流出。小朋友可以用手放在鼻子下面，感受一下。跟老师来读一读吧 /en/，/en/", "", "", new String[] {"", "", "benny", "", "",}),
                new JadeVoiceInfo("l_pronunciation_15_kids", "", "/ən/ /ən/", "", "", new String[] {"", "", "others", "", "",}),
                new JadeVoiceInfo("l_pronunciation_16_benny", "", "最后，我们一起把Lion这个单词连起来/ laɪ/，/en/；lion", "", "", new String[] {"", "", "benny", "", "",}),
                new JadeVoiceInfo("l_pronunciation_17_kids", "", "/ laɪ/，/en/；lion", "", "", new String[] {"", "", "others", "", ""}),
                new JadeVoiceInfo("l_pronunciation_18_benny", "", "Nicely Done! 读得好极了！", "", "", new String[] {"", "", "benny", "", ""}),
                new JadeVoiceInfo("l_pronunciation_22_benny", "", "小朋友们，我们下节课再见，回家记得多多练习哦！", "", "", new String[] {"", "", "benny", "", ""}),


        };
    }
}
