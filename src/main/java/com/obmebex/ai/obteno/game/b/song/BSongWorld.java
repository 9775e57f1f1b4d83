/*
 * World for the b song scene. After the base preparation it looks up the scene and fairy spine
 * entities, sets the fairy's slot keywords, and replaces the yy entity with a YangYangEntity
 * wrapper. On start it resets cutscene_1 and then starts a stage of that name.
 */
package com.obmebex.ai.obteno.game.b.song;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * b song 游戏世界 Game World 
 *
 */
public class BSongWorld extends BaseSceneWorld<BSongGame, BSongAsset> {

    private SpineAnimationEntity3 fairyEntity3;
    private SpineAnimationEntity3 sceneEntity;
    private YangYangEntity yangYangEntity;

    public BSongWorld(BSongAsset asset) {
        super(asset);
    }

    
    private void showCutscene() {
        startStages(new FluentSpineStage().withName("cutscene_1"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

         sceneEntity=(SpineAnimationEntity3)getEntity("scene_1");
        fairyEntity3=(SpineAnimationEntity3)getEntity("sz_fairy");
  fairyEntity3.setSlotKeyword(0, "idle");
        fairyEntity3.setSlotKeyword(1, "site_star");
     
		// The wrapper is built from the current yy entity before replaceEntity runs, because the
		// second lookup must still find that original to hand it over.
		yangYangEntity=new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
		replaceEntity(getEntity("yy"),yangYangEntity);
    
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 播放开始动画
        resetAnimation("cutscene_1");
        // Starts a FluentSpineStage named cutscene_1 after the animation of the same name has been
        // reset above.
        showCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
