/*
 * Sets up and runs scene7: onPrepare fetches the scene and fairy Spine entities, sets their slots
 * and wraps the yy skeleton in a YangYangEntity. start resets cutscene_1, and the cutscene_1 stage
 * only begins once markGameStarted runs.
 */
package com.obmebex.ai.obteno.game.s.scene7;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class SScene7World extends BaseSceneWorld<SScene7Game, SScene7Asset> {

	private SpineAnimationEntity3 scene1Spine;
	private SpineAnimationEntity3 fairySpine;
	private YangYangEntity yangYang;

	public SScene7World(SScene7Asset data) {
		super(data);
	}

    private void showCutscene () {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare () {
		super.onPrepare();

		// The cast expects the scene_1 key to load as a SpineAnimationEntity3; the bg image is
		// then placed into its bg region.
		scene1Spine = (SpineAnimationEntity3)getEntity("scene_1");
		scene1Spine.setRegion("bg", asset.getTextureRegion("bg"));
		scene1Spine.setSlotKeyword(1, "idle_1");

		fairySpine = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairySpine.setSlotKeyword(0, "idle");
		fairySpine.setSlotKeyword(1, "site_star");

		// The yy entity is wrapped, and replaceEntity receives both the original and the wrapper.
		yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
	}

	@Override
	public void init () {
		super.init();
	}

	@Override
	public void start () {
		super.start();
        // Resetting cutscene_1 at start means it is set back before showCutscene runs it from
        // markGameStarted.
        resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted () {
        super.markGameStarted();
        showCutscene();
    }
}
