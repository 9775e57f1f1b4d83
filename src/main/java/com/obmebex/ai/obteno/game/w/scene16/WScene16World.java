/*
 * Runs a watermelon scene as a chain of stages started by setupStages. Players drag watermelons
 * into plates of given sizes, slice melons that fly up the screen, press a machine button, then
 * pour juice into cups six times. onPrepare caches the scene, game, cat and fairy Spine entities
 * and stores each plate's capacity and contents on its bone slot. The inner stage classes read
 * those shared fields. The swipe trail made in init is updated and drawn by the world and fed
 * points by the slicing stage's touch handler.
 */
package com.obmebex.ai.obteno.game.w.scene16;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import swipe.SwipeController;
import motion.ProjectileMotion;
import app.entityorder.EntityVectorOrder;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class WScene16World extends BaseSceneWorld<WScene16Game, WScene16Asset> {

    /**
     * Passed as ProjectileMotion vectors for the cut halves in checkWatermelonHits. columnY
     * appears only in the left half's first vector, and columnX is the second vector of both
     * halves.
     */
    private static final float columnX = 800f;
    private static final float columnY = 300f;
    /**
     * Caps dropCount and divides it to give the progress fraction, so 3 cuts give 3/12 = 0.25 and
     * the 12th cut ends spawning.
     */
    private static final int maxDrops = 12; // 切西瓜的次数

    // 场景
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity; // 场景一小游戏
    private SpineAnimationEntity3 catEntity; // 场景二小游戏
    private SpineAnimationEntity3 fairyEntity; // 场景三小游戏

    /**
     * Plate slots found on gameEntity. onPrepare puts each one's capacity in ViewState.VALUE and
     * an empty list of placed watermelons in ViewState.ATTACHMENT, and BoxMatchStage reads and
     * fills both.
     */
    private List<BoneSlotEntity> yangYang;
    /**
     * Cup slots on catEntity; PourStage offers only the ones enabled when its level starts as pour
     * targets.
     */
    private List<BoneSlotEntity> gemGrid;
    /**
     * Swipe trail drawn over the slicing stage. It is created in init, receives points from the
     * fairyEntity touch handler, and is updated and drawn only until isFinished reports true.
     */
    private SwipeController matchableGems;

    public WScene16World(WScene16Asset asset) {
        super(asset);
    }

    /**
     * The PourStage numbers are not just labels: index 1 plays the opening voice and guide, index
     * 6 ends the title, and each index picks its own pour_water_match animation.
     */
    private void setupStages() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new BoxMatchStage(),
                new WatermelonCutsceneStage().withName("cutscene_2"),
                new ReadyGoScene(),
                new ProgressStage(),
                new WatermelonDropStage(),
                new FluentSpineStage().withName("cutscene_3"),
                new MachineStage(),
                new PourStage(1),
                new PourStage(2),
                new PourStage(3),
                new PourStage(4),
                new PourStage(5),
                new PourStage(6),
                new FluentSpineStage().withName("cutscene_4"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 获取场景图标
        this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        this.sceneEntity.setRegion("ground", asset.getTextureRegion("scene_ground"));
        this.sceneEntity.setRegion("desk", asset.getTextureRegion("scene_desk"));
        this.sceneEntity.setSlotKeyword(1, "idle_1");
        this.sceneEntity.setSlotKeyword(2, "idle_2");
        // 场景动画
        this.gameEntity = (SpineAnimationEntity3) this.getEntity("scene_1");
        this.catEntity = (SpineAnimationEntity3) this.getEntity("scene_2");
        this.fairyEntity = (SpineAnimationEntity3) this.getEntity("scene_3");
        this.fairyEntity.setRegion("bg", asset.getTextureRegion("scene_3_bg"));
        // Splits the fairy scene's slots into two animation tracks at the machine_front slot
        // index, the first starting at slot 0 and the second at machine_front.
        this.fairyEntity.setZOrderRanges(new AnimationTrack[]{
                new AnimationTrack(0, 0, fairyEntity.indexOfSlotByName("machine_front")),
                new AnimationTrack(1, fairyEntity.indexOfSlotByName("machine_front"))});

        // 随机分配每个盘子的西瓜数量
        List<Integer> sizes = null;

        // Each of the four layouts holds 10 watermelons in total (4+3+3, 4+2+4, 5+2+3, 6+2+2); the
        // default branch covers any other value the call returns.
        switch (RandomUtil.nextIntRangeInclusive(1, 4, true)) {
            case 1:
                sizes = new ArrayList<>(FamilyListFactoryA.toList(4, 3, 3));
                break;
            case 2:
                sizes = new ArrayList<>(FamilyListFactoryB.toList(4, 2, 4));
                break;
            case 3:
                sizes = new ArrayList<>(FamilyListFactoryC.toList(5, 2, 3));
                break;
            case 4:
                sizes = new ArrayList<>(FamilyListFactoryD.toList(6, 2, 2));
                break;
            default:
                sizes = new ArrayList<>(FamilyListFactoryE.toList(1, 1, 1));
                break;
        }
        // Shuffling spreads the chosen counts over the plates, so 4, 2, 4 may land as 2, 4, 4.
        ListUtils.shuffle(sizes);
        this.yangYang  = gameEntity.findBoneSlots("disk_$");
        // Assumes there are no more plates than entries in sizes; a fourth disk slot would make
        // sizes.get(3) throw IndexOutOfBoundsException.
        for (int i = 0; i < yangYang.size(); i++) {
            BoneSlotEntity boneSlotEntity = yangYang.get(i);
            int boxId = sizes.get(i);

            // Shows the capacity on the plate's board, e.g. tag 2 with boxId 4 sets
            // "disk_board_2_num" to "board_num_4".
            gameEntity.setAttachment("disk_board_" + boneSlotEntity.getTag() + "_num",
                    "board_num_" + boxId);
            boneSlotEntity.put(ViewState.VALUE, boxId);
            // Each plate gets its own list, so watermelons placed on one plate never count toward
            // another's capacity.
            boneSlotEntity.put(ViewState.ATTACHMENT, new ArrayList<BoneSlotEntity>());
        }

        this.gemGrid = catEntity.findBoneSlots("cup_$");
        // Both stay hidden until WatermelonCutsceneStage's finish action adds them back.
        this.getEntity("word_card_watermelon").hide();
        this.getEntity("cutscene_hint").hide();
    }

    @Override
    public void dispose() {
        // The field is nulled after disposing so a second dispose call skips the controller.
        if (matchableGems != null) {
            matchableGems.dispose();
            matchableGems = null;
        }

        super.dispose();
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        // The controller stops being updated once finished; the null check covers frames before
        // init or after dispose.
        if (matchableGems != null && !matchableGems.isFinished()) {
            matchableGems.update(delta);
        }

    }

    @Override
    public void init() {
        super.init();
        // Created here rather than in onPrepare; draw uses the field without a null check, so init
        // must run before the first draw.
        this.matchableGems = new SwipeController();
        matchableGems.setTexture(this.asset.getTextureRegion("gradient").getTexture());
        matchableGems.init();

    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch baseBatch) {
        super.draw(baseBatch);
        if (!matchableGems.isFinished()) {
            matchableGems.draw(this, baseBatch);
        }

    }

    @Override
    public void start() {
        super.start();
        // The first cutscene is reset before the stages are registered, so the cutscene_1 stage
        // starts from its first frame.
        resetAnimation("cutscene_1");
        this.setupStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * One pour round per instance. The stage pairs the single machine cup with one of the enabled
     * cups: pressing the machine cup freezes its bones, a pairing plays the pour, and letting go
     * without a pair releases them again.
     */
    private class PourStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        private final int index;

        private PourStage(int index) {
            this.index = index;
        }

        @Override
        public void startLevel() {
            // Only the first round plays the intro voice and schedules the guide sequence with the
            // watermelon word and title.
            if (index == 1) {
                playEffectNamed("w_scene16_12_yangyang");
                scheduleGuideSequence(ObtenoWordBank.watermelonObtenoWord,ObtenoWordBank.learnObtenoWordsTitle);
            }

            this.setPrimaryAction(() -> createPrimaryAction());
            BoneSlotEntity machine = catEntity.getBoneSlot("machine_cup");
            this.setSingleEntity(machine,
                    new ListMatcher(gemGrid.stream().filter(PourStage::isEnabledEntity).collect(Collectors.toList())));

            this.setPressAction((slot, v) -> createTouchDownAction(slot, v));
            this.setMatchAction(null);
            this.setPairAction((slot, cup) -> createPourAction(slot, cup));
            this.setLeaveAction(slot -> createLeaveAction(slot));

            this.setIntroAction(() -> createIntroAction(machine));
        }

        private Action createIntroAction(BoneSlotEntity machine) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The sixth round ends the title before the machine cup is added back.
                    if(index == 6){
                        endTitle();
                    }
                    addEntity(machine);
                }
            };
        }

        private Action createPrimaryAction() {
            return playEffectNamed("w_scene16_13_yangyang");
        }

        private static boolean isEnabledEntity(BoneSlotEntity e) {
            return e.isEnabled();
        }

        private Action createTouchDownAction(BoneSlotEntity slot, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Suspending the slot's bones lets the drag move the cup freely; the pair and
                    // leave actions resume them.
                    slot.suspendBoneSlots();
                    createSoundNamed("touch_down_5");
                }
            };
        }

        private Action createPourAction(BoneSlotEntity slot, BoneSlotEntity cup) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    // The cup's tag is its number from the "cup_$" pattern, which selects the
                    // matching "pour_cup_N_match" animation.
                    int cupXIndex = (int) cup.getTag();
                    // Offsets the pour animation's bone from where the cup was dropped, so the
                    // animation starts at the drop point rather than at a fixed spot.
                    catEntity.applyBoneOffset("pour_cup_" + cupXIndex + "_match", slot.getBone(), 0,
                            slot.getPosition());

                    // Track 0 moves the cup while track 1 plays the water fill for this round's
                    // index, so the two animations run together.
                    catEntity.setTrackAnimation(0, "pour_cup_" + cupXIndex + "_match").setTask(() -> {
                        onCupPoured();
                    });

                    catEntity.setTrackAnimation(1, "pour_water_match_" + index);
                    playEffectNamed("watermelon_juice_en_$").setTask(() -> {
                        onJuiceDone();
                    });
                }

                private void onCupPoured() {
                    // Both the cup animation and the juice voice set a 0.5 s delay when they
                    // finish, keeping the timed action running a little after them.
                    setDelay(0.5f);
                }

                private void onJuiceDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createLeaveAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                }
            };
        }

    }


    /**
     * Waits for a press on the machine button. A miss plays a wrong-answer voice, a hit plays a
     * click, and completing the stage runs the machine animation.
     */
    private class MachineStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            playEffectNamed("w_scene16_10_yangyang");
            setHintProvider(slot -> createHintAction(slot));
            setIdleActionSupplier(() -> createIdleAction());
            BoneSlotEntity slot = catEntity.getBoneSlot("machine_btn");
            this.setSingleEntity(slot);
            this.setMissAction(v -> createWrongAction(v));
            this.setPressAction((s, v) -> createMatchAction(s, v));
            this.setCompleteActionSupplier(() -> createRunAction(slot));
        }

        private Action createHintAction(BoneSlotEntity slot) {
            return catEntity.setAnimation("machine_run_hint");
        }

        private Action createIdleAction() {
            return playEffectNamed("w_scene16_11_yangyang");
        }

        private Action createWrongAction(Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("w_scene16_game3_wrong$_yangyang");
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity slot, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("button_match_17");
                }
            };
        }

        private Action createRunAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // The timed action stops only when machine_run finishes, so the next stage
                    // waits for the whole animation.
                    catEntity.setAnimation("machine_run")
                            .setTask(() -> {
                                onRunFinished();
                            });
                    addEntity(e);
                }

                private void onRunFinished() {
                    this.stop();
                }
            };
        }
    }

    /**
     * Slicing game: melons rise from below the screen, and a drag through an enabled melon splits
     * it into two flying halves. Twelve cuts stop spawning, and the stage finishes once no melons
     * are left on screen.
     */
    private class WatermelonDropStage extends AutoPlayStage {

        private final List<SpineAnimationEntity3> watermelons = new ArrayList<SpineAnimationEntity3>();
        /**
         * Counts successful cuts, clamped to maxDrops, and drives the fairy progress tween.
         */
        private int dropCount;
        private DelayedAction repeatAction;
        private AudioGroup watermelonSound;

        @Override
        public void buildActions() {
            this.setExitAction(() -> createExitAction());

            // The touch shape covers the whole world so a swipe anywhere reaches this handler.
            fairyEntity.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            fairyEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float worldX, float worldY) {
                    // A press only starts the trail; cuts are checked on drag and release points.
                    super.onPress(entity, worldX, worldY);
                    matchableGems.addPoint(new Vector2(worldX, worldY));
                }

                @Override
                public void onDrag(SpineAnimationEntity3 entity, float worldX, float worldY) {
                    super.onDrag(entity, worldX, worldY);
                    matchableGems.addPoint(new Vector2(worldX, worldY));
                    checkWatermelonHits(worldX, worldY);
                }

                @Override
                public void onRelease(SpineAnimationEntity3 entity, float worldX, float worldY) {
                    super.onRelease(entity, worldX, worldY);
                    matchableGems.addPoint(new Vector2(worldX, worldY));
                    checkWatermelonHits(worldX, worldY);
                    // Release adds the final point, checks it for a cut, then stops the trail.
                    matchableGems.stop();
                }
            });

            // The spawn band is uneven around the centre: with a width of 1920, x ranges from 780
            // to 1160.
            final float minCookieX = getWorldWidth() / 2f - 180f;
            final float maxCookieX = getWorldWidth() / 2f + 200f;
            final float waterMelonY = getWorldHeight() + 150;
            this.repeatAction = scheduleRepeat(() -> {
                spawnWatermelon(minCookieX, maxCookieX, -150, waterMelonY);
            }, 0f, 1);
            // The progress animation is set here, and each cut then moves it forward through
            // fairyEntity's move tween.
            fairyEntity.setAnimationName("progress");
        }

        private Action createExitAction() {
            return playEffectNamed("w_scene16_7_yangyang");
        }

        @Override
        public void autoPlay() throws Exception {
            // Runs off the render thread: it polls every 50 ms until world3 is enabled, then posts
            // a tap to the executor every 50 ms until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> focusFirstInPlay());
                }

                Thread.sleep(50);
            }
        }

        private void focusFirstInPlay() {
            // Taps the first melon in list order that is inside the play band, not the nearest or
            // the oldest on screen.
            watermelons.stream().filter(this::isInPlayArea)
                    .findFirst()
                    .ifPresent(this::focusEntity);

        }

        private boolean isInPlayArea(SpineAnimationEntity3 watermelon) {
            // Counts only uncut melons whose Y is between 100 and worldHeight + 100, so melons
            // just spawned at -150 or already leaving the top are skipped.
            return watermelon.isEnabled() && watermelon.getY() > 100f && watermelon.getY() < getWorldHeight() + 100f;
        }

        private void focusEntity(SpineAnimationEntity3 e) {
            world3.tapAt(e.getPosition());
        }

        /**
         * Runs for every drag and release point, testing the point against each melon still in the
         * list.
         */
        private void checkWatermelonHits(float worldX, float worldY) {
            for (SpineAnimationEntity3 cookie : this.watermelons) {
                if (!cookie.isEnabled()) {
                    continue;
                }
                if (cookie.containsPoint(worldX, worldY)) {
                    // Disabling first keeps later points of the same swipe from cutting this melon
                    // again.
                    cookie.disable();
                    cookie.setZOrder(0);
                    cookie.stopOwnTweens();


                    BoneSlotEntity left = cookie.getBoneSlot("watermelon_1");
                    ProjectileMotion leftMotion = new ProjectileMotion(new Vector2(0, columnY), new Vector2(0, columnX));
                    left.addUpdater(leftMotion);
                    left.setTag(leftMotion);

                    BoneSlotEntity right = cookie.getBoneSlot("watermelon_2");
                    right.suspendBoneSlots();
                    right.setZOrder(2);

                    float velocity = 400f;
                    // The right half leaves at 400 units per second, 30 to 60 degrees below
                    // horizontal; at -45 degrees both components are about 282.8, with the Y
                    // component negative.
                    float angle = -1f * RandomUtil.nextFloatRange(30f, 60f);
                    float angleScale = -1f;
                    float velocityX = velocity * (float) Math.cos(Math.toRadians(angle));
                    // A cut left of the melon's X makes the right half move right (+x); a cut at
                    // or to the right of it sends the half left.
                    if (worldX < cookie.getX()) {
                        angleScale = 1f;
                    }
                    velocityX *= angleScale;
                    float velocityY = velocity * (float) Math.sin(Math.toRadians(angle));
                    ProjectileMotion rightMotion = new ProjectileMotion(new Vector2(velocityX, velocityY),
                            new Vector2(0, columnX));
                    right.addUpdater(rightMotion);
                    right.setTag(rightMotion);

                    cookie.addUpdater((e, dt) -> onWatermelonUpdate(left, right, cookie, e, dt));


                    // A new melon voice starts only when none is playing, so fast cuts don't stack
                    // the same voice line.
                    if (this.watermelonSound == null || !this.watermelonSound.isRunning()) {
                        this.watermelonSound = playEffectNamed("watermelon_en_$");
                    }
                    // The cut sound plays for every cut, unlike the voice line above.
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"cut_1", "cut_2", "cut_3"}));
                    this.dropCount = Math.min(this.dropCount + 1, maxDrops);
                    // The fraction goes from 1/12 to 1 over 0.25 s each cut.
                    fairyEntity.createMoveTween((float)dropCount / maxDrops, 0.25f);
                }
            }
            // After the twelfth cut, spawning stops and the trigger waits for the list to empty
            // before finishRound runs.
            if (dropCount >= maxDrops) {
                repeatAction.cancel();
                // 等所有西瓜都落地
                createTrigger(this::allDropped, this::finishRound);
            }
        }

        private void onWatermelonUpdate(BoneSlotEntity watermelonLeft, BoneSlotEntity watermelonRight, SpineAnimationEntity3 cookie, Entity e, float dt) {
            // A cut melon is removed only when both halves are above worldHeight + 150; until then
            // its updater keeps running.
            if (watermelonLeft.getY() > getWorldHeight() + 150 && watermelonRight.getY() > getWorldHeight() + 150) {
                removeEntities(cookie, watermelonLeft, watermelonRight);
                watermelons.remove(cookie);
                cookie.clearUpdaters();
            } else {
                // The right half spins at 360 degrees per second, about 6 degrees per frame at 60
                // fps.
                watermelonRight.getBone().setRotation(watermelonRight.getBone().getRotation() + dt * 360);
            }
        }

        private boolean allDropped() {
            return watermelons.isEmpty();
        }

        /**
         * Stops all audio, disables the world and drops the touch listener before finishing when
         * idle, so no late swipe can cut a melon during the exit.
         */
        private void finishRound() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            WScene16World.this.disable();
            fairyEntity.clearTouchListeners();
            runWhenIdle(this::tryFinish);
        }

        private void tryFinish() {
            if (!isFinished()) {
                finish();
            }
        }

        private void spawnWatermelon(float leftX, float rightX, float buttonY, float waterMelonY) {
            SpineAnimationEntity3 watermelon = new SpineAnimationEntity3(asset.getSpine3("watermelon"));
            watermelon.setZOrder(2);
            // Despite its name, this value is the random X position inside the spawn band.
            float uniformScale = RandomUtil.nextFloatRange(leftX, rightX);
            watermelon.setX(uniformScale);
            watermelon.setY(buttonY);
            addEntity(watermelon);
            // The rise runs at 300 units per second: with a height of 1080 the melon travels from
            // -150 to 1230, 1380 units, in 4.6 s.
            float distance = waterMelonY - buttonY;
            watermelon.tweenY(waterMelonY, distance / 300f)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .onComplete(() -> onWatermelonTweenDone(watermelon));
            // Each melon spins one full turn every 2 to 4 s, chosen from five fixed periods, and
            // repeats until it is removed.
            watermelon.tweenRotation(360f, RandomUtil.pickFrom(new Float[]{2f, 2.5f, 3f, 3.5f, 4f}))
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .repeatForever();
            watermelons.add(watermelon);
        }

        /**
         * Uncut melons are removed when they reach the top; this is also what lets allDropped
         * become true.
         */
        private void onWatermelonTweenDone(SpineAnimationEntity3 e) {
            removeEntity(e);
            this.watermelons.remove(e);
        }
    }

    /**
     * Plays the progress bar's entry sound and animation, and finishes when the animation's task
     * runs.
     */
    private class ProgressStage extends JadeStage {
        @Override
        public void onStart() {
            createSoundNamed("progress_in_4");
            fairyEntity.setAnimation("progress_in").setTask(() -> {
                onProgressDone();
            });
        }

        private void onProgressDone() {
            finish();
        }
    }

    /**
     * When this cutscene ends, it brings back the watermelon picture and the hint that onPrepare
     * hid.
     */
    private class WatermelonCutsceneStage extends FluentSpineStage {
        @Override
        public void prepare() {
            this.setFinishActionSupplier(() -> createRevealAction());
        }

        private Action createRevealAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(getEntity("cutscene_watermelon"), getEntity("cutscene_hint"));
                }
            };
        }
    }

    /**
     * Counting game: each watermelon in the box is dragged onto a plate with room, which takes it
     * until its capacity is met. The stage completes once every plate is full, and autoPlay swipes
     * watermelons to plates as a hint.
     */
    private class BoxMatchStage extends AutoPlayStage {

        private List<BoneSlotEntity> boxWatermelons;

        @Override
        public void buildActions() {
            showTitleAndSpeak(ObtenoWordBank.countNumbersTitle);
            playEffectNames(
                    "w_scene16_1_z",
                    "w_scene16_2_yangyang");
            this.setExitAction(() -> createExitAction());
            BoneSlotEntity boxFront = gameEntity.getBoneSlot("box_front");
            boxFront.suspendBoneSlots();
            // The box front sits at z-order 20, above the watermelons, whose z-order is their
            // small tag number.
            boxFront.setZOrder(20);

            boxWatermelons = gameEntity.findBoneSlots("box_watermelon_$");
            for (BoneSlotEntity watermelon : boxWatermelons) {
                watermelon.suspendBoneSlots();
                watermelon.setZOrder((int) watermelon.getTag());
                // The start position is saved so a wrong drop can tween back to it.
                watermelon.put(ViewState.ORG_POSITION, watermelon.getPosition());
                watermelon.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                    @Override
                    public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
                        super.onPress(entity, worldX, worldY);
                        // Disabling on press lets showHint and the hit tests skip the melon being
                        // dragged; it is enabled again only after a wrong drop returns it.
                        entity.disable();
                        entity.setZOrder(1000);
                        createSoundNamed("touch_down_27");
                    }

                    @Override
                    public void onDragEnd(BoneSlotEntity entity, float worldX, float worldY, float startX, float startY, float deltaX, float deltaY) {
                        super.onDragEnd(entity, worldX, worldY, startX, startY, deltaX, deltaY);
                        // Among plates that overlap the watermelon and still have room, the first
                        // in EntityVectorOrder from the watermelon's position takes it; if none
                        // qualify, it is sent back.
                        yangYang.stream()
                                .filter(bowl -> canDropOn(entity, bowl))
                                .sorted((a, b) -> compareByDistance(entity, a, b))
                                .findFirst()
                                .ifPresentOrElse(bowl -> {
                                    placeWatermelon(entity, bowl);
                                }, () -> returnWrong(entity));
                    }

                    private static boolean canDropOn(BoneSlotEntity watermelon, BoneSlotEntity bowl) {
                        return bowl.intersectsEntity(watermelon)
                                && ((List) bowl.get(ViewState.ATTACHMENT)).size() < ((Integer) bowl.get(ViewState.VALUE)).intValue();
                    }

                    private static int compareByDistance(BoneSlotEntity watermelon, BoneSlotEntity a, BoneSlotEntity b) {
                        return new EntityVectorOrder(watermelon.getPosition()).compare(a, b);
                    }

                    private void placeWatermelon(BoneSlotEntity watermelon, BoneSlotEntity bowl) {
                        List<BoneSlotEntity> watermelons = (List<BoneSlotEntity>) bowl.get(ViewState.ATTACHMENT);
                        watermelons.add(watermelon);

                        // The target bone is chosen by the new count, e.g. the second watermelon
                        // on plate bone "disk_1" goes to "disk_1_watermelon_2".
                        String ikName = bowl.getBoneName() + "_watermelon_" + watermelons.size();
                        com.esotericsoftware.spine.Bone ikPos = gameEntity.findBone(ikName);

                        // After the 0.25 s move, returnHome hides the dragged piece and shows the
                        // slot drawn at that bone instead.
                        watermelon.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ikPos), 0.25f).setTask(
                                () -> returnHome(watermelon, ikPos));
                        // The count voice follows the new number on that plate, e.g. "2_en2_$" for
                        // the second watermelon.
                        playEffectNamed(watermelons.size() + "_en2_$");
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_2", "right_answer_6", "right_answer_16"}));

                    }

                    private void returnHome(BoneSlotEntity watermelon, com.esotericsoftware.spine.Bone ikPos) {
                        watermelon.setZOrder((int) watermelon.getTag());
                        watermelon.hide();
                        // Setting the alpha of the slot named after the target bone to 1 makes the
                        // plate's own watermelon visible in place of the hidden piece.
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(gameEntity.findSlotByName(ikPos.getData().getName()), 1);
                    }

                    private void returnWrong(BoneSlotEntity watermelon) {
                        // The watermelon stays disabled for the 0.5 s return, and restoreBox
                        // re-enables it only once it is back.
                        watermelon.tweenPosition((Vector2) watermelon.get(ViewState.ORG_POSITION), 0.5f)
                                .setTask(() -> restoreBox(watermelon));
                        playEffectNamed("w_scene16_game1_wrong$_yangyang");
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_8", "wrong_answer_28"}));
                    }

                    private static void restoreBox(BoneSlotEntity watermelon) {
                        watermelon.setZOrder((int) watermelon.getTag());
                        watermelon.enable();
                    }


                });
            }
            // Fires once every plate holds exactly its capacity.
            createTrigger(this::allFull, () -> finishBoxes(boxFront));
        }

        private Action createExitAction() {
            return playEffectNamed("w_scene16_3_yangyang");
        }

        private boolean allFull() {
            return yangYang.stream().allMatch(BoxMatchStage::isFull);
        }

        private static boolean isFull(BoneSlotEntity box) {
            // Equality is enough because canDropOn never lets a list grow past its capacity.
            return ((List) box.get(ViewState.ATTACHMENT)).size() == ((Integer) box.get(ViewState.VALUE)).intValue();
        }

        @Override
        public void autoPlay() throws Exception {
            // Off-thread loop: once world3 is enabled, it posts a hint swipe and waits about 550
            // ms before the next one.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> showHint());
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        private void showHint() {
            // Picks the first enabled box watermelon and the first plate with room; if either is
            // missing, no swipe is made.
            BoneSlotEntity watermelon = boxWatermelons.stream()
                    .filter(BoxMatchStage::isEnabledEntity)
                    .findFirst()
                    .orElse(null);
            BoneSlotEntity bowl = yangYang.stream()
                    .filter(BoxMatchStage::hasRoom)
                    .findFirst()
                    .orElse(null);
            if (watermelon != null && bowl != null) {
                world3.swipeTimed(watermelon.getPosition(), bowl.getPosition(), 0.5f);
            }
        }

        private static boolean isEnabledEntity(BoneSlotEntity e) {
            return e.isEnabled();
        }

        private static boolean hasRoom(BoneSlotEntity bowl) {
            return ((List) bowl.get(ViewState.ATTACHMENT)).size() < ((Integer) bowl.get(ViewState.VALUE)).intValue();
        }

        /**
         * Stops all audio and disables the world, then waits for idle before resuming the bones
         * and ending the stage.
         */
        private void finishBoxes(BoneSlotEntity boxFront) {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            WScene16World.this.disable();
            runWhenIdle(() -> completeStage(boxFront));
        }

        /**
         * Resuming bone slots hands the watermelons and box front back to the Spine animation;
         * re-adding the watermelons, plates and box front happens before the title ends and the
         * stage finishes.
         */
        private void completeStage(BoneSlotEntity boxFront) {
            for (BoneSlotEntity watermelon : boxWatermelons) {
                watermelon.resumeBoneSlots();
            }
            boxFront.resumeBoneSlots();
            addEntityList(boxWatermelons);
            addEntityList(yangYang);
            addEntity(boxFront);
            endTitle();
            finish();
        }
    }

}
