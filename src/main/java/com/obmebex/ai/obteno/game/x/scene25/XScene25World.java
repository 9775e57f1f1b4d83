/*
 * Runs a chase minigame. onPrepare binds and sets up the scene's spine entities, and start then
 * runs an intro cutscene, a ready-go scene and GameplayStage in that order. In GameplayStage a
 * per-frame update listener moves the dinosaur bone and the yy bone up the track, steers yy
 * sideways toward the touch point, scrolls the camera and progress bar, shows edge indicators for
 * items ahead and applies item effects. A catch within 70 units plays a restart animation whose
 * "trigger_restart" event resets the run, and reaching the top ends the stage. The autoPlay loop
 * drives the same touch path by pressing and dragging at collectible items.
 */
package com.obmebex.ai.obteno.game.x.scene25;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.List;

public class XScene25World extends BaseSceneWorld<XScene25Game, XScene25Asset> {

    /**
     * Used as the dinosaur's fixed upward speed in units per second and as yy's starting
     * currentSpeed, so both run equally fast until an item changes yy's speed.
     */
    private static final float matchableGems = 250.0F;
    /**
     * When the distance between the dinosaur and yy bones is at or below this value,
     * updateMovement calls triggerFail.
     */
    private static final float columnX = 70.0F;
    /**
     * Horizontal speed limit, in units per second, for yy moving toward the touch point while a
     * press is held.
     */
    private static final float bullets = 400.0F;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 yangYang;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Wraps the "yy" entity, and all of yy's movement goes through its "yy_control" bone.
     */
    private YangYangEntity gemGrid;

