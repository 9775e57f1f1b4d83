/*
 * Declares the scene's voice lines, keyed by the ids that BScene8World passes to
 * yangYangEntity.talk. Each entry holds the id, a second field that is sometimes "[name]p1", the
 * spoken text, an empty field, a category ("game", "hint", "responses" or empty), a boolean and a
 * four-string array. The game0 wrong lines serve StadiumFindStage's fail action, and the game1
 * wrong lines serve FlagWalkStage's exit action.
 */
package com.obmebex.ai.obteno.game.b.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The two "hint" entries, b_scene8_1ab_yangyang and b_scene8_2_yangyang, are the ones the
        // stages return from createHintAction and createYangYangHintAction. Renaming any id here
        // without changing the matching talk call breaks that lookup; for example,
        // b_scene8_game1_wrong2_yangyang is chosen when a bone name starts with hospital.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("b_scene8_1_yangyang","","我们来给警车指路吧。","","game",true,new String[]{"","","adam",""}),
            new JadeVoiceInfo("b_scene8_1aa_yangyang","[name]p1","_____先来找出哪个地方是桑巴大道体育馆吧 Let’s find the Samba Stadium.","","game",true,new String[]{"","","adam",""}),
            new JadeVoiceInfo("b_scene8_1ab_yangyang","[name]p1","______来找到桑巴大道体育馆 find the Samba Stadium.","","hint",true,new String[]{"","","adam",""}),
            new JadeVoiceInfo("b_scene8_1ac_z","","找对了，excellent work！","","",false,new String[]{"2","","joy",""}),
            new JadeVoiceInfo("b_scene8_1_a_yangyang","[name]p1","_____接下来，拖住小旗子，标出从警察局到桑巴大道体育馆的路线。Let's draw the route for the police to come as fast as they can.","","game",true,new String[]{"","","adam",""}),
            new JadeVoiceInfo("b_scene8_2_yangyang","[name]p1","_____来拖住小旗子，画出从警察局到桑巴大道体育馆的路线吧, draw the route from the police office to the scene.","","hint",true,new String[]{"","","adam",""}),
            new JadeVoiceInfo("b_scene8_3_z","","good job!","","",false,new String[]{"3","","joy",""}),
            new JadeVoiceInfo("b_scene8_3_a_z","","the police is coming！","","",false,new String[]{"3","","joy",""}),

            new JadeVoiceInfo("b_scene8_game0_wrong1_yangyang","","不对哦，这里是银行 bank，look closer","","responses",true,new String[]{"","","adam",""}),
            new JadeVoiceInfo("b_scene8_game0_wrong2_yangyang","","nope，这是医院 hospital，再找找","","responses",true,new String[]{"","","adam",""}),
            new JadeVoiceInfo("b_scene8_game0_wrong3_yangyang","[b_scene8_game1_wrong3_yangyang]","no no，这里是邮局 post office，try again","","responses",true,new String[]{"","","adam",""}),
            new JadeVoiceInfo("b_scene8_game0_wrong4_yangyang","","no no 这里是警察局，try another one","","responses",true,new String[]{"","","adam",""}),
            new JadeVoiceInfo("b_scene8_game1_wrong1_yangyang","","走错了，这里是银行 bank，原路返回再试试","","responses",true,new String[]{"","","adam",""}),
            new JadeVoiceInfo("b_scene8_game1_wrong2_yangyang","","糟糕，走到了医院 hospital，换个方向吧","","responses",true,new String[]{"","","adam",""}),
            new JadeVoiceInfo("b_scene8_game1_wrong3_yangyang","","no no，这里是邮局 post office，try again","","responses",true,new String[]{"","","adam",""}),

        };
    }
}
