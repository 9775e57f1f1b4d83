/*
 * Runs a matcha-making scene. onPrepare binds the named Spine entities and wraps the Yang Yang
 * character, then markGameStarted hands nine stages to startStages, listed from an opening
 * cutscene through placing and heating the kettle, two spoonfuls of matcha, pouring water and
 * whisking, to a closing cutscene. Each interactive stage is an inner class configured with method
 * references for hints, presses, matches, wrong answers and releases, and nearly all of them
 * animate the shared desk entity through its bone slots and numbered tracks. Timed actions call
 * stop() from an animation or audio completion task, so a step lasts as long as its clip. The
 * whisking stage shares a flag between its drag handler and a per-frame update listener that
 * scrubs the progress animations.
 */
package com.obmebex.ai.obteno.game.j.scene2a;

import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

/**
 * Game screen.
 */
public class JScene2aWorld extends BaseSceneWorld<JScene2aGame, JScene2aAsset> {

    /**
     * desk is shared by every interactive stage: its bone slots (kettle, button, spoon, mesh,
     * bowl, furnace, tea_scraper and the kettle target) are the draggable items and drop zones,
     * and its tracks carry step animations (track 11 for kettle touch feedback, track 1 for
     * boiling and whisk progress, track 2 for the whisk hint).
     */
    private SpineAnimationEntity3 sceneBg, desk;
    /**
     * Both fairies serve as speakers for playTalkAudio; their slot keywords are set once in
     * onPrepare.
     */
    private SpineAnimationEntity3 teaFairy, szFairy;

    /**
     * Wraps the "yy" Spine entity; its talk(...) returns an Action, which lets it serve directly
     * as a hint, primary or idle action in the stages.
     */
    private YangYangEntity yangYang;

    public JScene2aWorld(JScene2aAsset assets) {
        super(assets);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Every getEntity result here is cast to SpineAnimationEntity3, so each of these names
        // must resolve to a Spine entity or the cast throws ClassCastException.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");

        // Slots 31 to 35 each get an idle keyword; PressButtonStage later clears slot 31 by
        // passing null.
        desk = (SpineAnimationEntity3) getEntity("scene_1");
        desk.setRegion("desk", asset.getTextureRegion("desk"));
        desk.setSlotKeyword(31, "idle_1");
        desk.setSlotKeyword(32, "idle_2");
        desk.setSlotKeyword(33, "idle_3");
        desk.setSlotKeyword(34, "idle_4");
        desk.setSlotKeyword(35, "idle_5");

        teaFairy = (SpineAnimationEntity3) getEntity("tea_fairy");
        teaFairy.setSlotKeyword(0, "idle");
        teaFairy.setSlotKeyword(1, "fly");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // Wrapping must come before replacement: the second getEntity("yy") on the next line is
        // evaluated before replaceEntity runs, so it still returns the raw entity that the wrapper
        // now stands in for.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // The progress entity stays hidden until WhiskMatchaStage's whiskStart shows it.
        getEntity("progress").hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Uses the same name, "cutscene_1", that addStages gives the first stage.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages are created only after the base class has marked the game started, so no stage
        // logic exists before that point.
        addStages();
    }

    private void addStages() {
        // FilterMatchaStage appears twice, with index 1 and 2, so a single class serves both
        // spoonfuls; the last entry is a plain FluentSpineStage named "cutscene_2" with no extra
        // callbacks.
        startStages(
            new CutsceneStage().withName("cutscene_1"),
            new PlaceKettleStage(),
            new PressButtonStage(),
            new HeatWaterStage(),
            new FilterMatchaStage(1),
            new FilterMatchaStage(2),
            new PourWaterStage(),
            new WhiskMatchaStage(),
            new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Attaches callbacks to two audio clips of the opening cutscene: one shows the title, the
     * other ends it.
     */
    private class CutsceneStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // The teafairy clip is registered with false and the yangyang clip with true; the
            // callback shows only the title text.
            putRunnable(
                "audio/j_scene2a_2_teafairy",
                false,
                this::afterTeaFairyAudio
            );

            // endTitle clears the title shown by afterTeaFairyAudio.
            putRunnable(
                "audio/j_scene2a_3_yangyang",
                true,
                this::endCutscene8
            );
        }

        private void afterTeaFairyAudio() {
            showTitleOnly(ObtenoWordBank.culturalFeaturesTitle);
        }

        private void endCutscene8() {
            endTitle();
        }
    }

