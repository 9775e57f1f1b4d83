/*
 * Holds the spoken lines of the clock pronunciation lesson, one JadeVoiceInfo per line. Each entry
 * carries a key, the text to be spoken, and a five-element string array, with empty strings in
 * every other field. Keys whose name ends in _benny or _kids match the speaker tag in their array,
 * and the single _all key uses "adam&joy".
 */
package com.obmebex.ai.obteno.game.c.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Each construction builds a new array in the inherited data field, in the order the lines are
     * listed. Entries 15_kids and 17_kids hold a bracketed note of the sound a child makes instead
     * of words to say. Every other text is the literal line, mixing Chinese and English.
     */
    public VoiceInfo() {
        // In each array the first element is a digit string from "1" to "5", and the third names
        // the speaker. The second, fourth and fifth elements are always empty. Phonetic symbols
        // are written as Unicode escapes: U+0252 gives ɒ and U+0251 gives ɑ, while U+2019 and
        // U+201C/U+201D give curly quotes in the resulting text.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("c_pronunciation_1_all","","Benny老师的发音小课堂 C", "", "", new String[]{
                        "1","","adam&joy","",""
                }),
                new JadeVoiceInfo("c_pronunciation_2_benny","","小朋友，准备好开始今天的学习了吗？today, Let\u2019s look at the pronunciation of the word \u201cclock\u201d.","","",new String[]{
                        "4","","benny","",""
                }),
                new JadeVoiceInfo("c_pronunciation_3_benny","","时钟，clock的第一个字母是C，它在单词里通常会读成 /kkk/ /kkk/。它的发音有点像轻轻的咳嗽声 /ke/ /ke/ /ke/。读的时候需要把嘴巴微微地张开，一起来试一试吧，/kkk/ /kkk/。","","",new String[]{
                        "3","","benny","",""
                }),

                new JadeVoiceInfo("c_pronunciation_10_kids","","/kkk/ /kkk/","","",new String[]{
                        "3","","others","",""
                }),
                new JadeVoiceInfo("c_pronunciation_11_benny","","Good job！","","",new String[]{
                        "3","","benny","",""
                }),

                new JadeVoiceInfo("c_pronunciation_14_benny","","Clock 这个单词的前半部分是 /kl\u0252/，注意不要把 /\u0252/ 读成 /ou/，变成这样","","",new String[]{
                        "4","","benny","",""
                }),

                new JadeVoiceInfo("c_pronunciation_15_kids","","（小朋友1 with /ou/)","","",new String[]{
                        "4","","others","",""
                }),

                new JadeVoiceInfo("c_pronunciation_16_benny","","要想正确的读出/\u0252/这个音，需要把嘴巴张成一个大大的圆圈, 像这样 /\u0252/ /\u0252/ /\u0252/。不要像这位小朋友一样，把 /\u0252/ 读成了 /a/","","",new String[]{
                        "4","","benny","",""
                }),

                new JadeVoiceInfo("c_pronunciation_17_kids","","（小朋友5 with /\u0251/)","","",new String[]{
                        "4","","others","",""
                }),

                new JadeVoiceInfo("c_pronunciation_18_benny","","记住哦，是 /kl\u0252/ /kl\u0252/","","",new String[]{
                        "4","","benny","",""
                }),

                new JadeVoiceInfo("c_pronunciation_19_kids","","/kl\u0252/ /kl\u0252/","","",new String[]{
                        "4","","others","",""
                }),

                new JadeVoiceInfo("c_pronunciation_20_benny","","最后，我们再加上一个非常短的 /k/，像这样 /k/ /k/ /k/。","","",new String[]{
                        "5","","benny","",""
                }),

                new JadeVoiceInfo("c_pronunciation_21_benny","","这样连起来就是 /kl\u0252/ /k/，/clock/！我们一起来完整的读几遍。","","",new String[]{
                        "5","","benny","",""
                }),

                new JadeVoiceInfo("c_pronunciation_22_kids","","/kl\u0252/ /k/，/clock/；/kl\u0252/ /k/，/clock/","","",new String[]{
                        "5","","others","",""
                }),

                new JadeVoiceInfo("c_pronunciation_23_benny","","Wow! You did very well there!","","",new String[]{
                        "5","","benny","",""
                }),

                new JadeVoiceInfo("c_pronunciation_24_benny","","下课的时间又到了，小朋友，你学会了吗？时钟就是 clock。我们下次再见，See you next time!","","",new String[]{
                        "5","","benny","",""
                })
        };
    }
}
