/*
 * Registers the asset list for the game whose type string is TYPE. The constructor fills the
 * inherited data array with two IMAGE entries and twenty-five SPINE entries. Each entry is built
 * from a key, a kind, a file name and two further strings. The class declares nothing else, so how
 * these entries are used is left to the JadeAssetInfo base class.
 */
package com.obmebex.ai.obteno.game.review.game180;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo
{
   /**
    * ReviewGame180Game.getAssetType() returns this string, so it names the game's type. Changing it
    * changes that type.
    */
   static public String TYPE = "review.game180";

   /**
    * All of the class's work happens at construction. Each new AssetInfo builds a fresh data
    * array, so an entry added or changed here appears in every instance created afterwards.
    */
   public AssetInfo()
   {
      // Entries follow the inline group comments, with images first and Spine skeletons after.
      // Scene-like entries such as scene, levels, the cutscenes, cover, intro and audio pass
      // "600c" and "400c" as their last two strings. map_1 to map_8 and entries such as ball,
      // honey and ice pass empty strings instead. The trailing comma before the closing brace is
      // legal Java and adds no entry. No duplicate-key check is made here.
      data = new JadeAssetInfo[]
      {
         // 图片
         new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "")
         ,
         new JadeAssetInfo("jump_effect", "IMAGE", "jump_effect.png", "", "")
         ,

         // 动画
         new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c","400c")
         ,
         new JadeAssetInfo("levels", "SPINE", "levels.skel3", "600c","400c")
         ,
         new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c","400c")
         ,
         new JadeAssetInfo("cutscene_honey_splash", "SPINE", "cutscene_honey_splash.skel3", "600c","400c")
         ,
         new JadeAssetInfo("cutscene_ball", "SPINE", "cutscene_ball.skel3", "600c","400c")
         ,
         new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c","400c")
         ,
         new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c","400c")
         ,
         new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c","400c")
         ,
         new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "","")
         ,
         new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "","")
         ,
         new JadeAssetInfo("map_3", "SPINE", "map_3.skel3", "","")
         ,
         new JadeAssetInfo("map_4", "SPINE", "map_4.skel3", "","")
         ,
         new JadeAssetInfo("map_5", "SPINE", "map_5.skel3", "","")
         ,
         new JadeAssetInfo("map_6", "SPINE", "map_6.skel3", "","")
         ,
         new JadeAssetInfo("map_7", "SPINE", "map_7.skel3", "","")
         ,
         new JadeAssetInfo("map_8", "SPINE", "map_8.skel3", "","")
         ,
         new JadeAssetInfo("end", "SPINE", "end.skel3", "","")
         ,
         new JadeAssetInfo("honey_splash", "SPINE", "honey_splash.skel3", "","")
         ,
         new JadeAssetInfo("ice", "SPINE", "ice.skel3", "","")
         ,
         new JadeAssetInfo("honey", "SPINE", "honey.skel3", "","")
         ,
         new JadeAssetInfo("ball", "SPINE", "ball.skel3", "","")
         ,
         new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c","400c")
         ,
         new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "","")
         ,
         new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c","400c")
         ,
         new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c","400c")
         ,

      };
   }


}
