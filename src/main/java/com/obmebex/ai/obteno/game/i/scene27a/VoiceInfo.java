/*
 * Supplies the voice-line table for scene27a by filling the inherited data array in the
 * constructor. Each entry pairs a line id with its text, a category string such as game, hint or
 * responses, and a four-string array. The game1 entries come in numbered sets: four wrong-response
 * lines and four insects lines share the same settings.
 */
package com.obmebex.ai.obteno.game.i.scene27a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_scene27a_6_z","","昆虫军团，insects army，马上要过来了，Get ready！","","",new String[] {"1","","joy",""}),
                new JadeVoiceInfo("i_scene27a_7_yangyang","[name]p1","_____点一点发射炮弹，把这些大虫子，insects，都打下来, tap the screen to shoot these insects!","","game",new String[] {"","","adam",""}),
                new JadeVoiceInfo("i_scene27a_8_yangyang","[name]p1","_____点一点发射炮弹。shoot these insects by tapping the screen!","","hint",new String[] {"","","adam",""}),
                new JadeVoiceInfo("i_scene27a_17_all","","yay！We won！","","",new String[] {"2","","adam&joy",""}),
                new JadeVoiceInfo("i_scene27a_game1_wrong1_yangyang","","啊！","","responses",new String[] {"","被炸弹炸到","adam",""}),
                new JadeVoiceInfo("i_scene27a_game1_wrong2_yangyang","","哦！","","responses",new String[] {"","被炸弹炸到","adam",""}),
                new JadeVoiceInfo("i_scene27a_game1_wrong3_yangyang","","哎呀！","","responses",new String[] {"","被炸弹炸到","adam",""}),
                new JadeVoiceInfo("i_scene27a_game1_wrong4_yangyang","","好痛！","","responses",new String[] {"","被炸弹炸到","adam",""}),
                new JadeVoiceInfo("<insect_en>","","insect","","responses",new String[] {"","","合音",""}),
                new JadeVoiceInfo("i_scene27a_game1_insects_all1","","insects","","responses",new String[] {"","","合音",""}),
                new JadeVoiceInfo("i_scene27a_game1_insects_all2","","insects","","responses",new String[] {"","","合音",""}),
                new JadeVoiceInfo("i_scene27a_game1_insects_all3","","insects","","responses",new String[] {"","","合音",""}),
                new JadeVoiceInfo("i_scene27a_game1_insects_all4","","insects","","responses",new String[] {"","","合音",""}),
        };
    }
}
