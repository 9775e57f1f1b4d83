/*
 * Sets up and runs scene 37. onPrepare fetches the Spine entities by their AssetInfo keys, sets
 * their starting animation tracks and wraps the yy entity in a YangYangEntity. start resets
 * cutscene_1, plays the bg_idle_snow music listed in EffectInfo and starts the cutscene stage.
 */
package com.obmebex.ai.obteno.game.c.scene37;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场景类，定义场景中的物体和逻辑
 */
public class CScene37World extends BaseSceneWorld<CScene37Game, CScene37Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 snowEntity;
	private SpineAnimationEntity3 catEntity;
	private SpineAnimationEntity3 fairyEntity46;
	private YangYangEntity yangYangEntity;

	public CScene37World (CScene37Asset asset){
	    super(asset);
    }

    private void playCutscene() {
	    startStages(new FluentSpineStage()
		    .withName("cutscene_1")
        );
    }

	// 场景初始化
    @Override
    public void onPrepare() {
		super.onPrepare();
		// Each cast relies on its key being declared as a SPINE entry in AssetInfo.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setTrackAnimation(1, "idle_1");

		snowEntity = (SpineAnimationEntity3) getEntity("snow");
		snowEntity.setTrackAnimation(1, "idle_1");

		catEntity = (SpineAnimationEntity3) getEntity("cat");
		catEntity.setTrackAnimation(0,"idle");

		fairyEntity46 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity46.setTrackAnimation(0,"idle");
		// Track 1 carries site_star alongside the idle animation on track 0, so both animations
		// play together.
		fairyEntity46.setTrackAnimation(1,"site_star");

		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// The world now holds the wrapper where the raw yy entity was, and yangYangEntity keeps a
		// reference to it.
		replaceEntity(getEntity("yy"), yangYangEntity);
	}

    @Override
    public void init() {
        super.init();
    }

    // 播放背景音乐和过场动画
    @Override
    public void start() {
        super.start();
        // The reset happens before the stage of the same name starts, and the music starts between
        // the two.
        resetAnimation("cutscene_1");
        getMediaByName("bg_idle_snow").play();
        playCutscene();
    }

	@Override
	public void markGameStarted() {
		super.markGameStarted();

	}

}
