/*
 * Builds the voice table for game 361: the constructor assigns ten JadeVoiceInfo entries to the
 * inherited data field. Each entry pairs a key with a spoken text and a five-string array whose
 * last element is always "R".
 */
package com.obmebex.ai.obteno.game.review.game361;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The first four entries carry "0" or "1" as the array's first element and leave the fifth
        // argument empty. The rest leave that element empty and set the fifth argument to hint,
        // story or response. Only the hint entry has a non-empty second argument.
        data = new JadeVoiceInfo []{ new JadeVoiceInfo ( "r_game361_0a_all", "", "R, run, 跑。/rrr/ run" , "" , "" , new String []{ "0" , "" , "合音" , "" , "R" }),
                 new JadeVoiceInfo ( "r_game361_0b_yangyang", "", "run 的第一个字母是 R" , "" , "" , new String []{ "0" , "" , "adam" , "" , "R" }),
                 new JadeVoiceInfo ( "r_game361_1_yangyang", "", "我们来帮小精灵跑到终点。Let’s run！" , "" , "" , new String []{ "1" , "" , "adam" , "" , "R" }),
                 new JadeVoiceInfo ( "r_game361_2_yangyang", "", "我们像这样，按两个小脚丫的按钮，帮小精灵跑上楼梯。小精灵拿到旗子会吸收能量。集满能量用的时间越短，得分就越高哦。加油吧！" , "" , "" , new String []{ "1" , "" , "adam" , "" , "R" }),
                 new JadeVoiceInfo ( "r_game361_3_yangyang", "[name]p1", "_____来轮流按两个小脚丫的按钮，帮小精灵跑上楼梯手机能量。Help the spirit run!" , "" , "hint" , new String []{ "" , "" , "adam" , "" , "R" }),
                 new JadeVoiceInfo ( "r_game361_4_yangyang", "", "yay！能量集满了，胜利！" , "" , "story" , new String []{ "" , "" , "adam" , "" , "R" }),
                 new JadeVoiceInfo ( "<rr_run>", "", "/rr/run" , "" , "response" , new String []{ "" , "" , "合音" , "" , "R" }),
                 new JadeVoiceInfo ( "r_game361_game1_wrong1", "", "哎呀" , "" , "response" , new String []{ "" , "" , "豆子" , "" , "R" }),
                 new JadeVoiceInfo ( "r_game361_game1_wrong2", "", "啊" , "" , "response" , new String []{ "" , "" , "豆子" , "" , "R" }),
                 new JadeVoiceInfo ( "r_game361_game1_wrong3", "", "oops" , "" , "response" , new String []{ "" , "" , "豆子" , "" , "R" }),
        };
    }    
}
