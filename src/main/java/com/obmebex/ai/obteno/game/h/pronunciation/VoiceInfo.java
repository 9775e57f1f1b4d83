/*
 * Lists the seventeen voice lines of the hippo pronunciation lesson in array order. Each pairs a
 * clip name with its transcript and a speaker tag. Clip names take the form
 * h_pronunciation_n_speaker, where n jumps (1, 5, 6, 7, 9, 10 and so on) instead of counting by
 * one, so the numbered block comments, not the clip numbers, give each entry's place in the array.
 * After the opening, teacher lines and kids lines take turns, apart from the teacher lines
 * numbered 5, 6, 16 and 17, which follow another teacher line.
 */
package com.obmebex.ai.obteno.game.h.pronunciation;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Each entry passes the clip name, an empty string, the transcript, two more empty
        // strings, and a five-slot array in which only the third slot is filled. That slot holds
        // the speaker: "benny" for every clip ending in _benny, "others" for every clip ending in
        // _kids, and "adam&joy" for the opening clip ending in _all. Transcripts mix Chinese and
        // English and write sounds between slashes in phonetic symbols, so a changed line must
        // keep its clip name matched to the recording it names.
        data = new JadeVoiceInfo[] {
                /*1, 片头*/
                new JadeVoiceInfo("h_pronunciation_1_all","", "Benny老师的发音小课堂 H","","",new String[]{"","","adam&joy","",""}),
                /*2, 引导语：今天，让我们一起来学习“河马”的正确发音吧*/
                new JadeVoiceInfo("h_pronunciation_5_benny","", "today Let's learn how to say the word ‘hippo’河马。","","",new String[]{"","","benny","",""}),
                /*3, hippo 的打头字母是H，H在单词里通常会读成 /hhh/ /hhh/。要注意哦，/h/ 的发音主要是靠嘴巴里的气流，而不是靠嗓音。跟我一起来试一试吧，/hhh/ /hhh/。*/
                new JadeVoiceInfo("h_pronunciation_6_benny","", "Hippo 的打头字母是H，H在单词里通常会读成 /hhh/ /hhh/。要注意哦，/h/ 的发音主要是靠嘴巴里的气流，而不是靠嗓音。跟我一起来试一试吧，/hhh/ /hhh/。","","",new String[]{"","","benny","",""}),
                /*4, 跟读*/
                new JadeVoiceInfo("h_pronunciation_7_kids","", "/hhh/ /hhh/。","","",new String[]{"","","others","",""}),
                /*5, 老师：“太棒了！”*/
                new JadeVoiceInfo("h_pronunciation_9_benny","", "great work！","","",new String[]{"","","benny","",""}),
                /*6, 第一个音节 /hɪ/*/
                new JadeVoiceInfo("h_pronunciation_10_benny","","hippo 这个词的第一个音节是 /hɪ/。有的小朋友，容易把/ɪ/读成/ei/，把hippo读成/heɪpoʊ/，像这样：","","",new String[]{"","","benny","",""}),
                /*7, 小朋友4*/
                new JadeVoiceInfo("h_pronunciation_11_kids","", "/hhh/ hippo（小朋友4 with /heɪpoʊ/)","","",new String[]{"","","others","",""}),
                /*8, 老师“注意在读 /ɪ/ 的时候，嘴巴要更扁一点，/i/ /i/ /i/。现在小朋友来跟着我，一起轻轻地读一读 /hɪ/ 这个发音吧：/hɪ/ /hɪ/ /hɪ/”。*/
                new JadeVoiceInfo("h_pronunciation_12_benny","","注意在读 /ɪ/ 的时候，嘴巴要更扁一点，/i/ /i/ /i/。现在小朋友来跟着我，一起轻轻地读一读 /hɪ/ 这个发音吧：/hɪ/ /hɪ/ /hɪ/","","",new String[]{"","","benny","",""}),
                /*9, 小朋友（总的一起六个）*/
                new JadeVoiceInfo("h_pronunciation_13_kids","", "/hɪ/ /hɪ/ /hɪ/；/hɪ/ /hɪ/ /hɪ/","","",new String[]{"","","others","",""}),
                /*10, Hippo这个词的第二个音节 /poʊ/ 中的 /p/，要努力读清楚哦。不要像这位小朋友一样，把 /p/ 读成了 /b/，变成了 /hiboʊ/*/
                new JadeVoiceInfo("h_pronunciation_14_benny","","hippo这个词的第二个音节 /poʊ/ 中的 /p/，要努力读清楚哦。不要像这位小朋友一样，把 /p/ 读成了 /b/，变成了 /hiboʊ/","","",new String[]{"","","benny","",""}),
                /*11, 小朋友2 */
                new JadeVoiceInfo("h_pronunciation_15_kids","", "/hhh/ hippo（小朋友2 with /heɪbou/)","","",new String[]{"","","others","",""}),
                /*12, 老师“发 /p/ 的时候，要稍微把嘴巴闭起来，然后快速往外吐气，这样就能发好 /p/ 这个音。和Benny老师一起试一试吧：/p/，/p/，/poʊ/*/
                new JadeVoiceInfo("h_pronunciation_16_benny","","发 /p/ 的时候，要稍微把嘴巴闭起来，然后快速往外吐气，这样就能发好 /p/ 这个音。和Benny老师一起试一试吧：/p/，/p/，/poʊ/","","",new String[]{"","","benny","",""}),
                /*13, 小朋友跟读*/
                new JadeVoiceInfo("h_pronunciation_17_kids","", "/p/，/p/，/poʊ/","","",new String[]{"","","others","",""}),
                /*14, 嗯，不错，最后跟Benny老师来一起完整地练习一下 /hɪpoʊ/ 这个单词吧！/hɪ /，/ poʊ /，/hippo/*/
                new JadeVoiceInfo("h_pronunciation_18_benny","","嗯，不错，最后跟Benny老师来一起完整地练习一下 /hɪpoʊ/ 这个单词吧！/hɪ /，/ poʊ /，/hippo/","","",new String[]{"","","benny","",""}),
                /*15, 小朋友 */
                new JadeVoiceInfo("h_pronunciation_19_kids","","/hɪ /，/ poʊ /，/hippo/；/hɪ /，/ poʊ /，/hippo/","","",new String[]{"","","others","",""}),
                /*16, 老师鼓励语：读的棒极了！*/
                new JadeVoiceInfo("h_pronunciation_20_benny","","That's Outstanding! 读的棒极了!","","",new String[]{"","","benny","",""}),
                /*17, 老师总结语：小朋友们都学会了吗？课后也要多多练习哦。See you next time.*/
                new JadeVoiceInfo("h_pronunciation_21_benny","","小朋友们都学会了吗？课后也要多多练习哦。See you next time.","","",new String[]{"","","benny","",""}),
        };
    }
}
