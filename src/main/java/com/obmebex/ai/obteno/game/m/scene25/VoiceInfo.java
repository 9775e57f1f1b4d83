/*
 * Holds the scripted voice lines for this scene, which the constructor fills into the inherited
 * data array. Each entry pairs a key with a name-placement pattern, the spoken text in Chinese and
 * English, a string that is empty in every entry, a category label, and a four-slot string array.
 * Slots two and four of that array are always empty; slot one carries a number on some lines and
 * slot three a speaker label. Story lines come first in key order, covering the closet, the
 * babies' wants, the pillows, the cradle and the closing dialogue. Short response clips grouped
 * under game1, game2 and game3 keys follow them.
 */
package com.obmebex.ai.obteno.game.m.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Story keys follow m_scene25_<number>_<speaker>, and response keys follow m_scene25_game<n>_<item
 * or outcome><index>_<speaker>. Each speaker suffix maps to a single label in slot three of the
 * array, with one exception. The suffix _all maps to a joint label in m_scene25_26_all and to a
 * different combined-voice label in every game response. When adding a line, keep the suffix and
 * that label in step as the existing entries do.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Every line that speaks the child's name has a run of underscores in its text and a non-empty
     * second field. That field is [name]p1 where the blank opens the line, as in
     * m_scene25_3_yangyang. It is p1[name]p2 for m_scene25_16_yangyang, whose blank follows a
     * leading interjection. Lines with no blank leave the field empty, so adding or moving a name
     * blank in the text means changing this field with it.
     */
    public VoiceInfo() {
    	// The category is game on keys 3, 7, 12, 13 and 16, and hint on 4, 4a, 8, 14 and 17. It is
    	// story on 15 and responses on every game clip. The other lines leave it empty and put 1,
    	// 2 or 3 in slot one instead: 1 for keys 1–2, 2 for 5–6, and 3 for 18, 19, 25 and 26. The
    	// responses hold four bilingual game1 words and twelve game2 words, numbered 1–4 for each
    	// of bottle, teddy bear and diaper. They also hold three wrong and two fail lines for
    	// game2, then for game3 three pillow words, three wrong lines and one fail line. The
    	// trailing comma after the last entry is legal in a Java array initializer and adds no
    	// element.
    	data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("m_scene25_1_mushroomspirit", "", "照顾 mushroom 宝宝需要的东西，都在柜子里，everything you need is in that closet! 那这里就交给你们了。", "", "", new String[] {"1", "", "张晓云", ""}), 
                new JadeVoiceInfo("m_scene25_2_yangyang", "", "好的，你放心吧。", "", "", new String[] {"1", "", "ben", ""}), 
                new JadeVoiceInfo("m_scene25_3_yangyang", "[name]p1", "_____打开柜子，看看里面都有什么？Can you tap the closet to open it?", "", "game", new String[] {"", "", "ben", ""}), 
                new JadeVoiceInfo("m_scene25_4_yangyang", "[name]p1", "_____点一点柜子，把门打开。Tap the closet to open it.", "", "hint", new String[] {"", "", "ben", ""}), 
                new JadeVoiceInfo("m_scene25_4a_yangyang", "[name]p1", "____点一点柜子，把所有的门都打开。Tap the closet to open it.", "", "hint", new String[] {"", "", "ben", ""}),             
                new JadeVoiceInfo("m_scene25_5_z", "", "哇，小宝宝要用的东西这么多呀！", "", "", new String[] {"2", "", "lily", ""}), 
                new JadeVoiceInfo("m_scene25_6_yangyang", "", "有宝宝哭了，我们快来哄哄它吧。Let's comfort the babies.", "", "", new String[] {"2", "", "ben", ""}), 
                new JadeVoiceInfo("m_scene25_7_yangyang", "[name]p1", "_____看看，mushroom宝宝想要什么，把柜子里的东西拿给它。Let's see what the mushroom babies want and give it to them", "", "game", new String[] {"", "", "ben", ""}), 
                new JadeVoiceInfo("m_scene25_8_yangyang", "[name]p1", "_____在柜子里找到，mushroom宝宝需要的东西，把它拿给宝宝, Give the correct object to the mushroom babies according to what they want.", "", "hint", new String[] {"", "", "ben", ""}), 
                
                new JadeVoiceInfo("m_scene25_12_yangyang", "", "mushroom 宝宝都安静下来了！", "", "game", new String[] {"", "", "ben", ""}), 
                new JadeVoiceInfo("m_scene25_13_yangyang", "[name]p1", "_____现在把枕头拿给，mushroom 宝宝，他们要睡觉了, can you give pillows to the mushroom babies?", "", "game", new String[] {"", "", "ben", ""}), 
                new JadeVoiceInfo("m_scene25_14_yangyang", "[name]p1", "_____把枕头拿给，mushroom 宝宝, give pillows to the mushroom babies.", "", "hint", new String[] {"", "", "ben", ""}), 
                new JadeVoiceInfo("m_scene25_15_z", "", "宝宝们都躺好了!", "", "story", new String[] {"", "", "lily", ""}), 
                new JadeVoiceInfo("m_scene25_16_yangyang", "p1[name]p2", "嗯，_____现在我们来摇摇篮, 哄，mushroom宝宝们睡觉吧, can you rock the cradle to help them fall asleep?", "", "game", new String[] {"", "", "ben", ""}), 
                new JadeVoiceInfo("m_scene25_17_yangyang", "[name]p1", "_____来摇一摇，mushroom 宝宝的摇篮，哄它们睡觉, help the mushroom babies fall asleep by rocking the cradle", "", "hint", new String[] {"", "", "ben", ""}), 
                new JadeVoiceInfo("m_scene25_18_z", "", "太好了！它们都睡着了。The mushroom babies are all asleep", "", "", new String[] {"3", "", "lily", ""}), 
                new JadeVoiceInfo("m_scene25_19_mushroomspirit", "", "我回来啦！谢谢你们的帮忙！Thank you!", "", "", new String[] {"3", "", "张晓云", ""}), 
                new JadeVoiceInfo("m_scene25_25_mushroomspirit", "", "我这就带你们去山顶吧。", "", "", new String[] {"3", "", "张晓云", ""}), 
                new JadeVoiceInfo("m_scene25_26_all", "", "好！", "", "", new String[] {"3", "", "ben&lily", ""}), 

                new JadeVoiceInfo("m_scene25_game1_pillow_all", "", "pillow 枕头", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game1_bottle_all", "", "bottle 奶瓶", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game1_diaper_all", "", "diaper 尿布", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game1_toy_all", "", "teddy bear 玩具熊", "", "responses", new String[] {"", "", "合音", ""}), 
                
                new JadeVoiceInfo("m_scene25_game2_bottle1_all", "", "bottle", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game2_bottle2_all", "", "bottle", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game2_bottle3_all", "", "bottle", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game2_bottle4_all", "", "bottle", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game2_toy1_all", "", "teddy bear", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game2_toy2_all", "", "teddy bear", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game2_toy3_all", "", "teddy bear", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game2_toy4_all", "", "teddy bear", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game2_diaper1_all", "", "diaper", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game2_diaper2_all", "", "diaper", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game2_diaper3_all", "", "diaper", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game2_diaper4_all", "", "diaper", "", "responses", new String[] {"", "", "合音", ""}), 
                
                new JadeVoiceInfo("m_scene25_game2_wrong1_yangyang", "", "不对哦，mushroom宝宝不想要这个，try another one", "", "responses", new String[] {"", "", "ben", ""}), 
                new JadeVoiceInfo("m_scene25_game2_wrong2_yangyang", "", "no no，这不是，mushroom宝宝需要的，look carefully", "", "responses", new String[] {"", "", "ben", ""}), 
                new JadeVoiceInfo("m_scene25_game2_wrong3_yangyang", "", "nope，mushroom宝宝想要的不是这个，try again", "", "responses", new String[] {"", "", "ben", ""}), 
                
                new JadeVoiceInfo("m_scene25_game2_fail1_yangyang", "", "要把东西拿给，mushroom，宝宝，try again", "", "responses", new String[] {"", "", "ben", ""}), 
                new JadeVoiceInfo("m_scene25_game2_fail2_yangyang", "", "no no，要把东西放到，mushroom，宝宝的床上", "", "responses", new String[] {"", "", "ben", ""}), 
                
                new JadeVoiceInfo("m_scene25_game3_pillow1_all", "", "pillow", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game3_pillow2_all", "", "pillow", "", "responses", new String[] {"", "", "合音", ""}), 
                new JadeVoiceInfo("m_scene25_game3_pillow3_all", "", "pillow", "", "responses", new String[] {"", "", "合音", ""}), 
                
                new JadeVoiceInfo("m_scene25_game3_wrong1_yangyang", "", "不对哦，要把枕头给，mushroom宝宝", "", "responses", new String[] {"", "", "ben", ""}), 
                new JadeVoiceInfo("m_scene25_game3_wrong2_yangyang", "", "no no，这不是枕头，look carefully", "", "responses", new String[] {"", "", "ben", ""}), 
                new JadeVoiceInfo("m_scene25_game3_wrong3_yangyang", "", "nope，mushroom宝宝需要枕头，try again", "", "responses", new String[] {"", "", "ben", ""}), 
                
                new JadeVoiceInfo("m_scene25_game3_fail1_yangyang", "", "要把枕头放到，mushroom，宝宝的床上，try again", "", "responses", new String[] {"", "", "ben", ""}), 
        };
    }
}