    public XScene25World(XScene25Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Both loops give every numbered bg slot the same "bg" texture: five slots in the scene
        // and three in the cutscene scene.
        for (int gridRow = 1; gridRow <= 5; gridRow++) {
            sceneEntity.setRegion("bg_" + gridRow, asset.getTextureRegion("bg"));
        }
        // The scene and the progress bar stay hidden until the intro's finish action and the start
        // action show them.
        sceneEntity.hide();

        gameEntity = (SpineAnimationEntity3) getEntity("progress");
        gameEntity.hide();

        catEntity = (SpineAnimationEntity3) getEntity("cover");
        // The max z order keeps the cover above the items and the side indicators, whose z orders
        // are their Y or MAX_VALUE - 1.
        catEntity.setZOrder(Integer.MAX_VALUE);

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        yangYang = (SpineAnimationEntity3) getEntity("trex");
        yangYang.setSlotKeyword(0, "run");

        gemGrid = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        gemGrid.setSlotKeyword(0, "run");
        // The wrapper takes the place of the original "yy" entity in the world.
        replaceEntity(getEntity("yy"), gemGrid);

        // cutscene scene
        SpineAnimationEntity3 cutsceneEntity = (SpineAnimationEntity3) getEntity("cutscene_scene");
        for (int nether = 1; nether <= 3; nether++) {
            cutsceneEntity.setRegion("bg_" + nether, asset.getTextureRegion("bg"));
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startCutscene() {
        // GameplayStage begins only after the ready-go scene has run.
        startStages(
                new IntroStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new GameplayStage()
        );
    }

    private class IntroStage extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_show_game_title", true, this::scheduleGuide);

            // The finish action is built from this supplier when the stage asks for it, not here.
            setFinishActionSupplier(this::createCutsceneAction);

        }

        private void scheduleGuide() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.trexObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Reveals the track and adds the cutscene entities in one step as the intro
                    // ends.
                    sceneEntity.show();
                    addEntities(getEntity("tp"), getEntity("tp_line"),
                            getEntity("cutscene_scene"),
                            getEntity("cutscene_item_right"),
                            getEntity("cutscene_item_wrong_1"),
                            getEntity("cutscene_item_wrong_2"),
                            getEntity("cutscene_side_right"),
                            getEntity("cutscene_side_wrong"));
                }
            };
        }

    }

    /**
     * Box and Stone count as wrong items: they slow yy and get the "side_wrong" indicator. Bubble
     * and Rocket count as right items.
     */
    private enum ItemType {
        Box, Stone, Bubble, Rocket
    }

    private class GameplayStage extends AutoPlayStage {

        private OrthographicCamera camera;
        /**
         * Target X for yy, set by touch press and drag. yy moves toward it at no more than
         * yangYangSpeed.
         */
        private float yyCurrentX;
        /**
         * yy's upward speed in units per second: 250 normally, 200 after a wrong item and 300
         * after a Rocket.
         */
        private float currentSpeed;
        private List<SpineAnimationEntity3> items;
        private Bone yyControl;
        private List<SpineAnimationEntity3> sideEntityList;
        private ManagedSound yyRunSound;
        /**
         * Horizontal speed limit: bullets while a press is held, and 0 after release so yy keeps
         * its X.
         */
        private float yangYangSpeed;
        private Bone control;
        /**
         * While true, Box and Stone items do not slow yy.
         */
        private boolean invincibe;
        private ManagedSound runSound;
        /**
         * Gate for updateMovement. The start action and restart set it, and triggerFail clears it.
         */
        private boolean gameStarted;
        /**
         * Alert audio for the current run. A non-null value means the alert has already played,
         * which blocks replays until restart clears it.
         */
        private AudioGroup runningAudio;

        @Override
        public void buildActions() {
            setExitAction(this::createExitAction);
            runSound = XScene25World.this.asset.getSound("dinosaur_run");
            // Both run loops start in the start action and on restart, and stop on a win or a
            // fail.
            runSound.setLooping(true);
            yyRunSound = XScene25World.this.asset.getSound("yy_run");
            yyRunSound.setLooping(true);

            // Holds all 16 items (1 Bubble, 2 Rockets, 6 Boxes and 7 Stones), each placed at the
            // matching bone of the scene.
            items = new ArrayList<>();

            // 1 bubble
            SpineAnimationEntity3 bubbleEntity = new SpineAnimationEntity3(XScene25World.this.asset.getSpine3("item_right_1"));
            bubbleEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("item_right_1_1")));
            // The ItemType stored under VALUE decides the pickup effect and the kind of indicator.
            bubbleEntity.put(ViewState.VALUE, ItemType.Bubble);
            addEntity(bubbleEntity);
            items.add(bubbleEntity);

            // 2 item_right_2
            for (int nun = 1; nun <= 2; nun++) {
                SpineAnimationEntity3 rocketEntity = new SpineAnimationEntity3(XScene25World.this.asset.getSpine3("item_right_2"));
                rocketEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("item_right_2_" + nun)));
                rocketEntity.put(ViewState.VALUE, ItemType.Rocket);
                addEntity(rocketEntity);
                items.add(rocketEntity);
            }

            // 6 wrong item_1
            for (int nun = 1; nun <= 6; nun++) {
                SpineAnimationEntity3 item_1_Entity = new SpineAnimationEntity3(XScene25World.this.asset.getSpine3("item_wrong_1"));
                item_1_Entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("item_wrong_1_" + nun)));
                item_1_Entity.put(ViewState.VALUE, ItemType.Box);
                addEntity(item_1_Entity);
                items.add(item_1_Entity);
            }

            // 7 wrong item_2
            for (int nun = 1; nun <= 7; nun++) {
                SpineAnimationEntity3 item_2_Entity = new SpineAnimationEntity3(XScene25World.this.asset.getSpine3("item_wrong_2"));
                item_2_Entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("item_wrong_2_" + nun)));
                item_2_Entity.put(ViewState.VALUE, ItemType.Stone);
                addEntity(item_2_Entity);
                items.add(item_2_Entity);
            }

            float itemSize = 40;
            for (SpineAnimationEntity3 item : items) {
                // The hit area is 120 wide, centred on the item, and 40 tall below its position.
                // An item at (300, 1000) covers x 240 to 360 and y 960 to 1000. The yy and
                // dinosaur bones are both tested against it.
                item.setAreaShape(new Rectangle(item.getX() - 60, item.getY() - itemSize, 120, itemSize));
                // ASSOCIATE holds the item's edge indicator, and null means none has been created
                // yet.
                item.put(ViewState.ASSOCIATE, null);
                item.enable();
            }

            sideEntityList = new ArrayList<>();
            camera = getCamera();
            yyControl = gemGrid.findBone("yy_control");
            control = yangYang.findBone("control");

            // updateMovement scrubs the progress animation by setting its track time instead of
            // letting it play.
            gameEntity.queueAnimation(0, "progress");
            currentSpeed = matchableGems;
            // Runs every frame but does nothing until gameStarted becomes true.
            addUpdateListener(this::updateMovement);

            sceneEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // A press sets the target and also lets yy move, while a drag only updates the
                    // target.
                    yyCurrentX = x;
                    yangYangSpeed = bullets;
                    createSoundNamed("yy_turn");
                }

                @Override
                public void onDrag(SpineAnimationEntity3 entity, float x, float y) {
                    yyCurrentX = x;
                }

                @Override
                public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                    // A speed of zero freezes yy's X in updateMovement but keeps yyCurrentX as it
                    // was.
                    yangYangSpeed = 0;
                }
            });

            // The play action starts the run by setting gameStarted.
            setPlayAction(this::createStartAction);

        }

        private void updateMovement(GameWorld gameWorld, float deltaTime) {
            if (!gameStarted) return;

            // The dinosaur climbs at a fixed 250 per second whatever items are hit, and copies
            // yy's X each frame, so only the vertical gap can shrink.
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(control, control.getWorldY() + matchableGems * deltaTime); // dinosaur speed
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(control, yyControl.getWorldX());
            // Z order follows Y, so characters and items sort by depth along the track.
            yangYang.setZOrder((int) control.getWorldY());

            float nextY;
            nextY = yyControl.getWorldY() + currentSpeed * deltaTime;
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(yyControl, nextY);

            // move towards the touch point by at most yangYangSpeed per second
            float targetX = yyCurrentX;
            // Limits the step to yangYangSpeed * deltaTime. At 400 and a 0.02 s frame, yy moves at
            // most 8 units, so from X 500 a touch at 700 gives 508. With a speed of 0, both
            // branches return the current X.
            if (targetX <= yyControl.getWorldX() - yangYangSpeed * deltaTime)
                targetX = yyControl.getWorldX() - yangYangSpeed * deltaTime;
            else if (targetX >= yyControl.getWorldX() + yangYangSpeed * deltaTime)
                targetX = yyControl.getWorldX() + yangYangSpeed * deltaTime;
            // Keeps yy within 330 units on either side of the world's horizontal centre.
            targetX = MathUtil.clamp(targetX, getWorldWidth() / 2 - 330, getWorldWidth() / 2 + 330);
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(yyControl, targetX);

            gemGrid.setZOrder((int) yyControl.getWorldY());

            fairyEntity.setX(yyControl.getWorldX());
            fairyEntity.setY(yyControl.getWorldY() - 210);
            fairyEntity.isAnimating();


            // The camera follows 210 below yy and is clamped between H/2 and H/2 + 7000, so it
            // stops at both ends of the track.
            float value = yyControl.getWorldY() - 210;
            float lower = getWorldHeight() / 2;
            float upper = getWorldHeight() / 2 + 7000;
            value = MathUtil.clamp(value, lower, upper);
            camera.position.y = value;

            gameEntity.setY(camera.position.y);
            // upper and lower are reused here. A run starts with yy at H/2 + 210, so progress is
            // the distance from there divided by 7000. For H = 1000, yy at 4210 gives (4210 - 710)
            // / 7000 = 0.5.
            upper = getWorldHeight() / 2;
            lower = upper + 210;
            value = (yyControl.getWorldY() - lower) / 7000;

            gameEntity.setTrackTime(0, value);
            for (SpineAnimationEntity3 item : items) {
                item.setZOrder((int) item.getY());
                // An indicator appears while the item's top lies above cam.y + H/2 and at or below
                // cam.y + H. On later frames it is pinned back to cam.y + H/2 as the camera moves.
                if (item.getAlignedY(Entity.TOP) <= camera.position.y + getWorldHeight() && item.getAlignedY(Entity.TOP) > camera.position.y + getWorldHeight() / 2) {
                    if (item.get(ViewState.ASSOCIATE) != null) {
                        ((SpineAnimationEntity3) item.get(ViewState.ASSOCIATE)).setY(camera.position.y + getWorldHeight() / 2);
                    } else {
                        SpineAnimationEntity3 sideEntity;

                        // Every item that is not a Box or a Stone, meaning Bubble and Rocket, gets
                        // the right indicator.
                        if (item.get(ViewState.VALUE) != ItemType.Box && item.get(ViewState.VALUE) != ItemType.Stone) {

                            sideEntity = new SpineAnimationEntity3(XScene25World.this.asset.getSpine3("side_right"));
                            createSoundNamed("side_right");
                        } else {
                            sideEntity = new SpineAnimationEntity3(XScene25World.this.asset.getSpine3("side_wrong"));
                            createSoundNamed("side_wrong");
                        }


                        sideEntity.setX(item.getX());
                        sideEntity.setY(camera.position.y + getWorldHeight() / 2);
                        // just below the cover
                        sideEntity.setZOrder(Integer.MAX_VALUE - 1);
                        addEntity(sideEntity);
                        sideEntity.setAnimation("idle").loop();
                        // Storing it lets later frames move it instead of creating another one,
                        // and listing it lets restart remove it.
                        item.put(ViewState.ASSOCIATE, sideEntity);
                        sideEntityList.add(sideEntity);
                    }
                } else if (item.getAlignedY(Entity.TOP) <= camera.position.y + getWorldHeight() / 2 && (item.get(ViewState.ASSOCIATE) != null)) {
                    // Once the item's top drops to cam.y + H/2 or lower, its indicator is removed
                    // from the world, and the ASSOCIATE reference stays until restart.
                    removeEntity((Entity) item.get(ViewState.ASSOCIATE));
                }
            }
            // items run over by the dinosaur
            items.stream().filter(item -> isOnControl(item)).findFirst().ifPresent(item -> playEffect(item));
            // items picked up by yangyang
            items.stream().filter(item -> isOnYangYang(item)).findFirst().ifPresent(item -> onItemCollected(item));
            // play alert audio
            if (com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(control).dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yyControl)) <= 210 && runningAudio == null) {
                // Fires once per run, when the gap falls to 210 or less. At reset the gap is 495,
                // with yy at H/2 + 210 and the dinosaur at H/2 - 285.
                runningAudio = playTalkAudio(fairyEntity, "x_scene25_4_z");
            }
            // check whether the dinosaur caught up
            if (com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(control).dst(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yyControl)) <= columnX) {
                // triggerFail clears gameStarted, so later frames return at the top of this
                // method.
                triggerFail();
            }
            // check whether win or not
            if (yyControl.getWorldY() >= getWorldHeight() / 2 + 210 + 7000) {
                // This is the same end point where progress reaches 1. celebrate clears the update
                // listeners, so this branch runs once.
                celebrate();
            }
        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) Thread.sleep(50);
            // Every 500 ms it targets the first collectible item in list order, which need not be
            // the nearest one.
            while (!isFinished()) {
                // point at the next collectible item ahead
                if (world3.isEnabled()) {
                    // Skips a round while world3 is disabled.
                    items.stream().filter(entity -> isCollectible(entity)).findFirst().ifPresent(entity -> scheduleFocus(entity));
                }
                Thread.sleep(500);
            }
        }

        /**
         * Effects do not stack, because every timer resets speed to 250 and time scale to 1. For
         * example, a Rocket at 0 s followed by a Box at 1 s ends the Box's slowdown at 2 s.
         */
        private void onItemCollected(SpineAnimationEntity3 item) {
            // Disabling first stops isOnYangYang, isOnControl and isCollectible from matching the
            // item again. Each stream handles only the first match per frame.
            item.disable();
            item.setAnimation("effect");
            ItemType type = (ItemType) item.get(ViewState.VALUE);

            if (type == ItemType.Box || type == ItemType.Stone) {
                if (!invincibe) {
                    currentSpeed = 200;
                    gemGrid.setTimeScale(0.8F);
                    // handle speed
                    delayRun(this::resetSpeed, 2.0F);
                }
            } else if (type == ItemType.Bubble) {
                // Invincibility lasts 2 s from the Bubble. A second Bubble picked up at 1 s is
                // still cut off at 2 s by the first timer.
                invincibe = true;
                delayRun(this::clearInvincible, 2.0F);
                //show animation
                gemGrid.setTrackAnimation(1, "invincible");
            } else {
                currentSpeed = 300;
                gemGrid.setTimeScale(1.2F);

                delayRun(this::resetSpeedAfterBoost, 2.0F);
            }

        }

        private void clearInvincible() {
            invincibe = false;
        }

        private void resetSpeedAfterBoost() {
            currentSpeed = 250;
            gemGrid.setTimeScale(1.0F);
        }

        private void resetSpeed() {
            currentSpeed = 250;
            gemGrid.setTimeScale(1.0F);
        }

        /**
         * Simulates a touch: it presses at the item, then one second later drags to where the item
         * is at that moment, which moves yy's target X through the touch listener.
         */
        private void focusEntity(SpineAnimationEntity3 item) {
            pressAt(item.getPosition());
            delayRun(() -> focusOn(item), 1);
        }

        private void focusOn(SpineAnimationEntity3 item) {
            dragTo(item.getPosition());
        }

        // --------------------------- helper method ---------------------------
        private boolean isCollectible(SpineAnimationEntity3 input) {
            // Only enabled Bubble or Rocket items above yy's current Y qualify.
            return input.isEnabled() && input.getY() > yyControl.getWorldY() && (input.get(ViewState.VALUE) == ItemType.Bubble || input.get(ViewState.VALUE) == ItemType.Rocket);
        }

        private boolean isOnYangYang(SpineAnimationEntity3 item) {
            // Tests yy's bone position, not its sprite, against the item's hit rectangle.
            return item.isEnabled() && item.getArea().contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yyControl));
        }

        private boolean isOnControl(SpineAnimationEntity3 item) {
            return item.isEnabled() && item.getArea().contains(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(control));
        }

        /**
         * Stops all Audio actions and the update listeners, so no more frame checks run. It then
         * moves both bones and the fairy 250 units up over one second and finishes the stage half
         * a second later.
         */
        private void celebrate() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            XScene25World.this.disable();
            XScene25World.this.clearUpdateListeners();
            runSound.stop();
            yyRunSound.stop();
            createSoundNamed("celebrate_12");
            Tween.to(control, 5, 1.0f)
                    .target(control.getWorldY() + 100 + 150)
                    .ease(Linear.INOUT)
                    .startIn(getActionTarget());
            Tween.to(yyControl, 5, 1.0F)
                    .target(yyControl.getWorldY() + 100 + 150)
                    .ease(Linear.INOUT)
                    .startIn(getActionTarget());
            Tween.to(fairyEntity, 205, 1.0F)
                    .target(fairyEntity.getY() + 100 + 150)
                    .ease(Linear.INOUT)
                    .startIn(getActionTarget());
            endTitle();
            delayRun(this::finishStage, 0.5f);
        }

        /**
         * The update listener is kept but gameStarted is cleared. The fail talk audio's task
         * starts playRestart, which drives the reset.
         */
        private void triggerFail() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            XScene25World.this.disable();
            gameStarted = false;
            yangYang.setAnimation("attack");
            yangYang.setSlotKeyword(0, null);
            gemGrid.setAnimation("down");
            gemGrid.setSlotKeyword(0, null);
            runSound.stop();
            yyRunSound.stop();
            // One of three hurt sounds is picked at random on each fail.
            createSoundNamed(RandomUtil.pickFrom("yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"));
            createSoundNamed("dinosaur_sound");
            playTalkAudio(fairyEntity, "x_scene25_5_z").setTask(this::restartAfterFail);
        }

        private void onEvent(String input) {
            // Only "trigger_restart" from the cover's restart animation resets the run, and other
            // values are ignored.
            if (input.equals("trigger_restart")) {
                // reset items, camera and characters for a new run
                removeEntityList(sideEntityList);
                sideEntityList.clear();
                // Re-enabling the items, resetting their skeletons and clearing ASSOCIATE let each
                // item be hit and get a new indicator in the next run.
                for (SpineAnimationEntity3 item : items) {
                    item.enable();
                    item.resetSkeleton();
                    item.put(ViewState.ASSOCIATE, null);
                }
                camera.position.y = getWorldHeight() / 2;
                catEntity.setY(camera.position.y);
                gameEntity.setY(camera.position.y);
                gameEntity.setTrackTime(0, 0.0F);
                gameEntity.isAnimating();
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(control, getWorldWidth() / 2);
                // Places the dinosaur 285 below the centre and yy 210 above it, the start line the
                // progress formula measures from.
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(control, getWorldHeight() / 2 - 100 - 150 - 35);
                yangYang.isAnimating();
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(yyControl, getWorldWidth() / 2);
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(yyControl, getWorldHeight() / 2 + 210);
                gemGrid.isAnimating();
                fairyEntity.setX(getWorldWidth() / 2);
                fairyEntity.setY(getWorldHeight() / 2);
                fairyEntity.isAnimating();
                gemGrid.setAnimation("run");
                gemGrid.setSlotKeyword(0, "run");
                yangYang.setAnimation("run");
                yangYang.setSlotKeyword(0, "run");
                currentSpeed = 250;
                yangYangSpeed = 0;
                runningAudio = null;
                // Restart resumes play directly, without the ready-go scene or the start action.
                gameStarted = true;
                runSound.play();
                yyRunSound.play();
            }
        }

        private void finishStage() {
            finish();
        }

        private void restartAfterFail() {
            playRestart();
        }

        /**
         * Used for items the dinosaur runs over: the item is used up and shows its effect, but
         * yy's speed is not changed.
         */
        private void playEffect(SpineAnimationEntity3 item) {
            item.disable();
            item.setAnimation("effect");
        }

        private void enableWorld() {
            XScene25World.this.enable();
        }

        /**
         * Shows the progress bar, plays its appear track, then turns on movement and the run
         * loops.
         */
        private Action createStartAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.show();
                    gameEntity.setTrackAnimation(1, "appear");
                    gameStarted = true;
                    runSound.play();
                    yyRunSound.play();
                }
            };
        }

        private Action createExitAction() {
            return playTalkAudio(gemGrid, "x_scene25_3_yangyang");
        }

        private void playRestart() {
            // Moves the cover to the current view before the restart animation. Its value callback
            // performs the reset, and on completion enableWorld re-enables the world that
            // triggerFail disabled.
            catEntity.setY(camera.position.y);
            SpineTrackAction action = catEntity.setAnimation("restart").setValueCallback(this::onEvent);
            action.setTask(this::enableWorld);
            createSoundNamed("zoom_19");
        }

        private void scheduleFocus(SpineAnimationEntity3 item) {
            // Passes focusEntity to the thread executor instead of calling it from the autoPlay
            // loop.
            Plugins.threadExecutor.post(() -> focusEntity(item));
        }
    }
}
