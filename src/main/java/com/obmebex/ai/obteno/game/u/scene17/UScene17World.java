/*
 * Runs scene 17. onPrepare sets background textures into the three scene spines, gives the
 * characters their idle keywords, wraps yy in a YangYangEntity and hides the three speech bubbles.
 * start resets to cutscene_1 and chains three stages: cutscene_1, a find-the-book stage, then
 * cutscene_2. The find stage treats the first item slot of scene_1 as the answer and the others as
 * distractors. It builds its prompt, hint, correct, wrong and completion actions from the
 * scene1Entity and yangYangEntity fields, which onPrepare must fill before the stage's setupStage
 * runs.
 */
package com.obmebex.ai.obteno.game.u.scene17;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class UScene17World extends BaseSceneWorld<UScene17Game, UScene17Asset> {
    /**
     * These fields are filled in onPrepare; the find stage reads scene1Entity and yangYangEntity
     * through the static accessors at the end of the class.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;

    private SpineAnimationEntity3 uncleEntity;
    private SpineAnimationEntity3 dwarfEntity;

    private SpineAnimationEntity3 fairyEntity;

    private YangYangEntity yangYangEntity;



    public UScene17World (UScene17Asset parent) {
        super(parent);

    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        // Each scene spine gets its matching "_bg" image from AssetInfo in its "bg" region.
        this.sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));

        this.scene1Entity = (SpineAnimationEntity3)getEntity("scene_1");
        this.scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        this.scene2Entity = (SpineAnimationEntity3)getEntity("scene_2");
        this.scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        // 人物
        this.uncleEntity = (SpineAnimationEntity3)getEntity("uncle_u");
        // The first argument is a slot index; the fairy below sets keywords on both index 0 and
        // index 1.
        this.uncleEntity.setSlotKeyword(0, "idle");

        this.dwarfEntity = (SpineAnimationEntity3)getEntity("dwarf");
        this.dwarfEntity.setSlotKeyword(0, "stand_idle");

        this.fairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(0, "idle");
        this.fairyEntity.setSlotKeyword(1, "site_star");

        // The raw yy spine is looked up twice: once to be wrapped, and once as the entity that
        // replaceEntity swaps out for the wrapper.
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 隐藏气泡
        getEntity("bubble_1").hide();
        getEntity("bubble_2").hide();
        getEntity("bubble_3").hide();
    }

    @Override
    public void init () {
        super.init();

    }

    @Override
    public void start () {
        super.start();

        // The animation is reset to cutscene_1 before the stage chain starts, and that chain opens
        // with the cutscene_1 stage.
        resetAnimation("cutscene_1");

        // 开始动画
        playCutscenes();
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
    }


    private void playCutscenes() {

        FluentSpineStage cutscene1Stage = new FluentSpineStage()
                .withName("cutscene_1");

        FindBookStage findBookStage = new FindBookStage();

        FluentSpineStage cutscene2Stage = new FluentSpineStage()
                .withName("cutscene_2");

        // The stages are passed in the order they play.
        startStages(cutscene1Stage, findBookStage, cutscene2Stage);
    }

    /**
     * A find-one-entity stage over scene_1's item bone slots, with a single correct slot.
     */
    private class FindBookStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage () {
            // The guide for the umbrella word under the learn-words title is queued before the
            // prompt audio starts.
            UScene17World.this.scheduleGuideSequence(ObtenoWordBank.umbrellaObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            // The prompt line is spoken by YangYang. An entry named "14zhaoyix" is added at 7.5 on
            // the group's first audio, and the listener then creates the sound of the same name.
            AudioGroup group = UScene17World.this.playTalkAudio(getYangYangEntity(UScene17World.this), "u_scene17_7_yangyang");
            group.getAudio(0).addEntry("14zhaoyix", 7.5f);
            group.addListener(this::onFindPromptAudio);

            // When the player is idle, YangYang speaks the hint line u_scene17_8_yangyang.
            setIdleActionSupplier(this::createHintAction);

            // 查找目标 设置正确、错误答案
            List<BoneSlotEntity> itemList = getScene1Entity(UScene17World.this).findBoneSlots("item_$");
            // The first slot matching "item_$" is the answer, and ListUtils.without drops it to
            // leave the distractors. An empty match list makes get(0) throw
            // IndexOutOfBoundsException.
            setSingleEntity(itemList.get(0));
            setExtraEntities(ListUtils.without(itemList, itemList.get(0)));
            // The hint reuses the correct-answer action, so a hint plays the same match animation
            // and umbrella response.
            setHintProvider(e -> createCorrectAction(e));
            setFailAction(e -> createWrongAction(e));

            //完成
            setCompleteActionSupplier(() -> createFinishAction(itemList));
        }

        private void onFindPromptAudio (Audio audio, String clip) {
            UScene17World.this.createSoundNamed("14zhaoyix");

        }

        private Action createHintAction () {
            return getYangYangEntity(UScene17World.this).talk("u_scene17_8_yangyang");
        }

        private Action createCorrectAction (BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    // The slot's tag is used both as the track index and as the animation name
                    // prefix: a tag of 3 plays "3_match" on track 3. A tag that is not an Integer
                    // fails the cast.
                    int slotIndex = (int)slot.getTag();
                    getScene1Entity(UScene17World.this).setTrackAnimation(slotIndex, slotIndex + "_match")
                            .setTask(this::waitAfterMatch);

                    // The umbrella response plays alongside the match animation. Each of the two
                    // completion tasks sets a 0.5 delay on this timed action.
                    UScene17World.this.playEffectNamed("uu_umbrella_$").setTask(this::waitAfterUmbrella);
                }

                private void waitAfterMatch () {
                    setDelay(.5f);
                }

                private void waitAfterUmbrella () {
                    setDelay(.5f);
                }
            };
        }

        /**
         * Built for each wrong pick.
         */
        private Action createWrongAction (BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    int slotIndex = (int)slot.getTag();
                    getScene1Entity(UScene17World.this).setTrackAnimation(slotIndex, slotIndex + "_fail")
                            .setTask(this::waitThenFinish);

                    // Uses the same tag scheme as the correct action, so a tag of 2 plays "2_fail"
                    // on track 2, while one of five wrong-response effects is picked at random.
                    UScene17World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$",
                            "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"}));
                }

                // The action stops when the fail animation's task runs, so its length follows that
                // animation.
                private void waitThenFinish () {
                    stop();
                }
            };
        }

        /**
         * Runs once, without timing: the whole slot list goes to addEntityList, then the title
         * ends.
         */
        private Action createFinishAction (List<BoneSlotEntity> itemList) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    UScene17World.this.addEntityList(itemList);
                    UScene17World.this.endTitle();
                }
            };
        }
    }


    /**
     * These static accessors let the inner stage read the private fields through an explicit
     * world; every call passes UScene17World.this.
     */
    static SpineAnimationEntity3 getScene1Entity (UScene17World world) {
        return world.scene1Entity;
    }

    static YangYangEntity getYangYangEntity (UScene17World world) {
        return world.yangYangEntity;
    }


}
