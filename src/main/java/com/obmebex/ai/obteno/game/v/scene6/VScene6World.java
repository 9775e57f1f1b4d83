/*
 * Builds scene 6 from the loaded Spine entities and plays its one cutscene. onPrepare looks up the
 * entities, sets their idle slot keywords and attaches the fairy and YangYang to bone slots on the
 * villager. start then resets and starts the cutscene_1 stage, whose runnable detaches both
 * actors, centres and resets them and removes them from the world. onPrepare has to run before
 * that runnable fires, because the slot and entity fields it reads are set only there.
 */
package com.obmebex.ai.obteno.game.v.scene6;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class VScene6World extends BaseSceneWorld<VScene6Game, VScene6Asset> {
	private SpineAnimationEntity3 sceneSpine;
	private SpineAnimationEntity3 villagerSpine;
	private SpineAnimationEntity3 fairySpine;
	private YangYangEntity yangYangEntity;
	/**
	 * Villager bone slots that carry the fairy and YangYang; they are null until onPrepare and are
	 * later read by the stage's unlink step.
	 */
	private BoneSlotEntity fairyControl;
	private BoneSlotEntity yangYangControl;

    public VScene6World(VScene6Asset asset) {
        super(asset);
    }

	private void playCutscene() {
		startStages(new CutsceneUnlinkStage().withName("cutscene_1"));
	}
	private class CutsceneUnlinkStage extends FluentSpineStage {
		@Override
		public void prepare() {
			// Registers the unlink under the name trigger_unlink, so moveActorsToCenter does not
			// run during prepare itself.
			putRunnable("trigger_unlink", true, () -> {
				moveActorsToCenter();
			});
		}
		/**
		 * Each actor is detached from its villager bone slot first. Then its position, rotation and
		 * links are reset, and only after that is it removed from the world.
		 */
		private void moveActorsToCenter() {
			// detach actors from slot
			fairyControl.detachChild();
			yangYangControl.detachChild();
			// reposition
			fairySpine.setPosition(VScene6World.this.getWorldWidth() / 2, VScene6World.this.getWorldHeight() / 2);
			fairySpine.setRotation(0);
			fairySpine.clearLinks();
			// remove
			VScene6World.this.removeEntity(fairySpine);
			// reposition
			yangYangEntity.setPosition(VScene6World.this.getWorldWidth() / 2, VScene6World.this.getWorldHeight() / 2);
			yangYangEntity.setRotation(0);
			yangYangEntity.clearLinks();
			// remove
			VScene6World.this.removeEntity(yangYangEntity);
		}
	}

    @Override
    public void onPrepare() {
        super.onPrepare();
		this.sceneSpine = (SpineAnimationEntity3)getEntity("scene");
		// Fills the scene skeleton's sky region with the separate sky IMAGE asset.
		this.sceneSpine.setRegion("sky", asset.getTextureRegion("sky"));
		this.sceneSpine.setSlotKeyword(1, "idle_1");
		this.sceneSpine.setSlotKeyword(2, "idle_2");
		this.sceneSpine.setSlotKeyword(3, "idle_3");
		this.sceneSpine.setSlotKeyword(4, "idle_4");
		this.sceneSpine.setSlotKeyword(5, "idle_5");
		this.villagerSpine = (SpineAnimationEntity3)getEntity("villager");
		this.villagerSpine.setSlotKeyword(0, "idle");
		this.villagerSpine.setSlotKeyword(1, "boat_idle");
		this.fairySpine = (SpineAnimationEntity3)getEntity("sz_fairy");
		this.fairySpine.setSlotKeyword(0, "idle");
		this.fairySpine.setSlotKeyword(1, "site_star");
		// The wrapper is built from the raw yy entity before replaceEntity swaps it in, so both
		// getEntity calls still return the raw entity.
		this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
		replaceEntity(getEntity("yy"), this.yangYangEntity);
		// the villager carries the fairy and yangyang through bone slots until the unlink trigger
		this.fairyControl = this.villagerSpine.getBoneSlot("sz_control");
		this.fairyControl.attachChild(this.fairySpine, "sz_facade");
		this.yangYangControl = this.villagerSpine.getBoneSlot("yy_control");
		this.yangYangControl.attachChild(this.yangYangEntity, "yy_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
		// Resets cutscene_1 before playCutscene starts the stage of the same name.
		resetAnimation("cutscene_1");
		playCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
