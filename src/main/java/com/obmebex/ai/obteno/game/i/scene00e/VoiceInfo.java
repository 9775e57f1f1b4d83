/*
 * Supplies the voice-line table for scene00e by filling the inherited data array in an instance
 * initializer, so every new VoiceInfo carries the same entries. Each entry gives a key, a name
 * marker, the bilingual line text, an empty field, a category and a four-string array whose third
 * element names the speaker. Several game prompts are followed by a hint entry for the same step,
 * and the responses group holds short replies and per-game wrong, fail and right lines.
 */
package com.obmebex.ai.obteno.game.i.scene00e;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo, so an instance is itself a JadeVoiceInfo whose data field holds the list
 * of lines.
 */
public class VoiceInfo extends JadeVoiceInfo {

    {
        // The initializer runs after the superclass constructor returns, so this array replaces
        // whatever data that constructor left. Keys ending in _yangyang carry leo as speaker, keys
        // ending in _z carry mia, and keys in angle brackets carry 合音. Entries whose second field
        // holds [name] show a run of underscores in the text at the matching spot: at the start
        // for [name]p1 and after the first word for p1[name]p2. Some entries with an empty
        // category carry 2 or 3 as the first array element.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_scene00e_1_yangyang", "[name]p1", "____我们来解锁电脑，先来写出大i精灵的名字。We need to enter the big i fairy's name first", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00e_2_yangyang", "[name]p1", "______写出字母大i。Can you enter an uppercase letter i?", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00e_3_yangyang", "[name]p1", "_____再来写出小i精灵的名字。Now we need the small i fairy's name.", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00e_4_yangyang", "[name]p1", "____写出字母小i。Enter a lowercase letter i", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00e_5_z", "", "电脑解锁了！It worked!", "", "", new String[]{"2", "", "mia", ""}),
                new JadeVoiceInfo("i_scene00e_6_yangyang", "[name]p1", "_____，我们在这个搜索网站上，按一下照相机的图标，就可以把图片放上去搜索了, we can look up our pictures by tapping the camera icon.", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00e_7_yangyang", "[name]p1", "____按一按照相机的图标。Can you tap the camera icon?", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00e_8_yangyang", "", "现在，我们看看电脑里有没有那个带昆虫，insect盘子的照片。Let's see if we have any pictures with that insect plate on it.", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00e_9_z", "", "我看到了。I found it!", "", "game", new String[]{"", "", "mia", ""}),
                new JadeVoiceInfo("i_scene00e_10_yangyang", "p1[name]p2", "嗯，______来把那张带昆虫，insect盘子的照片，放进去搜索一下吧。Let's drag the picture of that insect plate into the search engine.", "", "game", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00e_11_yangyang", "[name]p1", "_____来找到带，insect盘子的照片。Can you find the picture of that insect plate?", "", "hint", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00e_12_z", "", "look，搜到了，原来这是昆虫，insect大会的标志。It's the logo of the insect conference!", "", "", new String[]{"3", "", "mia", ""}),
                new JadeVoiceInfo("i_scene00e_13_yangyang", "", "嗯，大小i精灵还是大会的主办者。我们可以去insect 大会找他们了。Maybe we will find the i fairies at the insect conference!", "", "", new String[]{"3", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00e_14_z", "", "咦？这好像是大会的邀请卡，invitation，我们点进去看看吧。Let's see what this is about.", "", "", new String[]{"3", "", "mia", ""}),
                new JadeVoiceInfo("i_scene00e_15_yangyang", "", "哦，上面说，这次，insect 大会的邀请卡，invitation，是特制的，只要对着它说出，印度，/iii/India，就可以被送到，insect大会附近了。", "", "", new String[]{"3", "", "leo", ""}),

                new JadeVoiceInfo("<i>", "", "i", "", "responses", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<funny_iii>", "", "/iii/", "", "responses", new String[]{"", "写字的过程放", "合音", ""}),
                new JadeVoiceInfo("i_scene00e_game3_wrong1_yangyang", "", "no no，这是麦克风的图标，不是照相机，try again", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "responses", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("i_scene00e_game4_wrong1_yangyang", "", "不对哦，这不是insect 盘子的照片，look carefully", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00e_game4_wrong2_yangyang", "", "no no，这张照片不对，try another one", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00e_game4_wrong3_yangyang", "", "nope，要找到insect盘子的照片，look again", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00e_game4_fail1_yangyang", "", "要把照片放进搜索框里哦，try again", "", "responses", new String[]{"", "", "leo", ""}),
                new JadeVoiceInfo("i_scene00e_game4_right1_z", "", "开始搜索了！", "", "responses", new String[]{"", "", "mia", ""}),
};
    }}
