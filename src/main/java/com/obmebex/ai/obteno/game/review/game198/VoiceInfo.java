/*
 * Registers the game198 voice lines as JadeVoiceInfo entries. Each entry gives a key, a second
 * string (which is [name]p1 on three prompts), the spoken Chinese and English text, an empty
 * field, a category and a five-string array. Keys _1 to _7 and _10 to _13 have no category and
 * start their array with 1 or 2. Of the rest, _8 and _14 are game prompts, _9 and _15 are hints,
 * _16 is a story line, and the remainder are responses.
 */
package com.obmebex.ai.obteno.game.review.game198;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo(){
        // ReviewGame198World plays _8, _9, _14, _15 and _16 by these exact keys. For responses it
        // asks for keys such as right_correct_$ and k_game198_game1_wrong$_yangyang, whereas the
        // entries here are spelled <right_correct> and wrong1 to wrong3. The third array slot
        // holds joy, adam or 合音, and only <right_correct> fills the second slot, with game1.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_game198_1_z","","阳阳，我们这次来到了韩国，Korea。We are in Korea!","","", new String[]{"1","","joy","","K"}),
                new JadeVoiceInfo("k_game198_2_yangyang","","嗯，我们一起来看看，Korea，的国旗吧。","","", new String[]{"1","","adam","","K"}),
                new JadeVoiceInfo("k_game198_3_z","","okay!","","", new String[]{"1","","joy","","K"}),
                new JadeVoiceInfo("k_game198_4_yangyang","","look，这是朝鲜，North Korea，的国旗。","","", new String[]{"1","国旗，不用重读","adam","","K"}),
                new JadeVoiceInfo("k_game198_5_yangyang","","这是南韩，South Korea，的国旗。","","", new String[]{"1","","adam","","K"}),
                new JadeVoiceInfo("k_game198_6_z","","哇，这面国旗的样子好特别呀。它上面有4块黑色图案，长得有点像，又不完全一样。","","", new String[]{"1","","joy","","K"}),
                new JadeVoiceInfo("k_game198_7_yangyang","","嗯。","","", new String[]{"1","","adam","","K"}),
                new JadeVoiceInfo("k_game198_8_yangyang","[name]p1","_____我们来试试，根据左上角的国旗，把这四块黑色的图案，放进旗子上正确的位置。Let's put the pictures in the right places.","","game", new String[]{"","","adam","","K"}),
                new JadeVoiceInfo("k_game198_9_yangyang","[name]p1","_____把黑色的图案，放进国旗上正确的位置。Put the pictures in the right places.","","hint", new String[]{"","","adam","","K"}),
                new JadeVoiceInfo("k_game198_10_z","","yay！都放对了！","","", new String[]{"2","","joy","","K"}),
                new JadeVoiceInfo("k_game198_11_yangyang","","这4块黑色的图案，有很多不同的含义。其中有代表四季的意思，分别是，春，夏，秋，冬。","","", new String[]{"2","","adam","","K"}),
                new JadeVoiceInfo("k_game198_12_yangyang","","还有代表方向的意思，是东，南，西，北。","","", new String[]{"2","","adam","","K"}),
                new JadeVoiceInfo("k_game198_13_z","","哦！原来是这样，that's so interesting。","","", new String[]{"2","","joy","","K"}),
                new JadeVoiceInfo("k_game198_14_yangyang","","现在来找一找，哪面，Korea，的国旗是正确的。Let's find the flag of Korea.","","game", new String[]{"","","adam","","K"}),
                new JadeVoiceInfo("k_game198_15_yangyang","[name]p1","_____找到正确的，Korea，的国旗。Find the flag of Korea.","","hint", new String[]{"","","adam","","K"}),
                new JadeVoiceInfo("k_game198_16_z","","yay！Found it！","","story", new String[]{"","","joy","","K"}),
                new JadeVoiceInfo("<right_correct>","","correct","","response", new String[]{"","game1","合音","","K"}),
                new JadeVoiceInfo("<right_bingo>","","bingo","","response", new String[]{"","","合音","","K"}),
                new JadeVoiceInfo("<right_yay>","","yay","","response", new String[]{"","","合音","","K"}),
                new JadeVoiceInfo("<right_right>","","right","","response", new String[]{"","","合音","","K"}),
                new JadeVoiceInfo("k_game198_game1_wrong1_yangyang","","不对哦，这里放不进去，try another place","","response", new String[]{"","","adam","","K"}),
                new JadeVoiceInfo("k_game198_game1_wrong2_yangyang","","no no，这个图案不能放在这里，look carefully","","response", new String[]{"","","adam","","K"}),
                new JadeVoiceInfo("k_game198_game1_wrong3_yangyang","","nope，这个地方不对，try harder","","response", new String[]{"","","adam","","K"}),
                new JadeVoiceInfo("k_game198_game2_wrong1_yangyang","","no no，这面国旗不对，try again.","","response", new String[]{"","","adam","","K"}),
                new JadeVoiceInfo("k_game198_game2_wrong2_yangyang","","not right！再仔细看看！","","response", new String[]{"","","adam","","K"}),
                new JadeVoiceInfo("k_game198_game2_wrong3_yangyang","","nope，这不是正确的国旗，look carefully！","","response", new String[]{"","","adam","","K"})
       };
    }
}
