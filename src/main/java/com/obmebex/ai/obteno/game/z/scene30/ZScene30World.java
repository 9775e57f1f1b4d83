/*
 * Sets up and runs a sequence of Spine cutscenes and four mini-games across scene entities that
 * are shared by all the inner stage classes. onPrepare looks up every scene entity into fields and
 * gives each question and button slot of scene_4 a random letter in ViewState.VALUE; start then
 * launches the stage list built in playCutscenes. The stages are a single-target tap stage on
 * scene_1, a side-scrolling run on scene_3 steered by press and release, a horizontal
 * drag-to-match stage on scene_4, and a five-object tap stage on scene_1. The stages read fields
 * filled in onPrepare, so onPrepare has to run before start.
 */
package com.obmebex.ai.obteno.game.z.scene30;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class ZScene30World extends BaseSceneWorld<ZScene30Game, ZScene30Asset> {
    /**
     * Horizontal and vertical run speeds in world units per second, since updateFrame multiplies
     * them by the frame delta; at a delta of 1/60 s the runner advances 240 / 60 = 4 units on each
     * axis.
     */
    private static final float DEFAULT_OFFSET_X = 240f;
    private static final float DEFAULT_OFFSET_Y = 240f;
    /**
     * The scene fields are null until onPrepare assigns them, and every stage class below
     * dereferences them.
     */
    private SpineAnimationEntity3 sceneOne;
    private SpineAnimationEntity3 sceneTwo;
    private SpineAnimationEntity3 sceneThree;
    private SpineAnimationEntity3 sceneFour;
    private SpineAnimationEntity3 fairyBz;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    /**
     * Filled from scene_4 bone slots in onPrepare; each question and button gets a letter in
     * ViewState.VALUE, and buttons also carry a ViewState.FLAG that is true only while the button
     * sits on the question with the same letter.
     */
    private List<BoneSlotEntity> questions;
    private List<BoneSlotEntity> buttons;

    public ZScene30World(ZScene30Asset asset) {
        super(asset);
    }

    /**
     * Resolves each scene entity, swaps in its textures, and randomizes the letters of the drag
     * stage before any stage starts.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
        this.sceneOne.setRegion("sky", asset.getTextureRegion("scene_1_sky"));

        this.sceneOne.setSlotKeyword(0, "idle");

        this.sceneOne.setSlotKeyword(11, "idle_1");
        this.sceneOne.setSlotKeyword(12, "idle_2");

        this.sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
        this.sceneTwo.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        this.sceneThree = (SpineAnimationEntity3) getEntity("scene_3");
        // All seven bg_1_ slots get the same scene_3_bg_1 region, and the six bg_2_ slots below
        // all share scene_3_bg_2.
        for(int i = 1; i <= 7; ++i) {
            this.sceneThree.setRegion("bg_1_" + i, asset.getTextureRegion("scene_3_bg_1"));
        }

        for(int i = 1; i <= 6; ++i) {
            this.sceneThree.setRegion("bg_2_" + i, asset.getTextureRegion("scene_3_bg_2"));
        }

        this.sceneFour = (SpineAnimationEntity3) getEntity("scene_4");
        this.sceneFour.setRegion("bg", asset.getTextureRegion("scene_4_bg"));

        this.fairyBz = (SpineAnimationEntity3) getEntity("fairy_bz");
        this.fairyBz.setSlotKeyword(0, "idle");

        this.szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.szFairy.setSlotKeyword(0, "idle");
        this.szFairy.setSlotKeyword(1, "site_star");

        // The raw yy entity is wrapped, and replaceEntity puts the wrapper where the raw entity
        // was in the world; the stages reach it through getSceneYangYang.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(getEntity("yy"), this.yangYang);

        // The "$" patterns gather the numbered question_ and btn_ slots; the loop below reads
        // indices 0 to 2 of both lists, so each must hold at least three slots.
        this.questions = this.sceneFour.findBoneSlots("question_$");
        this.buttons = this.sceneFour.findBoneSlots("btn_$");

        List<String> names = ImmutableListFactory.unmodifiableListOf(new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
                "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"});
        // Three letters are drawn from the 26-letter list through ListUtils.sampleIntoArray; the
        // loop reads exactly indices 0 to 2 of the result.
        List<String> chosen = ListUtils.sampleIntoArray(names, 3, new String[]{"z"});

        // Question i and button i get the same letter, so each question has exactly one button
        // with a matching VALUE; if chosen holds "c" at i, the question attachment becomes
        // "question_c" and the button attachments "btn_color_c" and "btn_groove_c".
        for (int i = 0; i < 3; i++) {
            String name = chosen.get(i);

            BoneSlotEntity question = this.questions.get(i);
            question.put(ViewState.VALUE, name);
            this.sceneFour.setAttachment(question.getSlotName() + "_att", "question_" + chosen.get(i));

            BoneSlotEntity button = this.buttons.get(i);
            button.put(ViewState.VALUE, name);
            // Every button starts unflagged, so allFlagged is false until each button has been
            // dropped on its own question.
            button.put(ViewState.FLAG, false);
            this.sceneFour.setAttachment(button.getSlotName() + "_color", "btn_color_" + chosen.get(i));
            this.sceneFour.setAttachment(button.getSlotName() + "_groove", "btn_groove_" + chosen.get(i));
        }

        // Only the questions are shuffled, so the on-screen order of questions no longer lines up
        // with the buttons; matching goes by VALUE, never by list position.
        EntityLayoutUtil.shufflePositions(this.questions);

        getEntity("cover").setZOrder(10);
        getEntity("bubble_1").hide();
        getEntity("cutscene_hint").hide();

        getEntity("word_card_zigzag").setZOrder(2);
        getEntity("word_card_zigzag").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets cutscene_1 and starts the forest background sound before the stage chain runs;
     * SceneTwoCutscene later stops this sound by name and SceneThreeCutscene creates it again.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // 音效播放
        createAudio("bg_idle_forest_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * First game: only the zorilla_control slot of scene_1 counts as the answer. A success plays a
     * voice line and the "match" animation at the same time; completion adds the slot back to the
     * world and ends the title.
     */
    private class ZorillaMatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            // 播放音效
            getSceneYangYang().talk("z_scene30_4_yangyang");

            // The idle supplier builds a fresh YangYang prompt each time the stage asks for one.
            setIdleActionSupplier(this::createStartAction);

            BoneSlotEntity item = ZScene30World.this.sceneOne.getBoneSlot("zorilla_control");
            setSingleEntity(item);

            setSuccessAction(this::createMatchAction);
            setCompleteActionSupplier(() -> createSelectAction(item));
        }

        /**
         * 创建选择前动画
         *
         * @return Action
         */
        private Action createStartAction() {
            return getSceneYangYang().talk("z_scene30_5_yangyang");
        }

        /**
         * 选中某个正确物体动画
         *
         * @param slot BoneSlotEntity
         * @return Action
         */
        private Action createMatchAction(BoneSlotEntity slot) {
            // The voice line and the match animation start together; each one's completion task
            // calls setDelay(0.5F) on this action.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 正确语音
                    playTalkAudio(ZScene30World.this.sceneOne, "z_scene30_game1_zorilla").setTask(this::onMatchDone);
                    // 正确动画
                    ZScene30World.this.sceneOne.setAnimation("match").setTask(this::onSelectDone);
                }

                private void onMatchDone() {
                    setDelay(0.5F);
                }

                private void onSelectDone() {
                    setDelay(0.5F);
                }
            };
        }

        /**
         * 创建完成后的动作
         *
         * @param slot BoneSlotEntity
         * @return Action
         */
        private Action createSelectAction(BoneSlotEntity slot) {
            // Instead of stopping at once, the completion action waits one second through delayRun
            // before calling stop.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ZScene30World.this.addEntity(slot);
                    endTitle();
                    delayRun(this::onDelayDone, 1f);
                }

                private void onDelayDone() {
                    stop();
                }
            };
        }
    }

    /**
     * Reacts to two named events inside the cutscene_2 animation: one stops the forest background,
     * the other schedules the word and title guide. When the cutscene finishes it adds the scene_2
     * entities and the scene_3 cutscene entities.
     */
    private class SceneTwoCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_sfx_volume_down", true, this::playForestBg);
            putRunnable("trigger_show_game_title", true, this::showGameTitle);
            setFinishActionSupplier(this::createSceneTwoTransition);
        }

        private void playForestBg() {
            stopSoundNamed("bg_idle_forest_1");
        }

        private void showGameTitle() {
            scheduleGuideSequence(ObtenoWordBank.zigzagObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
        }

        private Action createSceneTwoTransition() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                addEntities(getEntity("scene_2"), getEntity("scene_2_fg"), getEntity("cutscene_scene_3"),getEntity("cutscene_hint"));
                }
            };
        }
    }

    /**
     * Third game: the buttons slide only sideways inside a fixed band, and dropping one over a
     * question snaps it to that question's x and records in FLAG whether the letters match. When
     * every button is flagged, the trigger calls placeEntity on each button.
     */
    private class DragMatchStage extends EntityStage<BoneSlotEntity> {

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.letterCaseTitle);
            playTalkAudio(szFairy, "z_scene30_17_z");
            setHintFactory(this::createSnapAction);
            setPreAction(this::createHintAction);
            setEntityList(buttons);

            // The band is 807 units wide and centred on the world; for a world 1920 wide, x stays
            // between 556.5 and 1363.5.
            float sliderMinX = getWorldWidth() / 2.0f - 403.5f;
            float sliderMaxX = getWorldWidth() / 2.0f + 403.5f;

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float pressedX, float pressedY, float lastX, float lastY) {
                    // The base handler gets 0 in place of lastY; the clamp afterwards pulls x back
                    // into the band whatever the base handler did.
                    super.onDragMove(entity, x, y, pressedX, pressedY, lastX, 0);
                    entity.setX(MathUtils.clamp(entity.getX(), sliderMinX, sliderMaxX));
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float pressedX, float pressedY, float lastX, float lastY) {
                    super.onDragEnd(entity, x, y, pressedX, pressedY, lastX, 0);
                    // 检查碰撞
                    questions.stream().filter(q -> coversPosition(entity, q)).findAny()
                            .ifPresentOrElse(q -> snapAndCheck(entity, q), () -> clearFlag(entity));

                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // Pressing a button always clears its flag, so lifting a correctly placed
                    // button undoes that match until it is dropped again.
                    entity.put(ViewState.FLAG, false);
                    createSoundNamed("click");
                }

                private boolean coversPosition(BoneSlotEntity q, BoneSlotEntity entity) {
                    return entity.containsVector(q.getPosition());
                }

                // The button is enabled for the 0.1 s snap tween and then disabled in checkMatch
                // whatever the result; for example, button "c" dropped on question "c" gets FLAG
                // true, and dropped on question "k" it gets false.
                private void snapAndCheck(BoneSlotEntity entity, BoneSlotEntity entities) {
                    String answer = entities.get(ViewState.VALUE);
                    String value = entity.get(ViewState.VALUE);
                    entity.enable();
                    entity.tweenX(entities.getX(), 0.1f).setTask(() -> checkMatch(entity, answer, value));
                }

                private void checkMatch(BoneSlotEntity entity, String answer, String value) {
                    entity.disable();
                    if (answer.equals(value)) {
                        entity.put(ViewState.FLAG, true);
                    } else {
                        entity.put(ViewState.FLAG, false);
                    }
                }

                private void clearFlag(BoneSlotEntity entity) {
                    entity.put(ViewState.FLAG, false);
                }
            });

            addTriggerIf(this::allFlagged, this::resetAllEntities);

            setCompleteAction(this::createFinishAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // The polling loop waits for the world to be enabled, then checks every 50 ms. Entity
            // work is posted to Plugins.threadExecutor rather than run on this background thread.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::matchPendingEntities);
                }
                Thread.sleep(50);
            }
        }

        /**
         * 将剩余error=false的button的value与question匹配
         */
        private void matchPendingEntities() {
            // Only buttons that are still enabled and unflagged are moved; each is swiped to the
            // question with its own letter. Because autoPlay posts this every 50 ms, it keeps
            // running until the stage finishes.
            for (BoneSlotEntity button : buttons) {
                // The cast unboxes FLAG, which onPrepare set to false for every button, so the
                // value is never missing here.
                if (button.isEnabled() && !(Boolean) button.get(ViewState.FLAG)) {
                    for (BoneSlotEntity question : questions) {
                        if (question.get(ViewState.VALUE).equals(button.get(ViewState.VALUE))) {
                            world3.swipeEntities(button, question);
                        }
                    }
                }
            }
        }

        /**
         * The entity argument is not used; after a two-second delay the hint is chosen by
         * snapToMatch.
         */
        private Action createSnapAction(BoneSlotEntity entity) {
            return ZScene30World.this.delayRun(this::snapToMatch, 2.0f);
        }

        /**
         * Walks the buttons in list order and hints only the first one not yet inside its matching
         * question; the drag target keeps the button's own y because buttons move only sideways.
         */
        private void snapToMatch() {
            // 提示第一个还没放对的button应拖到的位置
            for (BoneSlotEntity button : buttons) {
                BoneSlotEntity question = questions.stream().filter(q -> sameValue(button, q)).findFirst().orElse(null);
                // question is null only when no question carries this button's letter, and such a
                // button is skipped.
                if (question != null && !question.containsVector(button.getPosition())) {
                    hintEntity.playDrag(button.getPosition(), new Vector2(question.getX(), button.getY()));
                    break;
                }
            }
        }

        private static boolean sameValue(BoneSlotEntity button, BoneSlotEntity question) {
            return question.get(ViewState.VALUE).equals(button.get(ViewState.VALUE));
        }

        private Action createHintAction() {
            return playTalkAudio(ZScene30World.this.szFairy, "z_scene30_18_z");
        }

        private void resetAllEntities() {
            for (BoneSlotEntity btn : buttons) {
                placeEntity(btn);
            }
        }

        /**
         * True only when every button's FLAG is true, which is what fires resetAllEntities.
         */
        private boolean allFlagged() {
            return buttons.stream().allMatch(DragMatchStage::isFlagged);
        }

        private static boolean isFlagged(BoneSlotEntity button) {
            return button.get(ViewState.FLAG);
        }

        /**
         * Plays scene_4's "finish" animation and stops when it ends, adding the question and
         * button slots back to the world and ending the title meanwhile.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ZScene30World.this.sceneFour.setAnimation("finish").setTask(this::onAnimationDone);
                    addEntityList(questions);
                    addEntityList(buttons);
                    endTitle();
                }

                private void onAnimationDone() {
                    stop();
                }
            };
        }
    }

    /**
     * Second game: the szFairy control bone moves right at speedX every frame, and holding a press
     * on scene_3 flips speedY to negative until release. Floors and ceilings stop vertical motion,
     * while slopes, spikes and gears restart the run. Each change of direction or landing starts a
     * new line segment, so the segments form the trail of the path. The run finishes once the
     * control bone passes a fixed x.
     */
    private class RunnerGameplay extends AutoPlayStage {
        private SpineAnimationEntity3 runner;
        /**
         * Every line segment spawned during the current attempt, kept so resetRun and onFinish can
         * remove the whole trail at once.
         */
        private List<SpineAnimationEntity3> trailEntities;
        /**
         * Reset at the start of each frame and set by the floor and ceiling handlers; when true,
         * updateFrame spawns a new trail segment.
         */
        private boolean hitSomething;
        /**
         * Kept so a new zigzag voice effect starts only when the previous one is absent or has
         * finished.
         */
        private AudioGroup soundEffect;
        private ManagedSound gearLoop;
        private OrthographicCamera camera;
        private Bone controlBone;
        private Bone bottomCheckBone;
        private Bone upCheckBone;
        private Bone rightCheckBone;
        private Bone posLineBone;
        private List<BoneSlotEntity> spikes;
        private List<BoneSlotEntity> gears;
        private List<BoneSlotEntity> floors;
        private List<BoneSlotEntity> ceilings;
        private List<BoneSlotEntity> slopes;
        private float speedX;
        private float speedY;
        private SpineAssets3 skeletonData;

        @Override
        public void buildActions() {
            setExitAction(this::createIntroAction);

            this.camera = getCamera();
            szFairy.setZOrder(1);

            this.controlBone = szFairy.findBone("control");
            this.bottomCheckBone = szFairy.findBone("check_bottom");
            this.upCheckBone = szFairy.findBone("check_up");
            this.rightCheckBone = szFairy.findBone("check_right");
            this.posLineBone = szFairy.findBone("pos_line");

            this.spikes = ZScene30World.this.sceneThree.findBoneSlots("spike_$");

            this.gears = new ArrayList<>();
            for (int i = 1; i <= 4; ++i) {
                BoneSlotEntity entity = sceneThree.getBoneSlot("gear_1_" + i);
                // Hit areas are circles of radius 30 around the small gears and 55 around the
                // large ones; the small gears turn -360 degrees and the large ones +360 degrees
                // every two seconds, endlessly.
                entity.setAreaShape(new Circle(entity.getPosition(), 30f));
                gears.add(entity);
                entity.tweenRotation(-360f, 2f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).repeatForever();
            }
            for (int i = 1; i <= 2; ++i) {
                BoneSlotEntity entity = sceneThree.getBoneSlot("gear_2_" + i);
                entity.setAreaShape(new Circle(entity.getPosition(), 55f));
                gears.add(entity);
                entity.tweenRotation(360f, 2f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).repeatForever();
            }

            this.floors = ZScene30World.this.sceneThree.findBoneSlots("floor_$");
            this.ceilings = ZScene30World.this.sceneThree.findBoneSlots("ceiling_$");
            this.slopes = ZScene30World.this.sceneThree.findBoneSlots("slope_$");

            this.skeletonData = world3.getAsset().getSpine3("line");
            for (Texture texture : this.skeletonData.getAtlas().getTextures()) {
                // Nearest filtering is set on every texture of the line atlas before any segment
                // is created from it.
                texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
            }

            this.trailEntities = new ArrayList<>();
            spawnRunner();

            // Both speeds start positive, so a run begins in the floor branch of updateFrame until
            // the first press.
            this.speedX = DEFAULT_OFFSET_X;
            this.speedY = DEFAULT_OFFSET_Y;

            this.gearLoop = getMediaByName("gear_idle");
            this.gearLoop.setLooping(true);

            addUpdateListener(this::updateFrame);
            // The touch shape is set to the scene's whole shape bounds, so a press anywhere on
            // scene_3 steers.
            ZScene30World.this.sceneThree.setShape(ZScene30World.this.sceneThree.getShapeBounds());
            ZScene30World.this.sceneThree.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // While held, speedY is negative and updateFrame tests ceilings; on release it
                    // turns positive and floors are tested. Each press and each release starts a
                    // new segment.
                    speedY = -DEFAULT_OFFSET_Y;
                    spawnRunner();
                    if (soundEffect == null || !soundEffect.isRunning()) {
                        soundEffect = playEffectNamed("zigzag_en_$");
                    }
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_30", "touch_down_31", "touch_down_32"}));
                }

                @Override
                public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                    speedY = DEFAULT_OFFSET_Y;
                    spawnRunner();
                }
            });
        }

        /**
         * Each segment starts at pos_line with its end bone on the same point; updateFrame then
         * keeps pinning only the newest segment's end to pos_line as the runner moves.
         */
        private void spawnRunner() {
            this.runner = new SpineAnimationEntity3(this.skeletonData);
            this.runner.setX(this.posLineBone.getWorldX());
            this.runner.setY(this.posLineBone.getWorldY());
            this.runner.setBounds(ZScene30World.this.sceneThree.getShapeBounds());
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(this.runner.findBone("end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.posLineBone));
            addEntity(this.runner);
            this.trailEntities.add(this.runner);
        }

        /**
         * Stops every playing Audio and disables the world before resetRun, and restartRun enables
         * it again after the restart effect.
         */
        private void failAndRestart() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ZScene30World.this.disable();
            resetRun();
        }

        /**
         * Clearing the update listeners stops updateFrame for good; the trail is removed, the
         * camera and the control bone return to their start x, and the scene_3 camera bone is set
         * 9600 left of centre. The control bone's position is then applied as an offset on tracks
         * 0, 1 and 2 of cutscene_3 before the stage finishes.
         */
        private void onFinish() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ZScene30World.this.disable();
            clearUpdateListeners();
            ZScene30World.this.removeEntityList(this.trailEntities);
            this.camera.position.x = getWorldWidth() / 2f;
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(this.controlBone, getWorldWidth() / 2f - 415f);
            szFairy.stopTweens();
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(ZScene30World.this.sceneThree.findBone("camera"), getWorldWidth() / 2f - 9600);
            ZScene30World.this.sceneThree.stopTweens();
            szFairy.applyBoneOffset("cutscene_3", controlBone, 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlBone));
            szFairy.applyBoneOffset("cutscene_3", controlBone, 1, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlBone));
            szFairy.applyBoneOffset("cutscene_3", controlBone, 2, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlBone));
            endTitle();
            finish();
        }

        /**
         * Runs as the completion task of the restart effect started in resetRun, so movement and
         * input resume only after that effect ends.
         */
        private void restartRun() {
            this.speedX = DEFAULT_OFFSET_X;
            this.speedY = DEFAULT_OFFSET_Y;
            spawnRunner();
            ZScene30World.this.enable();
        }

        private Action createIntroAction() {
            return ZScene30World.this.playTalkAudio(ZScene30World.this.szFairy, "z_scene30_14_z");
        }

        /**
         * Tests the current bottom check position, with no motion added, which tells whether the
         * runner already rests on a floor.
         */
        private boolean touchesBottom(BoneSlotEntity entity) {
            return entity.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.bottomCheckBone));
        }

        /**
         * Slopes, spikes and gears are handled by onBottomHit, onUpHit and onRightHit, and all
         * three restart the run the same way.
         */
        private void onBottomHit(BoneSlotEntity entity) {
            failAndRestart();
        }

        private boolean spikeHitsRunner(BoneSlotEntity entity) {
            return entity.intersectsEntity(ZScene30World.this.szFairy);
        }

        private void onUpHit(BoneSlotEntity entity) {
            failAndRestart();
        }

        private boolean gearHitsRunner(BoneSlotEntity entity) {
            return entity.intersectsEntity(ZScene30World.this.szFairy);
        }

        private void onRightHit(BoneSlotEntity entity) {
            failAndRestart();
        }

        /**
         * True when a gear lies within half a world width of the camera's x; with a width of 1920,
         * a gear 900 units away counts and one 1000 away does not.
         */
        private boolean isNearCamera(BoneSlotEntity entity) {
            return Math.abs(entity.getX() - this.camera.position.x) <= getWorldWidth() / 2f;
        }

        /**
         * The resting state on a floor or ceiling is read from the positions before the move, and
         * the landing tests use check points moved ahead by this frame's advance. Comparing the
         * two tells a fresh landing or take-off, which spawns a segment, from steady sliding along
         * a surface.
         */
        private void updateFrame(GameWorld world, float delta) {
            float beforeY = this.controlBone.getWorldY();

            BoneSlotEntity gravity = this.floors.stream().filter(this::touchesBottom).findAny().orElse(null);
            BoneSlotEntity negativeGravity = this.ceilings.stream().filter(this::touchesUpCheck).findAny().orElse(null);
            this.hitSomething = false;

            float advanceX = this.speedX * delta;
            float advanceY = this.speedY * delta;
            Vector2 bottomCheckPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.bottomCheckBone).add(advanceX, advanceY);
            Vector2 upCheckPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.upCheckBone).add(advanceX, advanceY);
            Vector2 rightCheckPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.rightCheckBone).add(advanceX, advanceY);

            // Positive vertical motion is tested only against floors through the bottom check, and
            // negative or zero motion only against ceilings through the up check.
            if (advanceY > 0) {
                this.floors.stream().filter(e -> touchesPoint(bottomCheckPos, e)).findAny()
                        .ifPresentOrElse(
                                floor -> landOnFloor(beforeY, gravity, floor),
                                () -> climbStep(advanceY, gravity));
            } else {
                this.ceilings.stream().filter(e -> touchesPointUp(upCheckPos, e)).findAny()
                        .ifPresentOrElse(
                                c -> landOnCeiling(beforeY, negativeGravity, c),
                                () -> fallStep(advanceY, negativeGravity));
            }

            // Horizontal motion is never blocked: x always moves by advanceX, and a run ends only
            // by a hazard or by reaching the finish x.
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(this.controlBone, this.controlBone.getWorldX() + advanceX);
            szFairy.stopTweens();
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(this.runner.findBone("end"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.posLineBone));

            if (this.hitSomething) {
                spawnRunner();
            }

            // In debug mode the hazard tests are skipped, so the run cannot fail.
            if (!FrameTiming.debugMode) {
                this.slopes.stream().filter(e -> touchesPointRight(rightCheckPos, e)).findAny().ifPresent(this::onBottomHit);
                this.spikes.stream().filter(this::spikeHitsRunner).findAny().ifPresent(this::onUpHit);
                this.gears.stream().filter(this::gearHitsRunner).findAny().ifPresent(this::onRightHit);
            }

            // The camera stays 415 ahead of the control bone but is capped at centre plus 8230;
            // with a width of 1920 the finish test fires at x = 960 - 415 + 8230 = 8775, where the
            // camera sits exactly at the cap of 9190.
            this.camera.position.x = Math.min(controlBone.getWorldX() + 415F, getWorldWidth() / 2f + 8230f);

            // The gear loop plays only while some gear is within camera range, and play is skipped
            // if it is already playing.
            if (gears.stream().anyMatch(this::isNearCamera)) {
                if (!this.gearLoop.isPlaying()) {
                    this.gearLoop.play();
                }
            } else {
                this.gearLoop.stop();
            }

            if (controlBone.getWorldX() >= getWorldWidth() / 2f - 415f + 8230f) {
                onFinish();
            }
        }

        // serve for updateFrame
        private boolean touchesUpCheck(BoneSlotEntity entity) {
            return entity.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.upCheckBone));
        }

        private static boolean touchesPoint(Vector2 bottomCheckPos, BoneSlotEntity entity) {
            return entity.containsVector(bottomCheckPos);
        }

        /**
         * Snaps the control bone onto the floor's y. A new segment is needed when the rounded y
         * changed or the runner was not resting on a floor before; for example, beforeY 300.4 onto
         * a floor at 300 rounds to 300 both times, and with a floor already underneath no segment
         * is added.
         */
        private void landOnFloor(float beforeY, BoneSlotEntity gravity, BoneSlotEntity floor) {
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(this.controlBone, floor.getY());
            if (Math.round(beforeY) != Math.round(controlBone.getWorldY())
                    || gravity == null) {
                this.hitSomething = true;
            }
        }

        /**
         * Moves freely by advanceY, and if the runner was resting on a floor it has just left it,
         * so a segment is started.
         */
        private void climbStep(float advanceY, BoneSlotEntity gravity) {
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(this.controlBone, this.controlBone.getWorldY() + advanceY);
            if (gravity != null) {
                this.hitSomething = true;
            }
        }

        private static boolean touchesPointUp(Vector2 upCheckPos, BoneSlotEntity entity) {
            return entity.containsVector(upCheckPos);
        }

        /**
         * Ceilings snap the control bone to 108 above the ceiling slot's y instead of to its y;
         * the segment rule is the same as for floors.
         */
        private void landOnCeiling(float beforeY, BoneSlotEntity negativeGravity, BoneSlotEntity c) {
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(this.controlBone, c.getY() + 108f);
            if (Math.round(beforeY) != Math.round(controlBone.getWorldY())
                    || negativeGravity == null) {
                this.hitSomething = true;
            }
        }

        private void fallStep(float advanceY, BoneSlotEntity negativeGravity) {
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(this.controlBone, this.controlBone.getWorldY() + advanceY);
            if (negativeGravity != null) {
                this.hitSomething = true;
            }
        }

        private static boolean touchesPointRight(Vector2 rightCheckPos, BoneSlotEntity entity) {
            return entity.containsVector(rightCheckPos);
        }

        /**
         * Zeroing both speeds keeps the runner in place while the restart effect plays. The
         * control bone goes to 415 left of and 160 above the world centre, and the camera returns
         * to the centre.
         */
        private void resetRun() {
            this.speedX = 0f;
            this.speedY = 0f;
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(this.controlBone, getWorldWidth() / 2f - 415);
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(this.controlBone, getWorldHeight() / 2f + 160);
            szFairy.stopTweens();
            this.camera.position.x = getWorldWidth() / 2f;

            // The old trail segments are handed to removeEntityList before the list is cleared, so
            // the next attempt starts with an empty trail.
            ZScene30World.this.removeEntityList(trailEntities);
            this.trailEntities.clear();

            // The restart effect plays 60 units right of the reset control position, and its
            // completion resumes the run through restartRun.
            SpineEffectFactory.playSpineEffect(ZScene30World.this, "vfx_restart", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.controlBone).add(60f, 0f))
                    .setTask(this::restartRun);
            createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_26", "wrong_answer_25", "wrong_answer_20", "wrong_answer_11"}));
        }

        /**
         * Auto-play only waits for the world to be enabled and then for the stage to finish; it
         * never steers the runner.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                Thread.sleep(50);
            }
        }
    }

    /**
     * Fourth game: five scene_1 objects are tappable, the first of them being the only correct one
     * and the others counting as wrong. Each object's tag chooses the animation track its match or
     * fail animation plays on.
     */
    private class MatchQuestionStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.zeroObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            getSceneYangYang().talk("z_scene30_24_yangyang");

            setIdleActionSupplier(this::createYangYangAction);

            List<BoneSlotEntity> entities = new ArrayList<>();
            // The order of these ids decides the answer: object_0 comes first and becomes the
            // single correct entity.
            List<Integer> objectIds = ListFactory.listOf(0, 3, 4, 6, 8);
            for (int i = 0; i < objectIds.size(); i++) {
                Entity entity = getSceneOne().getBoneSlot("object_" + objectIds.get(i));
                // tag为物体在列表中的序号，从1开始
                entity.setTag(i + 1);
                entities.add((BoneSlotEntity) entity);
            }

            // setExtraEntities gets the list without its first entry, leaving the four other
            // objects as wrong choices.
            setSingleEntity(entities.get(0));
            setExtraEntities(ListUtils.without(entities, entities.get(0)));

            setSuccessAction(this::createCorrectAction);
            setFailAction(this::createWrongAction);
            setCompleteActionSupplier(() -> createFinishAction(entities));
        }

        /**
         * 创建进入动画
         *
         * @return Action
         */
        private Action createYangYangAction() {
            return getSceneYangYang().talk("z_scene30_25_yangyang");
        }

        /**
         * 创建选中正确物体后的动画
         *
         * @return Action
         */
        private Action createCorrectAction(BoneSlotEntity slot) {
            // The match animation plays on the track equal to the tag, so object_4, third in the
            // list, gets tag 3 and plays "<bone>_match" on track 3. The track and the zero voice
            // effect each set a 0.5 s delay when they end.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int slotIndex = (Integer) slot.getTag();
                    getSceneOne().setTrackAnimation(slotIndex, slot.getBoneName() + "_match").setTask(this::onTrackDone);
                    playEffectNamed("zero_en_$").setTask(this::onEffectDone);
                    createSoundNamed("touch_down_stone_2");
                }

                private void onTrackDone() {
                    setDelay(0.5F);
                }

                private void onEffectDone() {
                    setDelay(0.5F);
                }
            };
        }

        /**
         * 创建选中错误物体后的动画
         *
         * @return Action
         */
        private Action createWrongAction(BoneSlotEntity slot) {
            // Plays "<bone>_fail" on the object's own track with a random voice and stone sound,
            // and stops once that track ends; how long the voice lasts does not change when the
            // action stops.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int slotIndex = (Integer) slot.getTag();
                    getSceneOne().setTrackAnimation(slotIndex, slot.getBoneName() + "_fail").setTask(this::onFailDone);
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_buduio_$", "wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"}));
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"touch_down_stone_1", "touch_down_stone_3", "touch_down_stone_7"}));
                }

                private void onFailDone() {
                    stop();
                }
            };
        }

        /**
         * 创建结束后的动画
         *
         * @return Action
         */
        private Action createFinishAction(List entities) {
            // Adds the five objects back to the world and ends the title in one step.
            return new InstantFunctionAction(){

                @Override
                public void execute() {
                    addEntityList(entities);
                    endTitle();
                }
            };
        }
    }

    private SpineAnimationEntity3 getSceneOne() {
        return sceneOne;
    }

    private YangYangEntity getSceneYangYang() {
        return yangYang;
    }

    /**
     * Brings the forest background back on the volume-up event of cutscene_4, and adds scene_3 to
     * the world when the cutscene finishes.
     */
    private class SceneThreeCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_sfx_volume_up", true, this::restoreForestBg);
            setFinishActionSupplier(this::moveToSceneThree);
        }

        private void restoreForestBg() {
            createAudio("bg_idle_forest_1");
        }

        private Action moveToSceneThree() {
            return new InstantFunctionAction(){

                @Override
                public void execute() {
                    addEntity(getEntity("scene_3"));
                }
            };
        }
    }

    /**
     * The stages are listed in play order; the ReadyGoScene sits just before the runner game, and
     * cutscene_5 closes the sequence.
     */
    private void playCutscenes() {
        startStages(
                // 播动画
                new FluentSpineStage().withName("cutscene_1"),
                // 播 游戏环节 1
                new ZorillaMatchStage(),
                // 播动画
                new SceneTwoCutscene().withName("cutscene_2"),
                // 播 游戏环节 2
                new ReadyGoScene(),
                new RunnerGameplay(),
                // 播动画
                new FluentSpineStage().withName("cutscene_3"),
                // 播 游戏环节 3
                new DragMatchStage(),
                // 播动画
                new SceneThreeCutscene().withName("cutscene_4"),
                // 播游戏环节 4
                new MatchQuestionStage(),
                // 播动画 5
                new FluentSpineStage().withName("cutscene_5")
        );
    }
}
