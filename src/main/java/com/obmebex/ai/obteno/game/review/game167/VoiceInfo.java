/*
 * Registers the spoken lines for the fox game as one array of JadeVoiceInfo entries, built once in
 * the constructor into the inherited data array. Each entry pairs a voice key with its script
 * text. Keys in angle brackets hold short replies. The 5a and 6a hint lines point back at the 4
 * hint by naming its key in brackets.
 */
package com.obmebex.ai.obteno.game.review.game167;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The fifth argument groups lines as hint, game, story or response. It is empty for the
        // intro lines, whose string array starts with 0 or 1 instead. The array's third value
        // names the voice, adam or 合音, and its last value is always F. Where the second argument
        // contains [name], the text begins with an underscore gap at that spot.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("f_game167_0a_all","","f, fox, 狐狸。/fff/ fox","","",new String[]{"0","","合音","","F"}), 
            new JadeVoiceInfo("f_game167_0b_yangyang","","fox 的第一个字母是 f","","",new String[]{"0","","adam","","F"}), 
            new JadeVoiceInfo("f_game167_1_yangyang","","狡猾的，fox，挖了地洞躲起来了。我们一起来玩个小游戏，把躲起来的，fox，敲晕吧。let's find the fox.","","",new String[]{"1","","adam","","F"}), 
            new JadeVoiceInfo("f_game167_2_yangyang","","在，fox，露头的时候，像这样快速点中它，把它敲晕。可不要敲到其他的小动物哦。","","",new String[]{"1","","adam","","F"}), 
            new JadeVoiceInfo("f_game167_3_yangyang","","准备好了吗？马上开始吧。Let's start!","","",new String[]{"1","","adam","","F"}), 
            new JadeVoiceInfo("f_game167_4_yangyang","[name]p1","_____快速点中，露出头的，fox. find the fox.","","hint",new String[]{"","","adam","","F"}), 
            new JadeVoiceInfo("f_game167_5_yangyang","","fox，变多了，加油加油！Come on!","","game",new String[]{"","","adam","","F"}), 
            new JadeVoiceInfo("f_game167_5a_yangyang","[f_game167_4_yangyang]","_____快速点中，露出头的，fox","","hint",new String[]{"","","adam","","F"}), 
            new JadeVoiceInfo("f_game167_6_yangyang","","又多了几个，fox，打的洞，加速加速！","","game",new String[]{"","","adam","","F"}), 
            new JadeVoiceInfo("f_game167_6a_yangyang","[f_game167_4_yangyang]","_____快速点中，露出头的，fox","","hint",new String[]{"","","adam","","F"}), 
            new JadeVoiceInfo("f_game167_7_yangyang","","time's up 快来看看你敲晕了多少，fox！","","story",new String[]{"","","adam","","F"}), 
            new JadeVoiceInfo("<fox_en>","","fox","","response",new String[]{"","","合音","","F"}), 
            new JadeVoiceInfo("<wrong_sorry>","","sorry","","response",new String[]{"","","合音","","F"}), 
            new JadeVoiceInfo("<wrong_oops>","","oops","","response",new String[]{"","","合音","","F"}), 
            new JadeVoiceInfo("<wrong_no_no>","","no no","","response",new String[]{"","","合音","","F"}), 
            new JadeVoiceInfo("<wrong_nope>","","nope","","response",new String[]{"","","合音","","F"}), 
            new JadeVoiceInfo("<wrong_not_right>","","not right","","response",new String[]{"","","合音","","F"})
        };
    }
}
