/*
 * Declares the fourteen voice lines of the pronunciation lesson, each a JadeVoiceInfo with an id,
 * the spoken text and a four-slot string array. The third slot repeats the label at the end of the
 * id ("benny" or "kids"), except in the first entry, whose id ends in "all" and whose slot holds
 * "adam&joy". Entries follow the number in their ids, and lettered ids such as 3a and 6a sit right
 * after the line with the same number.
 */
package com.obmebex.ai.obteno.game.x.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // Every _benny line except 2_benny is directly followed by a _kids line, for example
        // 4_benny then 5_kids or 6_benny then 6a_kids. Inserting an entry inside one of these
        // pairs separates them in array order.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_pronunciation_1_all", "", "Benny老师的发音小课堂 X", "", "", new String[]{"","","adam&joy",""}),
                new JadeVoiceInfo("x_pronunciation_2_benny", "", "小朋友们，今天我们要学的单词是 T-Rex ！虽然这个单词的第一个字母不是 x，但是结尾的 /ks/ 这个音就是字母 x 在单词里的发音哦 。好，我们一起来看看读好 T-Rex 这个单词有哪些小秘诀吧 ！", "", "", new String[]{"","","benny",""}),
                new JadeVoiceInfo("x_pronunciation_3_benny", "", "首先，我们来看T-Rex 的第一个音 /Tiː/ 。这个音非常简单，它的发音方法和中文里踢足球的“踢”是一模一样的。读法一样，声调也一样 ！来，跟着 Benny 老师一起试一试：/Tiː/，/Tiː/，/Tiː-reks/ ！", "", "", new String[]{"","","benny",""}),
                new JadeVoiceInfo("x_pronunciation_3a_kids", "", "（几个小朋友正确读音）/Tiː/，/Tiː/，/Tiː-reks/", "", "", new String[]{"","","kids",""}),
                new JadeVoiceInfo("x_pronunciation_4_benny", "", "T-Rex的第二部分是 /reks/ 。有的小朋友会不小心把 /re/ 读成了 /ræ/，像这样：", "", "", new String[]{"","","benny",""}),
                new JadeVoiceInfo("x_pronunciation_5_kids", "", "（小朋友3、4 with /ræ/ 错误读音）", "", "", new String[]{"","","kids",""}),
                new JadeVoiceInfo("x_pronunciation_6_benny", "", "这里正确的发音应该是 /re/ ！发这个音的时候，舌头要伸直，中间部分要尽量靠近嘴巴的上颚 。但是也不要贴得太近哦，不然会容易跑调变成了 /ei/。一起来试一下吧：/re/，/re/，/reks/ 。", "", "", new String[]{"","","benny",""}),
                new JadeVoiceInfo("x_pronunciation_6a_kids", "", "（几个小朋友正确读音）/re/，/re/，/reks/", "", "", new String[]{"","","kids",""}),
                new JadeVoiceInfo("x_pronunciation_7_benny", "", "好，接下来我们来看结尾的 /ks/。读 /ks/ 的时候，有些小朋友会习惯性地加上多余的音，把 /ks/ 读成了/kes/ 或者 /kse/，像这样：", "", "", new String[]{"","","benny",""}),
                new JadeVoiceInfo("x_pronunciation_8_kids", "", "（小朋友1 with /rekes/ 错误读音）", "", "", new String[]{"","","kids",""}),
                new JadeVoiceInfo("x_pronunciation_9_benny", "", "大家一定要记住，在读 /ks/ 的时候，不要出现多余的音。", "", "", new String[]{"","","benny",""}),
                new JadeVoiceInfo("x_pronunciation_10_kids", "", "（小朋友2、6、8、9 正确读音）", "", "", new String[]{"","","kids",""}),
                new JadeVoiceInfo("x_pronunciation_11_benny", "", "现在，让我们把这两部分连起来，大声读出这个单词吧：/Tiː-reks/，/Tiː-reks/，/Tiː-reks/ ！", "", "", new String[]{"","","benny",""}),
                new JadeVoiceInfo("x_pronunciation_12_kids", "", "（几个小朋友正确读音）/Tiː/，/Tiː/，/Tiː-reks/", "", "", new String[]{"","","kids",""}),
        };

    }

}
