/*
 * Runs scene 21 as three stages passed to startStages in order: the opening "cutscene_1", a
 * find-the-object stage over the foreground's toolbox bone slots, and the closing "cutscene_2".
 * onPrepare caches the Spine entities named in AssetInfo, sets their idle keywords and wraps "yy"
 * in a YangYangEntity. It also splits the toolbox slots into one target and the remaining extras.
 * ToolboxStage reads those cached fields, so onPrepare has to have run before start launches the
 * stages.
 */
package com.obmebex.ai.obteno.game.a.scene21;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class AScene21World extends BaseSceneWorld<AScene21Game, AScene21Asset> {

    /**
     * Used as the z-order that resetSlot gives every toolbox slot, not as a list position.
     */
    private static final int TOOLBOX_INDEX = 1;

    private SpineAnimationEntity3 sceneBg;

    private SpineAnimationEntity3 sceneFg;

    private SpineAnimationEntity3 szFairy;

    private YangYangEntity yangYang;

    private SpineAnimationEntity3 guardBa;

    private SpineAnimationEntity3 guardSa;

    private SpineAnimationEntity3 appleFairy;

    private BoneSlotEntity firstToolbox;
    /**
     * firstToolbox is the slot set as the stage's single entity, and toolboxItems holds the other
     * matched slots as extras. toolboxItems is a subList view of the list found in onPrepare.
     */
    private List<BoneSlotEntity> toolboxItems;

    public AScene21World(AScene21Asset asset) {
        super(asset);
    }

    /**
     * Suspends the slot's bone slots and places it on the shared toolbox z-order. onPrepare
     * applies this to every matched slot before splitting the list.
     */
    private static void resetSlot(BoneSlotEntity entity) {
        entity.suspendBoneSlots();
        entity.setZOrder(TOOLBOX_INDEX);
    }

    /**
     * EndCutsceneStage's prepare clears the apple fairy's default "idle" keyword that onPrepare
     * sets.
     */
    private void playOpening() {
        final FluentSpineStage stage = new FluentSpineStage().withName("cutscene_1");

        final AScene21World.ToolboxStage toolboxStage = new AScene21World.ToolboxStage();

        final FluentSpineStage endingStage = new AScene21World.EndCutsceneStage().withName("cutscene_2");

        startStages(stage, toolboxStage, endingStage);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Here both the region name and the image key are "bg", the one IMAGE entry in this
        // package's AssetInfo.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneBg.setSlotKeyword(4, "idle_4");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_1");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        guardBa = (SpineAnimationEntity3) getEntity("guard_ba_side");
        guardBa.setDefaultSlotKeyword("idle");

        guardSa = (SpineAnimationEntity3) getEntity("guard_sa_side");
        guardSa.setDefaultSlotKeyword("idle");

        appleFairy = (SpineAnimationEntity3) getEntity("apple_fairy");
        appleFairy.setDefaultSlotKeyword("idle");

        // Matches the foreground's slots by the "toolbox_$" pattern. At least one slot must match,
        // because get(0) on an empty list throws IndexOutOfBoundsException.
        List<BoneSlotEntity> boneSlots = sceneFg.findBoneSlots("toolbox_$");
        boneSlots.stream().forEach(entity -> resetSlot(entity));
        firstToolbox = boneSlots.get(0);
        // With four slots found, index 0 becomes the target and indices 1 to 3 become the extras.
        // With a single slot, toolboxItems is empty.
        toolboxItems = boneSlots.subList(1, boneSlots.size());
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Starts three background loops, each keyed in this package's EffectInfo with its own mp3
        // path.
        playEffectNamed("bg_idle_water");
        playEffectNamed("bg_idle_bird");
        playEffectNamed("bg_idle_bird_2");

        // Rewinds the opening cutscene before the stage sequence is started.
        resetAnimation("cutscene_1");
        playOpening();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Configures the find-the-object stage: the target, the extras, the hints, and the actions run
     * on press, success, fail and completion. As an inner class, its actions use the world's
     * yangYang, appleFairy and sceneFg fields.
     */
    private class ToolboxStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Starts the first hint line; the Action that playTalkAudio returns is dropped.
         */
        private void showFirstHint() {
            playTalkAudio(yangYang, "a_scene21_7_yangyang");
        }

        /**
         * Returns the talk Action so the idle supplier in setupStage can hand it out.
         */
        private Action showSecondHint() {
            return playTalkAudio(yangYang, "a_scene21_8_yangyang");
        }

        /**
         * Plays the wood click for any pressed slot; the entity and position arguments are not
         * used.
         */
        private Action playTouchSound(BoneSlotEntity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_wood_5");
                }
            };
        }

        /**
         * This timed action keeps running until the task on the "a_scene21_game1_axe_all" sound
         * calls stop. Meanwhile the foreground switches to its "match" animation.
         */
        private Action onAxeTouched(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    final TimedFunctionAction timedAction = this;

                    // The sound's task holds a reference to the action through timedAction, since
                    // inside the lambda "this" would not mean the action.
                    createSoundNamed("a_scene21_game1_axe_all").setTask(() -> {
                        timedAction.stop();
                    });
                    sceneFg.setAnimation("match");
                }

            };
        }

        /**
         * Speaks a line chosen by the touched slot's tag, then plays that slot's fail animation on
         * the foreground. The action stops when that animation's task runs.
         */
        private Action onToolboxTouched(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The tag is cast to int, so it must hold an Integer. A tag of 2 plays the
                    // wrench line, and any other value plays the scraper line.
                    int toolboxIndex = (int) e.getTag();
                    if (toolboxIndex == 2) {
                        playTalkAudio(yangYang, "a_scene21_game1_wrench_yangyang");
                    } else {
                        playTalkAudio(yangYang, "a_scene21_game1_scraper_yangyang");
                    }

                    final TimedFunctionAction timedAction = this;
                    // For a tag of 3, track 3 plays "toolbox_3_fail", the animation named by the
                    // "spin_10" and "toolbox_2_fail" effects in EffectInfo.
                    sceneFg.setTrackAnimation((int) e.getTag(), "toolbox_" + toolboxIndex + "_fail").setTask(() -> {
                        timedAction.stop();
                    });
                }
            };
        }

        /**
         * Supplied as the completion action; it calls endTitle at once.
         */
        private Action onFinishTouched() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            // Queues the guide for the axe word with the learn-words title, both taken from the
            // word bank.
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.axeObtenoWord,
                    app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            final AScene21World.ToolboxStage stage = this;

            // The first hint starts only from the task on the apple fairy's line, so it follows
            // that line.
            playTalkAudio(appleFairy, "a_scene21_6_applefairy")
                    .setTask(() -> stage.showFirstHint());

            // Hint
            setHintProvider(null);
            // Each call of the supplier builds a fresh second-hint Action.
            setIdleActionSupplier(() -> stage.showSecondHint());
            // firstToolbox is the single entity and toolboxItems are the extras, which pair with
            // the success and fail actions set below.
            setSingleEntity(firstToolbox);
            setExtraEntities(toolboxItems);

            setTouchMode(TouchMode.Click);
            // Every handler builds a new Action per touch from the touched slot.
            setPressAction((entity, position) -> stage.playTouchSound(entity, position));
            setSuccessAction(entity -> stage.onAxeTouched(entity));
            setFailAction((entity) -> stage.onToolboxTouched(entity));
            setCompleteActionSupplier(() -> stage.onFinishTouched());
        }

    }

    /**
     * Closing cutscene stage, named "cutscene_2" by playOpening.
     */
    private class EndCutsceneStage extends FluentSpineStage {

        @Override
        public void prepare() {
            appleFairy.setDefaultSlotKeyword(null);
        }
    }

}
