/*
 * Runs scene 2. onPrepare binds the background texture, sets slot keywords on the scene_bg and
 * fairy skeletons, wraps yy in a YangYangEntity and hides the bubble. start then resets
 * cutscene_1, loops the bird sound and queues three stages in order: cutscene_1, a house-finding
 * game, then cutscene_2. In the game the first house slot is the answer. Each pick plays that
 * slot's _match or _fail track on scene_bg and cuts short the bubble animation the stage began
 * with.
 */
package com.obmebex.ai.obteno.game.d.scene2;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

/**
 * 游戏内容主体
 */
public class DScene2World extends BaseSceneWorld<DScene2Game, DScene2Asset> {

	/**
	 * These fields are set in onPrepare and read inside HouseFindStage, so the stage depends on
	 * onPrepare having run first.
	 */
	private SpineAnimationEntity3 sceneBg, fairy ;
    /**
     * Every talk call in the stage goes through this wrapper rather than through the raw yy
     * entity.
     */
    private YangYangEntity yangYang ;

    public DScene2World(DScene2Asset asset) {
        super(asset);
    }

    private void queueCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new HouseFindStage(),
                new FluentSpineStage().withName("cutscene_2").withDuration(0.5f)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        // Slots 11 to 13 are set to keywords idle_1 to idle_3.
        sceneBg.setSlotKeyword(11,"idle_1");
        sceneBg.setSlotKeyword(12,"idle_2");
        sceneBg.setSlotKeyword(13,"idle_3");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0,"idle");
        fairy.setSlotKeyword(1,"site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper is built around the loaded yy entity and then put in its place through
        // replaceEntity.
        replaceEntity(getEntity("yy"),yangYang);

        // The bubble stays hidden until the find stage's start action shows it.
        getEntity("bubble").hide();
	}

	@Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");

		createSoundNamed("bg_idle_bird_1").loop();

		queueCutscenes();
    }

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

    /**
     * Find game over the scene_bg house slots. The first slot that matches house_$_control is the
     * single target and the rest are passed as extra entities. The fail action handles those
     * extras, with tags 2 and 3 getting spoken responses.
     */
    private class HouseFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Holds the bubble animation started by createBubbleAction, and both slot actions stop it
         * if it is still running. It stays null until the start action executes.
         */
        private SpineTrackAction spineAction ;

        private void playHint3() {
            yangYang.talk("d_scene2_3_yangyang");
        }

        /**
         * It is used as the idle action supplier, so it returns the talk action instead of
         * discarding it as playHint3 does.
         */
        private Action playHint4() {
            return yangYang.talk("d_scene2_4_yangyang");
        }

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterDdTitle);

            // The fairy's line plays first, and the d_scene2_3 hint starts only when that line
            // completes.
            playTalkAudio(fairy, "d_scene2_2_z")
                    .onComplete(this::playHint3);

            setIdleActionSupplier(this::playHint4) ;

            // houses.get(0) needs at least one match; an empty list makes get throw
            // IndexOutOfBoundsException.
            List<BoneSlotEntity> houses = sceneBg.findBoneSlots("house_$_control");
            BoneSlotEntity house = houses.get(0);
            setSingleEntity(house);
            setExtraEntities(ListUtils.without(houses,house));

            setStartActionSupplier(() -> createBubbleAction());
            setSuccessAction(slot -> createMatchAction(slot));
            setFailAction(slot -> createFailAction(slot));
            setCompleteActionSupplier(this::createEndAction);
        }

        private Action createBubbleAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    getEntity("bubble").show();
                    // The bubble animation shares the name d_scene2_2_z with the fairy line
                    // started in setupStage.
                    spineAction = ((SpineAnimationEntity3) DScene2World.this.getEntity("bubble"))
                            .setAnimation("d_scene2_2_z") ;
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity slot){
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The slot tag is cast to int and used as both the track index and the
                    // animation prefix; for example, tag 1 plays 1_match on track 1.
                    int index = (int) slot.getTag();
                    sceneBg.setTrackAnimation(index,index +"_match" )
                    .setTask(this::onSlotDone);
                    // The check skips stopping a bubble animation that has already ended.
                    if(spineAction.isRunning())
                        //提前停止spine动画
                        spineAction.stopAnimation();
                }

                private void onSlotDone() {
                    stop();
                }
            };

        }

        private Action createFailAction(BoneSlotEntity slot){
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int anim = (int) slot.getTag();

                    // Tag 2 adds the candy-shop response and tag 3 the book-store one; any other
                    // tag plays only its animation, so tag 4 plays just 4_fail on track 4.
                    if( anim == 2){
                        yangYang.talk("d_scene2_game1_candy_yangyang");
                    }else if(anim == 3){
                        yangYang.talk("d_scene2_game1_book_yangyang");
                    }

                    sceneBg.setTrackAnimation(anim ,anim +"_fail" )
                            .setTask(this::onSlotDone);
                    if(spineAction.isRunning())
                        //提前停止spine动画
                        spineAction.stopAnimation();
                }
                private void onSlotDone() {
                    stop();
                }

            };
        }

        private Action createEndAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Runs once the stage completes and ends the title that setupStage showed.
                    endTitle();
                }
            };
        }
    }


}
