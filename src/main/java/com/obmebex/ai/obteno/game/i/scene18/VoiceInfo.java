/*
 * Fills the inherited data array with the voice lines of scene 18, one JadeVoiceInfo per line.
 * Each line has an id, a second string, a text mixing Chinese and English, a category ("game",
 * "hint", "responses" or empty), and a four-string array. Ten numbered narration lines come first,
 * followed by four groups of response lines. The constructor is the only code, so the array exists
 * once an instance is built.
 */
package com.obmebex.ai.obteno.game.i.scene18;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The class extends JadeVoiceInfo and also uses JadeVoiceInfo for each entry, so one type serves
 * as both the list holder and the list item.
 */
public class VoiceInfo extends JadeVoiceInfo {

    //@formatter:off
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("i_scene18_1_yangyang","","看一看，iguana，玩具的照片，来用架子上的配件，把它修好吧。","","game",new String[]{"","鼻子很塞","adam",""}),
                new JadeVoiceInfo("i_scene18_2_yangyang","","先选出眼睛 can you find the iguana's eye?","","game",new String[]{"","鼻子很塞","adam",""}),
                new JadeVoiceInfo("i_scene18_3_yangyang","[name]p1","_____先选出眼睛 pick out the eye for the iguana.","","hint",new String[]{"","鼻子很塞","adam",""}),
                new JadeVoiceInfo("i_scene18_4_yangyang","","再选出身上的斑点 now we need some spots on the body.","","game",new String[]{"","鼻子很塞","adam",""}),
                new JadeVoiceInfo("i_scene18_5_yangyang","[name]p1","_____再选出身上的斑点 choose the correct spots for the iguana.","","hint",new String[]{"","鼻子很塞","adam",""}),
                new JadeVoiceInfo("i_scene18_6_yangyang","","接下来选出尾巴上的条纹 the stripes on the tail is next.","","game",new String[]{"","鼻子很塞","adam",""}),
                new JadeVoiceInfo("i_scene18_7_yangyang","[name]p1","_____接下来选出尾巴上的条纹 choose the correct stripes for the tail.","","hint",new String[]{"","鼻子很塞","adam",""}),
                new JadeVoiceInfo("i_scene18_8_yangyang","","最后选出背上的鳞片 finally the crests on the back!","","game",new String[]{"","鼻子很塞","adam",""}),
                new JadeVoiceInfo("i_scene18_9_yangyang","[name]p1","_____最后选出背上的鳞片 pick the crests for the iguana.","","hint",new String[]{"","鼻子很塞","adam",""}),
                new JadeVoiceInfo("i_scene18_10_z","","yay，It’s all fixed!","","",new String[]{"2","","joy",""}),

                new JadeVoiceInfo("i_scene18_game1_eye_all","","iguana's eye","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("i_scene18_game1_wrong1_z","","no no, 这不是iguana玩具的眼睛，再看看右上角的照片吧","","responses",new String[]{"","","joy",""}),
                new JadeVoiceInfo("i_scene18_game1_wrong2_z","","nope，iguana玩具的眼睛是白色的，look again","","responses",new String[]{"","","joy",""}),
                new JadeVoiceInfo("i_scene18_game1_fail1_z","","要把，iguana，玩具的眼睛放到它的头上，try again","","responses",new String[]{"","选项对的，没放到位置","joy",""}),

                new JadeVoiceInfo("i_scene18_game2_spots_all","","iguana's spots","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("i_scene18_game2_wrong1_z","","no no, 这不是iguana玩具的斑点，再看看它的照片","","responses",new String[]{"","","joy",""}),
                new JadeVoiceInfo("i_scene18_game2_wrong2_z","","nope，iguana玩具的斑点是桔黄色的，look again","","responses",new String[]{"","","joy",""}),
                new JadeVoiceInfo("i_scene18_game2_fail1_z","","不行哦，iguana，玩具的斑点不能放在这里，要放到他的身上。","","responses",new String[]{"","","joy",""}),

                new JadeVoiceInfo("i_scene18_game3_stripes_all","","iguana's stripes","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("i_scene18_game3_wrong1_z","","no no, 这不是iguana玩具尾巴上的条纹，再看看照片","","responses",new String[]{"","","joy",""}),
                new JadeVoiceInfo("i_scene18_game3_wrong2_z","","nope，iguana玩具尾巴上的条纹也是桔黄色的，look carefully","","responses",new String[]{"","","joy",""}),
                new JadeVoiceInfo("i_scene18_game3_fail1_z","","要把，iguana，玩具的尾巴上的条纹放到它的尾巴上，try again","","responses",new String[]{"","","joy",""}),

                new JadeVoiceInfo("i_scene18_game4_crests_all","","iguana's crests","","responses",new String[]{"","","合音",""}),
                new JadeVoiceInfo("i_scene18_game4_wrong1_z","","no no, 这不是iguana玩具背上的鳞片，看一看照片","","responses",new String[]{"","","joy",""}),
                new JadeVoiceInfo("i_scene18_game4_wrong2_z","","nope，iguana玩具背上的鳞片是深绿色的，look carefully","","responses",new String[]{"","","joy",""}),
                new JadeVoiceInfo("i_scene18_game4_fail1_z","","iguana，玩具的背上的鳞片要放到它的背上哦","","responses",new String[]{"","","joy",""}),
        };

        //@formatter:on
    }

}
