/*
 * Supplies the spoken lines for the grape scene by filling the inherited data array with
 * JadeVoiceInfo records. Each record gives a key, a second field that is empty except where it
 * carries a [name] marker, the spoken text in mixed Chinese and English, an empty field, a
 * category such as game, hint or responses, and a four-slot array whose third slot names the
 * speaker. Story lines come first in key order, followed by the reactions for the colour-sorting
 * game.
 */
package com.obmebex.ai.obteno.game.g.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 语音配置信息
 */
public class VoiceInfo extends JadeVoiceInfo {

    {
        // This is an instance initializer, so data is assigned only after the JadeVoiceInfo
        // constructor has returned, and each new VoiceInfo builds its own array. The key suffix
        // tracks the speaker slot: _doll pairs with Amelia, _yangyang with adam and _z with joy.
        // The two _all keys have different speakers: adam&joy for the story line and 合音 for the
        // colour responses. The two entries with a [name] marker are the only ones whose text
        // holds a run of underscores. The ten colour responses repeat the same text and differ
        // only by their numbered key, purple1 to purple5 and green1 to green5. The first slot
        // holds 1 or 2 on most story lines and is blank on the game, hint and response lines. The
        // second slot is blank on story lines and holds a Chinese condition label on the
        // wrong-basket, missed-basket and basket-full reactions.
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("g_scene8_0_z", "", "wow，我们到了酒杯里了！", "", "", new String[] {"1","","joy",""}),
            new JadeVoiceInfo("g_scene8_1_doll", "", "hello，我是酒神的葡萄娃娃，这是酒杯里的魔法空间，刚才的对话我都听到了。但是你们要先陪我玩几个关于葡萄，grapes，的游戏，才能把，golden grapes，借给你们。", "", "", new String[] {"1","","Amelia",""}),
			new JadeVoiceInfo("g_scene8_2_z", "", "玩游戏，好呀好呀！I like games.", "", "", new String[] {"1","","joy",""}),
			new JadeVoiceInfo("g_scene8_3_doll", "", "我们先来玩个摘，grapes，的游戏，let's start with grapes picking!", "", "", new String[] {"1","","Amelia",""}),
			new JadeVoiceInfo("g_scene8_4_doll", "", "你们能帮我把，grapes，按照颜色放到对应的篮子里吗？Can you help me fill the baskets with the grapes of the right color?", "", "game", new String[] {"","","Amelia",""}),
			new JadeVoiceInfo("g_scene8_4a_yangyang", "p1[name]p2", "嗯，_____来把，grapes，按照颜色，放进篮子里。Let's put the grapes into the right baskets.", "", "game", new String[] {"","","adam",""}),
			new JadeVoiceInfo("g_scene8_5_yangyang", "[name]p1", "______来把，grapes，按照颜色分类放进篮子里, put the grapes into the right baskets.", "", "hint", new String[] {"","","adam",""}),
			new JadeVoiceInfo("g_scene8_6_doll", "", "nicely done！", "", "", new String[] {"2","","Amelia",""}),
			new JadeVoiceInfo("g_scene8_7_doll", "", "接下来，我们去把这些，grapes，做成果汁吧", "", "", new String[] {"2","","Amelia",""}),
			new JadeVoiceInfo("g_scene8_8_all", "", "okay~", "", "", new String[] {"2","","adam&joy",""}),
			new JadeVoiceInfo("g_scene8_game1_purple1_all", "", "purple grapes", "", "responses", new String[] {"","","合音",""}),
			new JadeVoiceInfo("g_scene8_game1_purple2_all", "", "purple grapes", "", "responses", new String[] {"","","合音",""}),
			new JadeVoiceInfo("g_scene8_game1_purple3_all", "", "purple grapes", "", "responses", new String[] {"","","合音",""}),
			new JadeVoiceInfo("g_scene8_game1_purple4_all", "", "purple grapes", "", "responses", new String[] {"","","合音",""}),
			new JadeVoiceInfo("g_scene8_game1_purple5_all", "", "purple grapes", "", "responses", new String[] {"","","合音",""}),
			new JadeVoiceInfo("g_scene8_game1_green1_all", "", "green grapes", "", "responses", new String[] {"","","合音",""}),
			new JadeVoiceInfo("g_scene8_game1_green2_all", "", "green grapes", "", "responses", new String[] {"","","合音",""}),
			new JadeVoiceInfo("g_scene8_game1_green3_all", "", "green grapes", "", "responses", new String[] {"","","合音",""}),
			new JadeVoiceInfo("g_scene8_game1_green4_all", "", "green grapes", "", "responses", new String[] {"","","合音",""}),
			new JadeVoiceInfo("g_scene8_game1_green5_all", "", "green grapes", "", "responses", new String[] {"","","合音",""}),
			new JadeVoiceInfo("g_scene8_game1_wronggreen_yangyang", "", "no no，绿色的葡萄不能放进这个篮子，look carefully", "", "responses", new String[] {"","放错篮子","adam",""}),
			new JadeVoiceInfo("g_scene8_game1_wrongpurple_yangyang", "", "nope，紫色的葡萄要放进另一个篮子里，try again", "", "responses", new String[] {"","放错篮子","adam",""}),
			new JadeVoiceInfo("g_scene8_game1_fail1_yangyang", "", "要把葡萄放进篮子里，try again！", "", "responses", new String[] {"","没放进篮子","adam",""}),
			new JadeVoiceInfo("g_scene8_game1_fail2_yangyang", "", "no no，葡萄不能放在这里哦。", "", "responses", new String[] {"","没放进篮子","adam",""}),
			new JadeVoiceInfo("g_scene8_game1_full_purple1_yangyang", "", "great！purple grapes，已经放满了", "", "responses", new String[] {"","第一个放满的","adam",""}),
			new JadeVoiceInfo("g_scene8_game1_full_green1_yangyang", "", "超棒！green grapes，已经放满了", "", "responses", new String[] {"","第一个放满的","adam",""}),
			new JadeVoiceInfo("g_scene8_game1_full_purple2_z", "", "yay！purple grapes，也放满了", "", "responses", new String[] {"","第二个放满的","joy",""}),
			new JadeVoiceInfo("g_scene8_game1_full_green2_z", "", "超棒！green grapes，也放满了", "", "responses", new String[] {"","第二个放满的","joy",""}),
	};
    }

}
