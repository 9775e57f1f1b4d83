/*
 * Supplies scene 31's voice-line table by filling the inherited data array with JadeVoiceInfo
 * entries at construction. The entries follow the script in order: an opening line, then a game
 * prompt and a hint for each of two rounds, narration after the candle burns, and finally the
 * response clips. Each entry carries a key, an optional name placeholder, the spoken text, a
 * category and a four-slot string array.
 */
package com.obmebex.ai.obteno.game.n.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each construction builds a fresh array holding every entry.
     */
    public VoiceInfo() {
        // Only entries whose text starts with the blank '_____' carry '[name]p1' as their second
        // field, and those are exactly the 'game' and 'hint' entries. The first array slot is '1',
        // '2' or '3' on narration lines and empty on game, hint and response entries. The third
        // slot names a speaker such as adam, joy or charlie. The wrong-answer responses come three
        // per round, game1 then game2.
        data = new JadeVoiceInfo[] {
                 // 第一轮
                new JadeVoiceInfo("n_scene31_2_yangyang", "", "要寻找，Naga prince，我们需要一张，Naga prince，的第一个字母N的贴纸。", "", "", new String[]{"1","","adam",""}),
                new JadeVoiceInfo("n_scene31_3_yangyang", "[name]p1", "_____帮我们找一找，这些贴纸里有没有字母N的，把它贴在，finder candle 上。find the letter N sticker.", "", "game", new String[]{"","","adam",""}),
                new JadeVoiceInfo("n_scene31_4_yangyang", "[name]p1", "_____来找到字母N的贴纸，贴在追踪蜡烛上。Let’s find the letter N sticker.", "", "hint", new String[]{"","","adam",""}),
                 
              
                 new JadeVoiceInfo("n_scene31_5_z", "", "yay 找到了！", "", "", new String[]{"2","","joy",""}),
              
                 
                 //第二轮
                 new JadeVoiceInfo("n_scene31_6_yangyang", "[name]p1", "_____接下来找到一件跟，Naga prince，有关的东西，放在追踪蜡烛上, now we need something related to the Naga prince.", "", "game", new String[]{"","","adam",""}),
                 new JadeVoiceInfo("n_scene31_7_yangyang", "[name]p1", "_____把跟，Naga prince，有关的东西放在追踪蜡烛上。put the Naga prince’s picture on the candle.", "", "hint", new String[]{"","","adam",""}),
              
                 new JadeVoiceInfo("n_scene31_8_z", "", "看，finder candle 烧起来了。", "", "", new String[]{"3","","joy",""}),
              
                 new JadeVoiceInfo("n_scene31_9a_yangyang", "", "出现了一幅地图！It's a map!", "", "", new String[]{"3","","adam",""}),
              
                 new JadeVoiceInfo("n_scene31_10_yangyang", "", "嗯！Finder candle，在地图上标出了一个小岛！Island", "", "", new String[]{"3","","adam",""}),
                 new JadeVoiceInfo("n_scene31_10a_z", "", "上面写着，nut island，坚果小岛。", "", "", new String[]{"3","","joy",""}),
              
                 new JadeVoiceInfo("n_scene31_11b_smalln", "", "坚果小岛我认识，那里有很多礁石，你们可以到我的随身空间里，做一艘小船，乘船过去。", "", "", new String[]{"3","","charlie",""}),
                 new JadeVoiceInfo("n_scene31_11c_all", "", "好！", "", "", new String[]{"3","","adam&joy",""}),
              
                 new JadeVoiceInfo("<n>", "", "n", "", "responses", new String[]{"","","合音",""}),

                 new JadeVoiceInfo("n_scene31_game1_wrong1_yangyang", "", "这不是字母N的贴纸，try again", "", "responses", new String[]{"","","adam",""}),
                 new JadeVoiceInfo("n_scene31_game1_wrong2_yangyang", "", "no no，这张贴纸不对，look carefully", "", "responses", new String[]{"","","adam",""}),
                 new JadeVoiceInfo("n_scene31_game1_wrong3_yangyang", "", "nope，要找到字母N的贴纸哦", "", "responses", new String[]{"","","adam",""}),
              
                 new JadeVoiceInfo("n_scene31_game2_wrong1_yangyang", "", "不对哦，这件东西跟 naga prince没有关系，try another one", "", "responses", new String[]{"","","adam",""}),
                 new JadeVoiceInfo("n_scene31_game2_wrong2_yangyang", "", "no no，这不是跟naga prince有关的东西，look carefully", "", "responses", new String[]{"","","adam",""}),

                 new JadeVoiceInfo("n_scene31_game2_wrong3_yangyang", "", "nope，要找到跟naga prince有关的东西，try again", "", "responses", new String[]{"","","adam",""}),
              
          
        };
    }
}
