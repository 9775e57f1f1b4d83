/*
 * Holds the scene's spoken lines as JadeVoiceInfo records in the inherited data array. Each record
 * has an id, a name template, subtitle text that is mostly Chinese with English, an empty field, a
 * category, and a four-slot string array whose third slot names the speaker. The numbered ids run
 * from 2 to 18 and are followed by the reaction lines for two minigames.
 */
package com.obmebex.ai.obteno.game.t.scene9;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each instruction tagged game is followed by a hint entry with the next number (2 and 3,
        // 7 and 8, 13 and 14, 16 and 17); 12a has no hint. Entries with a template carry a run of
        // underscores in the text, placed to match the template: "[name]p1" puts it at the start,
        // and "p1[name]p2" puts it after the leading 好，. Responses come in wrong and fail sets:
        // game1 has two wrong and three fail lines, and game4 has three of each, plus the bare
        // "<t>" entry whose text is just t. The four entries with an empty category are the only
        // ones with a value, 3 or 4, in the first slot. The second slot sometimes holds a staging
        // note.
        data = new JadeVoiceInfo[] { 
            new JadeVoiceInfo("t_scene9_2_yangyang", "[name]p1", "_____先在工具箱里找出螺丝刀，拧开螺丝，把盖子打开, Find the screwdriver to turn the screws!", "", "game", new String[] { "", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_3_yangyang", "[name]p1", "_____先找出螺丝刀, 拧开螺丝。Use the screwdriver to open the lock cover!", "", "hint", new String[] { "", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_7_yangyang", "", "再电池拿出来，切断电源吧。Let's take the battery out!", "", "game", new String[] { "", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_8_yangyang", "[name]p1", "____把电池拿下来, take out the battery.", "", "hint", new String[] { "", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_9_z", "", "原来电池的后面有备用机械装置。", "", "", new String[] { "3", "", "joy", "" }), 
            new JadeVoiceInfo("t_scene9_10_yangyang", "", "嗯，可能是太久没用了，有些齿轮脱落了。Some gears fell off", "", "", new String[] { "3", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_12_schoolsecurity", "", "我这里有些齿轮", "", "", new String[] { "3", "齿轮这时候出来", "老头", "" }), 
            new JadeVoiceInfo("t_scene9_12a_schoolsecurity", "", "上面标着字母T的可以用在这里。The ones with the letter 'T' will work.", "", "game", new String[] { "", "", "老头", "" }), 
            new JadeVoiceInfo("t_scene9_13_yangyang", "p1[name]p2", "好，_____ 我们在下面的备用齿轮里找到带字母t的，把它们放进空缺的地方吧。Let's find the 'T' gears and put them in the holes!", "", "game", new String[] { "", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_14_yangyang", "[name]p1", "____把下面带字母t的备用齿轮，放进空缺的地方, find the ‘T’ gears and put them in the holes.", "", "hint", new String[] { "", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_15_z", "", "good job！", "", "story", new String[] { "", "", "joy", "" }), 
            new JadeVoiceInfo("t_scene9_16_yangyang", "[name]p1", "_____ 最后我们来移动齿轮，把它们全都连起来, let's move the gears and connect them all!", "", "game", new String[] { "", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_17_yangyang", "[name]p1", "____来移动齿轮，把它们都连起来, Move and connect!", "", "hint", new String[] { "", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_18_z", "", "Nicely done! 齿轮都转起来了！", "", "", new String[] { "4", "", "joy", "" }), 
            new JadeVoiceInfo("t_scene9_game1_wrong1_yangyang", "", "不对哦，这是扳手，不是螺丝刀，look carefully", "", "responses", new String[] { "", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_game1_wrong2_yangyang", "", "no no，这是锤子，try another one", "", "responses", new String[] { "", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_game1_fail1_z", "", "不对哦，这里不是螺丝，look carefully", "", "responses", new String[] { "", "螺丝刀放错位置", "joy", "" }), 
            new JadeVoiceInfo("t_scene9_game1_fail2_z", "", "no no，try somewhere else", "", "responses", new String[] { "", "", "joy", "" }), 
            new JadeVoiceInfo("t_scene9_game1_fail3_z", "", "nope，螺丝不在这里", "", "responses", new String[] { "", "", "joy", "" }), 
            new JadeVoiceInfo("<t>", "", "t", "", "responses", new String[] { "", "", "合音", "" }), 
            new JadeVoiceInfo("t_scene9_game4_wrong1_yangyang", "", "不对哦，要找字母T的齿轮，look carefully", "", "responses", new String[] { "", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_game4_wrong2_yangyang", "", "no no，这个齿轮上不是T哦，try another one", "", "responses", new String[] { "", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_game4_wrong3_yangyang", "", "nope，换个字母T的齿轮吧", "", "responses", new String[] { "", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_game4_fail1_yangyang", "", "不对哦，齿轮不能放在这里，try somewhere else", "", "responses", new String[] { "", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_game4_fail2_yangyang", "", "no no，这是放不进去，try again", "", "responses", new String[] { "", "", "adam", "" }), 
            new JadeVoiceInfo("t_scene9_game4_fail3_yangyang", "", "nope，换个地方再试试", "", "responses", new String[] { "", "", "adam", "" }) 
        };
    }
}
