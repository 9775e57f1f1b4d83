/*
 * Supplies the voice-line table for scene13 by filling the inherited data array with JadeVoiceInfo
 * entries. The filling happens in an instance initializer, so the table is rebuilt every time a
 * VoiceInfo is constructed, right after the superclass constructor returns. Each entry carries a
 * key of the form i_scene13_<step>_<speaker>, a template field, the spoken text mixing Chinese and
 * English, an empty field, a category and a four-element array. The first element of that array is
 * a group number and the third is a speaker label. The categories used are empty, game, hint and
 * responses.
 */
package com.obmebex.ai.obteno.game.i.scene13;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音配置
 */

public class VoiceInfo extends JadeVoiceInfo {
    {
        // Story lines are listed in playback order with group numbers 1 to 5, and every game, hint
        // and responses entry carries an empty group instead. For example, i_scene13_1b_z closes
        // group 1, then the game and hint entries for steps 3 and 4 follow with empty groups, and
        // i_scene13_5_z opens group 2. Every entry with template p1[name]p2 is a game entry, and
        // every hint entry uses [name]p1. Each entry whose template holds [name] also has a run of
        // underscores in its text. The five responses entries for game1 and game3 sit after the
        // blank line at the end.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_scene13_0_all", "", "发明家爷爷！", "", "", new String[]{"1", "", "ben&lily", ""}),
                new JadeVoiceInfo("i_scene13_1_inventor", "", "你们可来了，我的昆虫生成器不见了。", "", "", new String[]{"1", "", "李先生", ""}),
                new JadeVoiceInfo("i_scene13_1b_z", "", "咦？砸坏的展示柜里好像有一张卡片, Is that a card inside?", "", "", new String[]{"1", "", "lily", ""}),
                new JadeVoiceInfo("i_scene13_3_yangyang", "p1[name]p2", "嗯，_____我们把那张卡片捡起来看看吧 Can you check the card for any clues?", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("i_scene13_4_yangyang", "[name]p1", "_____把卡片捡起来看一看吧 let's tap the card and see if there's any clues.", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("i_scene13_5_z", "", "卡片上面有小i精灵的名字，这是你的名片吗？Is this your business card?", "", "", new String[]{"2", "", "lily", ""}),
                new JadeVoiceInfo("i_scene13_6_inventor", "", "啊，原来是你眼红我的发明，偷了我的昆虫生成器。", "", "", new String[]{"2", "", "李先生", ""}),
                new JadeVoiceInfo("i_scene13_7_smalli", "", "我没有，这张名片肯定是假的，可以检验一下。", "", "", new String[]{"2", "", "张明远", ""}),
                new JadeVoiceInfo("i_scene13_8_smalli", "", "这是我随身带着的名片。", "", "", new String[]{"2", "", "张明远", ""}),
                new JadeVoiceInfo("i_scene13_9_smalli", "", "小朋友们，你们来试一试，用熨斗分别在这两张名片上烫一烫，看看会出现什么？ let's try to iron these business cards and see what would happen.", "", "game", new String[]{"", "", "张明远", ""}),
                new JadeVoiceInfo("i_scene13_9a_yangyang", "p1[name]p2", "好的，_____我们一起来用熨斗，在两张名片上烫一烫，看看会有什么变化吧, let's iron both cards and see what would happen.", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("i_scene13_10_yangyang", "[name]p1", "______来用熨斗在两张名片上烫一烫 use the iron to iron these business cards.", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("i_scene13_11_z", "", "look，一张名片上有字，另一张怎么没有？", "", "", new String[]{"3", "", "lily", ""}),
                new JadeVoiceInfo("i_scene13_12_smalli", "", "我用柠檬汁做成的隐形墨水 invisible ink ，在名片上标了标记，加热以后就会出现。所以没有字的名片就是假的。", "", "", new String[]{"3", "", "张明远", ""}),
                new JadeVoiceInfo("i_scene13_13_z", "", "为什么加热以后标记会出现呢？", "", "", new String[]{"3", "", "lily", ""}),
                new JadeVoiceInfo("i_scene13_14_smalli", "", "因为柠檬汁里的糖和柠檬酸在加热后，会变成褐色的碳，我们就可以看到了。", "", "", new String[]{"3", "", "张明远", ""}),
                new JadeVoiceInfo("i_scene13_14a_yangyang", "", "哇！invisible ink 好神奇呀！", "", "", new String[]{"3", "", "ben", ""}),
                new JadeVoiceInfo("i_scene13_15_inventor", "", "那到底是谁偷的呢？展馆的监控也被人破坏了，该怎么办呀。", "", "", new String[]{"4", "", "李先生", ""}),
                new JadeVoiceInfo("i_scene13_16_z", "", "哎呀，身上好痒 I’m so itchy! 我刚才是不是蹭到什么东西了？", "", "", new String[]{"4", "", "lily", ""}),
                new JadeVoiceInfo("i_scene13_17_bigi", "", "让我看看，嗯，你应该是蹭到了痒痒花， itchy flower，的粉末，它会让你发痒。", "", "", new String[]{"4", "", "oscar", ""}),
                new JadeVoiceInfo("i_scene13_18_z", "", "我好痒啊，/iii/itchy，怎么办呀？", "", "", new String[]{"4", "", "lily", ""}),
                new JadeVoiceInfo("i_scene13_18a_bigi", "", "Don't worry, 可以涂点止痒的药膏。我的袋子里就有。", "", "", new String[]{"4", "", "oscar", ""}),
                new JadeVoiceInfo("i_scene13_18b_yangyang", "p1[name]p2", "太好了，_____我们一起在袋子里找出止痒的药膏吧  can you find the medicine that can relieve itching?", "", "game", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("i_scene13_18c_yangyang", "[name]p1", "_____找出止痒的药膏 find the medicine that can relieve itching.", "", "hint", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("i_scene13_18d_bigi", "", "找到了，found it，就是这只！This is the one！", "", "", new String[]{"5", "", "oscar", ""}),

                new JadeVoiceInfo("i_scene13_game1_wrong1_yangyang", "", "这不是卡片，try again", "", "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("i_scene13_game1_wrong2_yangyang", "", "no no 卡片不在这里", "", "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("i_scene13_game1_wrong3_yangyang", "", "nope，这里没有卡片，try somewhere else", "", "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("i_scene13_game3_eyedrop_yangyang", "", "眼药水", "", "responses", new String[]{"", "", "ben", ""}),
                new JadeVoiceInfo("i_scene13_game3_sunscreen_yangyang", "", "防晒霜", "", "responses", new String[]{"", "", "ben", ""}),
        };
    }
}
