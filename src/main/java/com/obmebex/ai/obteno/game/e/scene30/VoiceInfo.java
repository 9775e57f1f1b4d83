/*
 * Lists the scene's spoken lines by id, each with a name field, a script mixing Chinese and
 * English, a category and a four-string array. The ids follow the story's order: an opening line,
 * the pull-and-bag prompt with its hint, praise and counting, the search for the odd carrot with
 * its prompt and hint, the portal opening, then a single-word carrot entry and the wrong-answer
 * replies for the two games. EffectInfo notes use these ids to time its music.
 */
package com.obmebex.ai.obteno.game.e.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only entries whose script opens with a run of underscores set the name field to
        // [name]p1, and each hint entry restates the game prompt just before it. Every entry with
        // a category leaves the first array element empty, while every uncategorized one sets it
        // to 2 or 3. The game1 replies answer a failed pull or a carrot dropped outside the bag;
        // the game2 replies answer picking a carrot that is not the odd one.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("e_scene30_3_z", "", "look，地里有好多，carrots", "", "game", new String[] {"", "", "joy", ""}),
                new JadeVoiceInfo("e_scene30_5_yangyang", "[name]p1", "_____拉住carrots别松手，把它拔出来，然后再放进袋子里吧。Can you pull out the carrots and put them in the bag?", "", "game", new String[] {"", "", "adam", ""}),
				new JadeVoiceInfo("e_scene30_6_yangyang", "[name]p1", "_____拔出carrots，然后放进袋子里。pull the carrots out and put them in the bag", "", "hint", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene30_7_eric", "", "wow，你干的又快又好，地里的carrots都收好了！", "", "", new String[] {"2", "", "土豆", ""}),
                new JadeVoiceInfo("e_scene30_9_edna", "", "嗯，我来数一数，1 one, 2 two,3 three,4 four,5 five,6 six,7 seven,8 eight  一共拔了8个胡萝卜，eight carrots。", "", "", new String[] {"2", "", "dora", ""}),
                new JadeVoiceInfo("e_scene30_10_eric", "", "现在，我来带你们去富含橙色能量的地方吧", "", "", new String[] {"2", "", "土豆", ""}),
                new JadeVoiceInfo("e_scene30_10a_eric", "", "入口就在稻草人身上，但是还需要一把特殊的钥匙", "", "", new String[] {"2", "", "土豆", ""}),
                new JadeVoiceInfo("e_scene30_11_edna", "", "你们看，这些胡萝卜里，有一个跟其他的不一样。", "", "", new String[] {"2", "", "dora", ""}),
                new JadeVoiceInfo("e_scene30_11aa_edna", "", "它就是那把钥匙。That carrot is the key!", "", "game", new String[] {"", "", "dora", ""}),
                new JadeVoiceInfo("e_scene30_11a_yangyang", "", "好，我们来找一找", "", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene30_12_yangyang", "[name]p1", "_____你能把不一样的那个carrot放在稻草人身上，打开通道的入口吗？Can you put the special carrot on the scarecrow?", "", "game", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene30_13_yangyang", "[name]p1", "______把不一样的 carrot，放在稻草人身上 let’s put the special carrot on the scarecrow", "", "hint", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene30_14_z", "", "wow，稻草人身上的入口打开了。", "", "", new String[] {"3", "", "joy", ""}),
                new JadeVoiceInfo("e_scene30_15_yangyang", "", "let's go！", "", "", new String[] {"3", "", "adam", ""}),

                new JadeVoiceInfo("<carrot_en>", "", "carrot", "", "responses", new String[] {"", "", "合音", ""}),

                new JadeVoiceInfo("e_scene30_game1_wrong1_yangyang", "", "要用力拉住carrot不要松手，才能拔出来，try again", "", "responses", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene30_game1_fail1_yangyang", "", "nope，要把carrot放进袋子里，try harder", "", "responses", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene30_game1_fail2_yangyang", "", "no no，carrot不能放在这里，要放进袋子里。Look carefully。", "", "responses", new String[] {"", "", "adam", ""}),

                new JadeVoiceInfo("e_scene30_game2_wrong1_yangyang", "", "nope，不是这个，carrot，look closer", "", "responses", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene30_game2_wrong2_yangyang", "", "no no，要找到不一样的那个，carrot", "", "responses", new String[] {"", "", "adam", ""}),
                new JadeVoiceInfo("e_scene30_game2_wrong3_yangyang", "", "不对哦，try another one", "", "responses", new String[] {"", "", "adam", ""}),
        };
    }

}
