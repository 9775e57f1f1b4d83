/*
 * Supplies the scene's voice lines as data: the constructor fills the inherited data array with
 * JadeVoiceInfo entries, each keyed by a string such as m_scene5_1_guard2. Each entry carries the
 * line's text, an optional second value and a category of game, hint, responses or empty. Each
 * game prompt is followed by a hint entry that repeats its instruction. The three game3 wrong
 * responses reuse the game2 ones by naming their keys in brackets.
 */
package com.obmebex.ai.obteno.game.m.scene5;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no fields or methods; the constructor only assigns data.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        super();

        // Keys run from 1 to 11, with lettered extras such as 1a and 6a placed after their number,
        // then come the wrong-response groups. In the second value, [name] sits where the
        // underscore blank sits in the text: [name]p1 for lines that open with the blank, and
        // p1[name]p2 for the one line whose blank follows 嗯，好！. The lone m entry gives an audio
        // path under /audio/voice/letter instead. Nothing here checks for duplicate keys, so a new
        // entry needs a fresh key.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_scene5_1_guard2", "", "这里有一些字母 m 的碎片。你们要用这些碎片，拼出完整的字母 m。", "", "", new String[]{"1", "", "Oscar", ""}),
                new JadeVoiceInfo("m_scene5_1a_yangyang", "", "嗯，我们明白了", "", "", new String[]{"1", "", "brian", "1223修改"}),
                new JadeVoiceInfo("m_scene5_2_yangyang", "[name]p1", "_____能帮我们一起来解开谜题吗？试一试把第一块碎片，放在石门上。Let's try putting the first piece onto the stone door.", "", "game", new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo("m_scene5_3_yangyang", "[name]p1", "_____把第一块碎片，放到石门上, put the first puzzle piece onto the stone door", "", "hint", new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo("m_scene5_4_yangyang", "[name]p1", "______接下来，把其他的碎片也依次放到石门上，拼出字母大M。Now you can put the rest on the door to complete an uppercase M.", "", "game", new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo("m_scene5_5_yangyang", "[name]p1", "_____把碎片放到石门上，拼出字母大M。Put the rest of the pieces on the door to get an uppercase M.", "", "hint", new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo("m_scene5_6_guard2", "", "嗯，对了。Well done.", "", "", new String[]{"2", "", "Oscar", ""}),
                new JadeVoiceInfo("m_scene5_6a_guard2", "", "你们还需要用碎片，来拼出字母小m", "", "", new String[]{"2", "", "Oscar", ""}),
                new JadeVoiceInfo("m_scene5_7_yangyang", "p1[name]p2", "嗯，好！______这次用同样的方法，把碎片依次放到石门上，拼出字母小m。Can you do the same to complete the lowercase m this time?", "", "game", new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo("m_scene5_8_yangyang", "[name]p1", "_____把碎片放到石门上，拼出字母小m。Put the puzzle pieces onto the stone door to complete the lowercase m.", "", "hint", new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo("m_scene5_8a_all", "", "yay", "", "", new String[]{"3", "", "brian&felix", "1215修改，不用重录"}),
                new JadeVoiceInfo("m_scene5_9_z", "", "都拼好了！they are all complete!", "", "", new String[]{"3", "", "felix", "1215修改，不用重录"}),
                new JadeVoiceInfo("m_scene5_10_guard2", "", "门打开了，你们现在可以进去了。", "", "", new String[]{"3", "", "Oscar", "1215修改，换了人说，不用重录"}),
                new JadeVoiceInfo("m_scene5_11_all", "", "好棒！", "", "", new String[]{"3", "", "brian&felix", "1215修改，不用重录"}),

                new JadeVoiceInfo("m_scene5_game2_wrong1_yangyang", "", "不对哦，再拼一次，try again", "","responses", new String[]{"", "", "brian", "1215修改"}),
                new JadeVoiceInfo("m_scene5_game2_wrong2_yangyang", "", "no no 这次没有拼成字母m，再试试", "","responses", new String[]{"", "", "brian", "1215修改"}),
                new JadeVoiceInfo("m_scene5_game2_wrong3_yangyang", "", "nope，拼的不对，再试一下吧", "","responses", new String[]{"", "", "brian", "1215修改"}),

                new JadeVoiceInfo("m", "/audio/voice/letter/m_other.mp3", "m", "", "responses", new String[]{"", "", "brian&felix", ""}),

                new JadeVoiceInfo("m_scene5_game3_wrong1_yangyang", "[m_scene5_game2_wrong1_yangyang]", "不对哦，再拼一次，try again", "","responses", new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo("m_scene5_game3_wrong2_yangyang", "[m_scene5_game2_wrong2_yangyang]", "no no 这次没有拼成字母m，再试试", "","responses", new String[]{"", "", "brian", ""}),
                new JadeVoiceInfo("m_scene5_game3_wrong3_yangyang", "[m_scene5_game2_wrong3_yangyang]", "nope，拼的不对，再试一下吧", "","responses", new String[]{"", "", "brian", ""}),




        };

    }
}