    /**
     * 放水壶
     */
    private class PlaceKettleStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Chained with setTask onto the tea fairy's talk audio in startLevel, so Yang Yang speaks
         * only once that clip has finished.
         */
        private void yangYangPlaceHint() {
            yangYang.talk("j_scene2a_8_yangyang");
        }

        /**
         * Both arguments are ignored; the hint just replays place_kettle_hint on desk track 11,
         * the same track the touch-down and touch-up feedback use.
         */
        private Action hintKettle(BoneSlotEntity e, BoneSlotEntity t) {
            return desk.setTrackAnimation(11, "place_kettle_hint");
        }

        private Action yangYangKettleHint() {
            return yangYang.talk("j_scene2a_9_yangyang");
        }

        /**
         * Hides hintEntity so the hint graphic does not stay up during the drag, and suspends the
         * kettle's bone slots; touchUpKettle and placeKettleFinish both resume them, keeping the
         * calls paired.
         */
        private Action touchDownKettle(BoneSlotEntity e, Vector2 t) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    hintEntity.hide();
                    e.suspendBoneSlots();
                    desk.setTrackAnimation(11, "place_kettle_touch_down");
                }
            };
        }

        /**
         * The timed action stays open until place_kettle_start completes; the completion task then
         * puts the hint on track 11 and stops the action. The background music starts as soon as
         * execute runs.
         */
        private Action placeKettleStart() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    desk.setAnimation("place_kettle_start").setTask(this::showHint);
                    playMusicNamed("bgm_v1_264");
                }

                private void showHint() {
                    desk.setTrackAnimation(11, "place_kettle_hint");
                    stop();
                }
            };
        }

        /**
         * Resumes the kettle's bone slots, then passes its bone name and current position to
         * applyBoneOffsetByName for place_kettle_finish before that animation plays; the action
         * ends when the animation completes.
         */
        private Action placeKettleFinish(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    desk.applyBoneOffsetByName("place_kettle_finish", e.getBoneName(), 0, e.getPosition());
                    desk.setAnimation("place_kettle_finish").setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Wrong-drop feedback: shake sound, Yang Yang's line, and a RotationWobble on the dragged
         * kettle; the action ends when the wobble's task fires, not when the talk ends.
         */
        private Action wrongPlaceShake(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("shake_4");
                    yangYang.talk("j_scene2a_game1_wrong1_yangyang");
                    RotationWobble.wobble(e).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Release without a match: resumes the bone slots suspended on touch-down and plays
         * place_kettle_touch_up on track 11.
         */
        private Action touchUpKettle(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    desk.setTrackAnimation(11, "place_kettle_touch_up");
                }
            };
        }

        /**
         * The title and the tea fairy's line start with the level; the rest wires the kettle as
         * the only draggable and assigns each interaction phase an action.
         */
        @Override
        public void startLevel() {
            showTitleOnly(ObtenoWordBank.culturalFeaturesTitle);
            playTalkAudio(teaFairy, "j_scene2a_7_teafairy").setTask(this::yangYangPlaceHint);

            setHintAction(this::hintKettle);
            setPrimaryAction(this::yangYangKettleHint);

            BoneSlotEntity kettle = desk.getBoneSlot("kettle");
            BoneSlotEntity target = desk.getBoneSlot("place_kettle_target");

            // SingleMatcher(target) makes place_kettle_target the kettle's one valid destination.
            setSingleEntity(kettle, new PairingStage.SingleMatcher(target));
            setPressAction(this::touchDownKettle);
            setBeginAction(this::placeKettleStart);
            setMatchAction(null);
            setPairAction(this::placeKettleFinish);
            setPairFinishAction(this::wrongPlaceShake);
            setLeaveAction(this::touchUpKettle);
        }
    }

    /**
     * 按下按钮
     */
    private class PressButtonStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Supplied as the idle action, so Yang Yang repeats this line whenever the base stage asks
         * for an idle prompt.
         */
        private Action yangYangButtonHint() {
            return yangYang.talk("j_scene2a_9b_yangyang");
        }

        /**
         * Only plays the button sound; entity and touch position are ignored.
         */
        private Action touchButton(BoneSlotEntity e, Vector2 t) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("button");
                }
            };
        }

        /**
         * After press_button_start completes, press_button_hint_idle is set to loop and the action
         * stops at once, so the loop keeps running on the desk until a later setAnimation call
         * such as press_button_finish.
         */
        private Action pressButtonStart() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    desk.setAnimation("press_button_start").setTask(this::startHintIdle);
                }

                private void startHintIdle() {
                    desk.setAnimation("press_button_hint_idle").loop();
                    stop();
                }
            };
        }

        /**
         * Clears the keyword that onPrepare put on desk slot 31.
         */
        private Action buttonFound(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    desk.setSlotKeyword(31, null);
                    desk.getTrack(31);
                }
            };
        }

        /**
         * Returns the desk animation action itself, so the stage's completion waits on
         * press_button_finish.
         */
        private Action pressButtonFinish() {
            return desk.setAnimation("press_button_finish");
        }

        /**
         * Yang Yang's opening line starts immediately rather than being chained to a fairy clip as
         * in the kettle stages.
         */
        @Override
        public void setupStage() {
            yangYang.talk("j_scene2a_9a_yangyang");

            setIdleActionSupplier(this::yangYangButtonHint);
            setSingleEntity(desk.getBoneSlot("button"));
            setPressAction(this::touchButton);
            setStartActionSupplier(this::pressButtonStart);
            setSuccessAction(this::buttonFound);
            setCompleteActionSupplier(this::pressButtonFinish);
        }
    }

    /**
     * 烧水
     */
    private class HeatWaterStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Reuses place_kettle_hint on track 11 as the kettle hint for this step too.
         */
        private Action hintKettle(BoneSlotEntity e, BoneSlotEntity t) {
            return desk.setTrackAnimation(11, "place_kettle_hint");
        }

        private Action yangYangHeatHint() {
            return yangYang.talk("j_scene2a_11_yangyang");

        }

        /**
         * Same as PlaceKettleStage's touch-down except that hintEntity is not hidden.
         */
        private Action touchDownKettle(BoneSlotEntity e, Vector2 t) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.suspendBoneSlots();
                    desk.setTrackAnimation(11, "place_kettle_touch_down");
                }
            };
        }

        /**
         * Ends when heat_water_start completes.
         */
        private Action heatWaterStart() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    desk.setAnimation("heat_water_start").setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * After the kettle is offset onto the furnace and heat_water_finish completes, boilWater
         * starts the boiling animation and the fairy dialogue.
         */
        private Action heatWaterFinish(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    desk.applyBoneOffsetByName("heat_water_finish", e.getBoneName(), 0, e.getPosition());
                    desk.setAnimation("heat_water_finish").setTask(this::boilWater);
                }

                // Two chains start together: sz fairy's line followed by the tea fairy's line, and
                // boil_water on track 1 after a 1.5 s start delay. Only the audio chain calls
                // stop(), so the action ends after both lines, regardless of the boil animation.
                private void boilWater() {
                    playTalkAudio(szFairy, "j_scene2a_game3_right1_z").setTask(this::afterTeaFairy);

                    desk.setTrackAnimation(1, "boil_water").setStartDelay(1.5f).setTask(this::boilIdle);
                }

                // Loops boil_water_idle on track 1; nothing in this stage stops it, so it keeps
                // playing into PourWaterStage.
                private void boilIdle() {
                    desk.setTrackAnimation(1, "boil_water_idle").loop();
                }

                private void afterTeaFairy() {
                    playTalkAudio(teaFairy, "j_scene2a_12_teafairy").setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Same shake-and-wobble feedback as PlaceKettleStage, with this step's line; ends when the
         * wobble finishes.
         */
        private Action wrongHeatShake(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("shake_4");
                    yangYang.talk("j_scene2a_game3_wrong1_yangyang");
                    RotationWobble.wobble(e).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Resumes the kettle's bone slots and plays the touch-up animation on track 11.
         */
        private Action touchUpKettle(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    desk.setTrackAnimation(11, "place_kettle_touch_up");
                }
            };
        }

        /**
         * The tea fairy's line is not chained to anything, so the hint and primary actions are
         * wired while it plays.
         */
        @Override
        public void startLevel() {
            playTalkAudio(teaFairy, "j_scene2a_10_teafairy");

            setHintAction(this::hintKettle);
            setPrimaryAction(this::yangYangHeatHint);

            BoneSlotEntity kettle = desk.getBoneSlot("kettle");
            BoneSlotEntity furnace = desk.getBoneSlot("furnace");

            setSingleEntity(kettle, new PairingStage.SingleMatcher(furnace));
            setPressAction(this::touchDownKettle);
            setBeginAction(this::heatWaterStart);
            setMatchAction(null);
            setPairAction(this::heatWaterFinish);
            setPairFinishAction(this::wrongHeatShake);
            setLeaveAction(this::touchUpKettle);
        }
    }

    /**
     * 滤茶
     */
    private class FilterMatchaStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * 1 or 2 (from addStages). It decides whether the start animation and the fairy intro
         * play, which match animation runs, and whether sz fairy speaks afterwards.
         */
        private final int index;

        private FilterMatchaStage(int i) {
            index = i;
        }

        /**
         * Chained after the tea fairy's intro, which only the index 1 stage plays.
         */
        private void yangYangMatchaHint() {
            yangYang.talk("j_scene2a_14_yangyang");

        }

        private Action yangYangFilterHint() {
            return yangYang.talk("j_scene2a_15_yangyang");

        }

        /**
         * Suspends the spoon's bone slots for the drag; releaseSpoon and matchFilter resume them.
         */
        private Action touchDownSpoon(BoneSlotEntity e, Vector2 t) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.suspendBoneSlots();
                    createSoundNamed("touch_down_wood_5");
                }
            };
        }

        /**
         * Index 1 plays filter_matcha_start and ends with it; index 2 stops immediately, so the
         * second spoonful begins from the desk pose the first one left.
         */
        private Action filterStart() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (index == 1) {
                        desk.setAnimation("filter_matcha_start").setTask(this::stopSelf);
                    } else {
                        stop();
                    }
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * The animation name is built from the index, e.g. index 2 gives "filter_matcha_match_2";
         * the spoon's offset is applied to that same animation before it plays.
         */
        private Action matchFilter(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    String keyword = "filter_matcha_match_" + index;
                    desk.applyBoneOffsetByName(keyword, e.getBoneName(), 0, e.getPosition());
                    desk.setAnimation(keyword).setTask(this::afterMatch);
                }

                // Index 1 ends as soon as the match animation completes; index 2 waits for sz
                // fairy's line before stopping.
                private void afterMatch() {
                    if (index == 1) {
                        stop();
                    } else {
                        playTalkAudio(szFairy, "j_scene2a_game4_right1_z").setTask(this::stopSelf);
                    }
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Instant wrong-answer feedback (line plus sound) without the wobble the kettle stages
         * use.
         */
        private Action wrongFilterAnswer(BoneSlotEntity e, BoneSlotEntity t) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    yangYang.talk("j_scene2a_game4_wrong1_yangyang");
                    createSoundNamed("wrong_answer_5");
                }
            };
        }

        /**
         * Resumes the spoon's bone slots when it is released without a match.
         */
        private Action releaseSpoon(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                }
            };
        }

        /**
         * No hint action is set in this stage; only the primary Yang Yang line prompts the player.
         */
        @Override
        public void startLevel() {
            if (index == 1) {
                playTalkAudio(teaFairy, "j_scene2a_13_teafairy").setTask(this::yangYangMatchaHint);
            }


            setPrimaryAction(this::yangYangFilterHint);

            BoneSlotEntity spoon = desk.getBoneSlot("spoon");
            BoneSlotEntity mesh = desk.getBoneSlot("mesh");

            setSingleEntity(spoon, new PairingStage.SingleMatcher(mesh));
            setPressAction(this::touchDownSpoon);
            setBeginAction(this::filterStart);
            setMatchAction(null);
            setPairAction(this::matchFilter);
            setPairFinishAction(this::wrongFilterAnswer);
            setLeaveAction(this::releaseSpoon);
        }
    }

    /**
     * 倒水
     */
    private class PourWaterStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Kettle hint again, on track 11.
         */
        private Action hintKettle(BoneSlotEntity e, BoneSlotEntity t) {
            return desk.setTrackAnimation(11, "place_kettle_hint");
        }

        private Action yangYangPourHint() {
            return yangYang.talk("j_scene2a_19_yangyang");

        }

        /**
         * Suspends the kettle's slots, checks whether tracks 1 and 11 still hold entries (track 1
         * may still be looping boil_water_idle from HeatWaterStage), then plays the touch-down
         * sound.
         */
        private Action touchDownKettle(BoneSlotEntity e, Vector2 t) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.suspendBoneSlots();
                    if (desk.getCurrentEntry(1) != null) {
                        desk.getTrack(1);
                    }
                    if (desk.getCurrentEntry(11) != null) {
                        desk.getTrack(11);
                    }

                    createSoundNamed("place_kettle_touch_down_1");
                }
            };
        }

        /**
         * Offsets the kettle onto the bowl pose of pour_water_finish and ends when that animation
         * completes.
         */
        private Action pourWaterFinish(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    desk.applyBoneOffsetByName("pour_water_finish", e.getBoneName(), 0, e.getPosition());
                    desk.setAnimation("pour_water_finish").setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Shake-and-wobble feedback with this step's line; ends when the wobble finishes.
         */
        private Action wrongPourShake(BoneSlotEntity e, BoneSlotEntity t) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("shake_4");
                    yangYang.talk("j_scene2a_game5_wrong1_yangyang");
                    RotationWobble.wobble(e).setTask(this::stopSelf);
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Resumes the kettle's slots and signals the release with a sound instead of a track
         * animation.
         */
        private Action touchUpKettle(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                    createSoundNamed("place_kettle_touch_up");
                }
            };
        }

        /**
         * Unlike the other kettle stages, no begin action is set here.
         */
        @Override
        public void startLevel() {
            playTalkAudio(teaFairy, "j_scene2a_18_teafairy");

            setHintAction(this::hintKettle);
            setPrimaryAction(this::yangYangPourHint);

            BoneSlotEntity kettle = desk.getBoneSlot("kettle");
            BoneSlotEntity bowl = desk.getBoneSlot("bowl");
            setSingleEntity(kettle, new PairingStage.SingleMatcher(bowl));
            setPressAction(this::touchDownKettle);
            setMatchAction(null);
            setPairAction(this::pourWaterFinish);
            setPairFinishAction(this::wrongPourShake);
            setLeaveAction(this::touchUpKettle);
        }
    }

    /**
     * 抹茶
     */
    private class WhiskMatchaStage extends EntityStage<BoneSlotEntity> {
        /**
         * scraper is the tea_scraper slot, and whisking is set by the drag handler on each move;
         * updateWhisk consumes it and clears it on every frame.
         */
        private BoneSlotEntity scraper;
        private boolean whisking;

        /**
         * Returns the hint swipe over 1 s.
         */
        private void slideBack(Vector2 from, Vector2 to) {
            swipeTimed(from, to, 1f);
        }

        /**
         * Swipes forward over 1 s and schedules the return 1 s later, so the return starts when
         * the forward swipe ends and a full hint takes 2 s.
         */
        private void slideAndRepeat(Vector2 from, Vector2 to) {
            swipeTimed(from, to, 1f);
            delayRun(() -> slideBack(to, from), 1f);
        }

        /**
         * Hint plays whisk_matcha_hint on desk track 2; the target argument is ignored.
         */
        private Action whiskHintAction(BoneSlotEntity t) {
            return desk.setTrackAnimation(2, "whisk_matcha_hint");
        }

        private Action yangYangWhiskAction() {
            return yangYang.talk("j_scene2a_21_yangyang");

        }

        /**
         * Runs every frame but only advances after a drag move. It reads desk.getTrackSpeed(1),
         * adds delta, and compares the sum with desk.getTrackPosition(1). Below it, desk track 1
         * and tea track 0 are both set to the sum (e.g. 0.5 + 0.016 gives 0.516); at or above it,
         * each track is pinned to its own getTrackPosition value and placeEntity(scraper) runs.
         */
        private void updateWhisk(SpineAnimationEntity3 tea, GameWorld world, float delta) {
            if (whisking) {

                float whiskPosition = desk.getTrackSpeed(1);
                whiskPosition += delta;

                if (whiskPosition >= desk.getTrackPosition(1)) {
                    desk.setTrackTime(1, desk.getTrackPosition(1));
                    tea.setTrackTime(0, tea.getTrackPosition(0));
                    placeEntity(scraper);
                } else {
                    desk.setTrackTime(1, whiskPosition);
                    tea.setTrackTime(0, whiskPosition);
                }

                // Resetting every frame means progress only advances on frames that follow a drag
                // move; holding the scraper still stops it.
                whisking = false;
            }
        }

        /**
         * Touch-down sound only; the entity and position are ignored.
         */
        private Action touchDownSound(BoneSlotEntity e, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                }
            };
        }

        /**
         * Two independent chains run: the desk's whisk_matcha_start, whose callback puts the hint
         * on track 2, and the tea entity, shown and given "in", whose callback switches it to
         * "progress" with slot 1 keyed "idle". Both callbacks call setDelay(0.5f) on this action.
         */
        private Action whiskStart(SpineAnimationEntity3 tea) {
            return new TimedFunctionAction() {


                @Override
                public void execute() {
                    desk.setAnimation("whisk_matcha_start").setTask(this::endWhiskHint);
                    tea.show();
                    tea.setAnimation("in").setTask(() -> this.startWhiskIdle(tea));
                }

                private void endWhiskHint() {
                    desk.setTrackAnimation(2, "whisk_matcha_hint");
                    setDelay(0.5f);
                }

                private void startWhiskIdle(SpineAnimationEntity3 tea) {
                    tea.setAnimationName("progress");
                    tea.setSlotKeyword(1, "idle");
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Stops every running Audio action, including the looping whisk sound, plays the offset
         * finish animation, resets track 1, and clears the update listeners so updateWhisk no
         * longer writes track times.
         */
        private Action whiskFinish(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    desk.applyBoneOffsetByName("whisk_matcha_finish", e.getBoneName(), 0, e.getPosition());
                    desk.setAnimation("whisk_matcha_finish").setTask(this::stopSelf);
                    desk.resetTrack(1);
                    clearUpdateListeners();
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * s is the tea entity: its "out" animation ends the action, while a 3 s fade-out and
         * endTitle (closing the title shown since the first stages) start at once.
         */
        private Action whiskOut(SpineAnimationEntity3 s) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    s.setAnimation("out").setTask(this::stopSelf);
                    fadeOut(3f);
                    endTitle();
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        /**
         * Sets up the single scraper entity, a progress animation on track 1, the per-frame
         * scrubber and a constrained slide handler.
         */
        @Override
        public void defineActions() {
            playTalkAudio(teaFairy, "j_scene2a_20_teafairy");

            setHintFactory(this::whiskHintAction);
            setPreAction(this::yangYangWhiskAction);
            setEntity(scraper = desk.getBoneSlot("tea_scraper"));

            // The entity onPrepare hid; whiskStart shows it.
            final SpineAnimationEntity3 tea = (SpineAnimationEntity3) getEntity("progress");
            // An ellipse centred 71.5 right of and 30 below the world centre, 100 wide and 40
            // high; for a 1280 by 720 world that is centre (711.5, 330), spanning x 661.5 to 761.5
            // and y 310 to 350.
            final Ellipse r = new Ellipse(new Vector2(getWorldWidth() / 2f + 71.5f, getWorldHeight() / 2f - 30), 100, 40);

            // Queued on track 1, which updateWhisk then scrubs by setting its time directly.
            desk.queueAnimation(1, "whisk_matcha_progress");
            // The listener closes over tea, so updateWhisk always drives the same progress entity.
            addUpdateListener((world, delta) -> updateWhisk(tea, world, delta));
            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float vx, float vy,
                                       float px, float py) {
                    // The base handler moves the entity first; the clamp below then pulls it back
                    // if it left the ellipse.
                    super.onDragMove(entity, x, y, vx, vy, px, py);

                    // 刮板限制在椭圆范围内
                    if (!r.contains(entity.getX(), entity.getY())) {
                        // A position outside the ellipse is replaced by the nearest point on it,
                        // so the scraper slides along the rim instead of stopping.
                        entity.setPosition(ShapeUtils.nearestPointOnEllipse(new Vector2(entity.getX(), entity.getY()), r));
                    }
                    whisking = true;

                    // The sound is created only when no sound of that name exists, so repeated
                    // moves do not stack copies.
                    if (findSoundByName("whisk_matcha_progress") == null) {
                        createSoundNamed("whisk_matcha_progress");
                    }
                    // whisk_matcha_idle starts only when desk track 0 is empty, so it is not
                    // restarted on every move.
                    if (desk.getCurrentEntry(0) == null) {
                        desk.setAnimation("whisk_matcha_idle");
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float vx, float vy,
                                      float px, float py) {
                    // Ending the drag clears the flag at once and stops the whisk sound, so
                    // progress and sound both pause until the next drag.
                    super.onDragEnd(entity, x, y, vx, vy, px, py);
                    whisking = false;
                    stopSoundNamed("whisk_matcha_progress");
                }

            });
            setDragAction(this::touchDownSound);
            setStartAction(() -> this.whiskStart(tea));
            setCorrectAction(this::whiskFinish);
            setCompleteAction(() -> this.whiskOut(tea));
        }

        // 提示刮板来回滑动
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled; the sleeps block the calling thread,
            // which is why the method declares throws Exception.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Until the stage is finished, posts a slide hint to the worker every 500 ms, skipping
            // rounds while input is disabled. Each hint moves the scraper from its centre to the
            // add(-30f, 0f) point over 1 s, then back over the next 1 s.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Vector2 vector2 = scraper.getCenter();
                    Vector2 v = scraper.getCenter().add(-30f, 0f);
                    // The slide runs on Plugins.threadExecutor rather than inline, so this loop
                    // keeps its 500 ms rhythm while the 2 s hints play.
                    Plugins.threadExecutor.post(() -> slideAndRepeat(vector2, v));
                }

                Thread.sleep(500);
            }
        }
    }

}
