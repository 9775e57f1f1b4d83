package com.obmebex.ai.obteno.game.review.game340;

import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;
import app.input.EntityKeyListener;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame340World extends BaseReviewWorld<ReviewGame340Game, ReviewGame340Asset> {

    private static final int columnX = 5;

    private static final int FINAL_SCREEN = 6;
    private static final float MOVE_SPEED = 600.0f;
    private static final int BLOCK_Z_ORDER = 6;
    private static final float WHEEL_RADIUS = 29.0f;
    private static final float CART_RIGHT_LIMIT = 340.0f;
    private static final float BLOCK_HEIGHT = 75.0f;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 cart;
    private BoneSlotEntity traceControl;
    private Camera camera;

    public ReviewGame340World(ReviewGame340Asset asset) {
        super(asset);
    }

    private void showSceneFg() {
        addEntity(sceneFg);
        getOverlay().addChild(sceneFg);
    }

    /**
     * The stages run in this order, and later ones depend on earlier ones. CartStage reads its
     * buttons from sceneFg, which InitGameCutscene reveals. Each FirePathCutscene uses
     * traceControl, which is only assigned in CartEntranceCutscene.
     */
    private void startGameStages() {
        startStages(
                new InitGameCutscene().withName("cutscene_1"),
                new ReadyGoScene(),
                new CartStage(),
                new CartEntranceCutscene().withName("cutscene_2"),
                new FirePathCutscene("bx", 1),
                new FirePathCutscene("bx", 2),
                new FirePathCutscene("sx", 1),
                new FirePathCutscene("sx", 2),
                new FluentSpineStage().withName("cutscene_3"),
                new RibbonStage()
        );
    }

    private class InitGameCutscene extends BaseReviewWorld<ReviewGame340Game, ReviewGame340Asset>.MarkedStep {

        @Override
        protected void buildSteps() {
            putRunnable("trigger_init_game", true, () -> this.triggerInit());
        }

        // Reveal the foreground scene when the trigger fires.
        private void triggerInit() {
            showSceneFg();
        }
    }

    private class CartEntranceCutscene extends BaseReviewWorld<ReviewGame340Game, ReviewGame340Asset>.MarkedStep {

        @Override
        protected void buildSteps() {
            this.setStartActionSupplier(() -> this.cartEntranceAction());
        }

        // Swap to route scene, reveal second scene, and start fire idle.
        private Action cartEntranceAction() {
            // This runs after CartStage has moved the camera to follow the cart, so it recenters
            // the camera on the world before the route scene is shown.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Position camera at world center.
                    camera.position.x = getWorldWidth() / 2.0f;
                    addEntity(scene1);
                    addEntity(cart);
                    // Clear the foreground overlay that was added during the init cutscene.
                    getOverlay().removeChild(sceneFg);
                    // Reveal the second scene.
                    scene2.show();
                    scene2.setSlotKeyword(1, "idle_1");
                    // Get the bone-slot entity that is moved along the traced paths.
                    traceControl = scene2.getBoneSlot("trace_control");
                    scene2.setAnimation("fireball_idle").loop();
                }
            };
        }
    }

    private class FirePathCutscene extends SpineDragController {
        private String type;
        private int index;
        private String pathName;

        // Build one draggable fire-path cutscene for the given letter group and path index.
        private FirePathCutscene(String type, int index) {
            this.type = type;
            this.index = index;
            // For example, ("sx", 2) gives the bone and slot name "sx_path_2".
            this.pathName = type + "_path_" + index;
        }

        @Override
        public void prepare() {
            createAudio("fire_idle_6");
            createAudio("fire_idle_4");
            // Choose the voice lines per letter group.
            if (type.equals("bx")) {
                // The group's voice line plays only on the first path. The second path gets the
                // same end cue without repeating the intro line.
                if (index == 1) playEffectNamed("x_game340_6_yangyang");
                setEndActionFactory(() -> yangYangCue7());
            } else {
                if (index == 1) playEffectNamed("x_game340_8_yangyang");
                setEndActionFactory(() -> yangYangCue9());
            }
            // On cancel, pathAction runs again, which puts the trace control back at the start of
            // the path bone.
            setCancelActionFactory(() -> pathAction());
            // Set up the path bone and slot and the trace control, then start dragging.
            initSpine(scene2, pathName, scene2.findBone(pathName), scene2.findSlotByName(pathName),
                    traceControl);
            setSoundName("funny_xxx_$");
            setDragStartFactory(vec -> fireBiggerAction(vec));
            setMoveFactory((orig, now) -> magicPaintAction(orig, now));
            setDragEndFactory(vec -> magicPaintRemoveAction(vec));
            setStartActionFactory(() -> fireSmallerAction());
        }

        // Place the trace control at the start of the path and fade it in.
        private void tweenAlongPath(Runnable callback) {
            // Move the control slot to the path bone's position and rotation.
            traceControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone(pathName)));
            traceControl.setRotation(scene2.findBone(pathName).getRotation());
            traceControl.tweenAlpha(1f, 0.5f).setTask(callback);
        }

        private Action pathAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // sx-1 plays a short start-of-path clip before showing the trace control.
                    if (type.equals("sx") && index == 1) {
                        scene2.setAnimation("sx_path_start").onComplete(() -> afterPathStart());
                    } else {
                        tweenAlongPath(() -> afterTween());
                    }
                }

                private void afterTween() { stop(); }

                private void afterPathStart() { tweenAlongPath(() -> afterPath()); }

                private void afterPath() { stop(); }
            };
        }

        // YangYang voice line for the bx paths.
        private Action yangYangCue7() { return playEffectNamed("x_game340_7_yangyang"); }

        // YangYang voice line for the sx paths.
        private Action yangYangCue9() { return playEffectNamed("x_game340_9_yangyang"); }

        // Drag start: play the fire growing sound.
        private Action fireBiggerAction(Vector2 vec) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("fire_bigger");
                }
            };
        }

        // Drag move: start the magic paint sound on the first move.
        private Action magicPaintAction(Vector2 orig, Vector2 now) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Gate behind null-check so the sound is only started once per drag.
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        // Drag end: stop the magic paint sound.
        private Action magicPaintRemoveAction(Vector2 vec) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        // Play the fire shrinking sound, show a star effect and fade out the trace control.
        private Action fireSmallerAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("fire_smaller");
                    // After the second path of each group, wait for the voice line before finishing.
                    if (type.equals("bx") && index == 2) {
                        playEffectNamed("x_$").onComplete(() -> afterPath());
                    } else if (type.equals("sx") && index == 2) {
                        playEffectNamed("x_$").onComplete(() -> afterPathStart());
                    } else {
                        setDelay(0.5f);
                    }
                    // The star is placed at the trace control's current position before the fade
                    // starts.
                    SpineEffectFactory.createSpineEffect(FirePathCutscene.this.getJadeWorld(), "vfx_star", traceControl.getPosition()).setScale(0.3f).build();
                    traceControl.tweenAlpha(0, 0.5f).setTask(() -> afterTween());
                }

                private void afterTween() { setDelay(0.5f); }

                private void afterPathStart() { setDelay(0.5f); }

                private void afterPath() { setDelay(0.5f); }
            };
        }
    }

    private class CartStage extends AutoPlayStage {
        private List<Block> blocks = new ArrayList<>();
        private DelayedAction spawnTimer;
        private ManagedSound cartIdle;
        private BoneSlotEntity cartControl;
        private Bone leftWheel;
        private Bone rightWheel;
        private Bone cartLeft;
        private Bone cartRight;
        private ShuffleBag<Boolean> spawnFlags;
        private ShuffleBag<String> xLetters;
        private ShuffleBag<String> otherLetters;
        private float minY;
        private float bottomY;
        private float minCartX;
        private float maxCartX;
        private float startX;
        private float cameraMinX;
        private float cameraMaxX;
        private int screenIndex;
        private boolean leftHeld;
        private boolean rightHeld;
        private List<Block> removedBlocks = new ArrayList<>();
        private ShuffleBag<String> effectNames = new ShuffleBag<>(new String[]{"effect_1", "effect_2", "effect_6",
                "right_answer_1", "right_answer_18", "right_answer_23", "right_answer_49", "star_2", "vfx_great",
                "vfx_perfect", "right_answer_48"});
        private Block lastBlock;
        private BoneSlotEntity buttonLeft;
        private BoneSlotEntity buttonRight;

        // Return true if the block is still active and carries an x letter.
        private static boolean isCatchable(Block b) {
            // Every catchable letter comes from xLetters ("x1" to "x4"). otherLetters never
            // contains 'x', so checking for the "x" prefix separates the two bags exactly.
            return b != null && b.isEnabled() && b.letter != null && b.letter.startsWith("x");
        }

        // Order blocks by y.
        private static int compareByY(Block a, Block b) {
            // A block's y grows as it falls, from -100 toward the world height. Taking the max by
            // this order therefore picks the block that has fallen furthest.
            return Float.compare(a.getY(), b.getY());
        }

        // Apply the currently held button state that drives cart movement this frame.
        private void setMoveFlags(boolean left, boolean right) {
            this.leftHeld = left;
            this.rightHeld = right;
        }

        // Clear cart movement flags once the worker stops polling input state.
        private void clearMoveFlags() {
            this.leftHeld = false;
            this.rightHeld = false;
        }

        // Hide a discarded block.
        private static void hideBlock(Block b) {
            b.hide();
        }

        // Keep a collected block pinned to the cart.
        private void followCart(Block b, float deltaX, Entity e) {
            // The cart offset captured when the block was loaded stays fixed, so the block moves
            // in step with cartControl.
            b.setX(cartControl.getX() + deltaX);
        }

        // Remove a missed block once its fall animation finishes.
        private void stashAfterFall(Block b) {
            stashBlock(b);
        }

        // Keep the block swinging back and forth.
        private static void startDropTween(Block b) {
            // After the first +12 swing this tweens toward -12, so the block keeps rocking between
            // the two angles.
            b.tweenRotation(-12, 1.2f).ease(Linear.INOUT).yoyo();
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_19");
            cartIdle = asset.getSound("cart_idle");
            cartIdle.setLooping(true);
            // Play the x_game340_3_yangyang instruction.
            setExitAction(() -> getCartAction());
            setupCart();
            startPlayLoop();
        }

        private Action getCartAction() { return playEffectNamed("x_game340_3_yangyang"); }

        // Start the spawn loop and attach per-frame cart updates.
        private void startPlayLoop() {
            // moveCart runs from this listener every frame while the game plays. driveToBuilding
            // clears it so the buttons and autoplay flags stop moving the cart.
            addUpdateListener((world, d) -> updateFromAutoPlay(world, d));
            startSpawning();
        }

        // Spawn one block at a time with a guaranteed minimum horizontal gap.
        private void spawnBlock() {
            // Pick the flag group to use for the next block, then draw from it
            boolean isX = spawnFlags.next();
            ShuffleBag<String> picks = isX ? xLetters : otherLetters;
            String letter = picks.next();
            Block block = new Block(letter);
            float spawnX = randomSpawnX();
            // Ensure the new block is at least 400px away from the last block
            if (lastBlock != null) {
                // This compares against lastBlock's current x and redraws until the gap is at
                // least 400. The first block has no earlier block, so any position is accepted.
                while (Math.abs(spawnX - lastBlock.getX()) < 400) {
                    spawnX = randomSpawnX();
                }
            }
            block.setPosition(spawnX, -100); // Place it offscreen just above the screen top
            // Tween its y down to the screen bottom over 7 seconds, then stash this block
            block.tweenY(getWorldHeight(), 7f).ease(Linear.INOUT)
                    .onComplete(() -> stashAfterFall(block));
            // Swing it while it falls, then keep it swinging back and forth.
            block.tweenRotation(12f, 0.6f).ease(Linear.INOUT)
                    .setTask(() -> startDropTween(block));
            // Only blocks in this list are checked for catches and targeted by autoplay.
            blocks.add(block);
            // Update the last block for spacing check
            this.lastBlock = block;
            // Each spawn schedules the next one, so spawnTimer always holds the pending timer.
            // That is the one driveToBuilding cancels.
            startSpawning();
        }

        // Wait for a random interval between 1 and 1.5 seconds, then spawn the next block.
        private void startSpawning() {
            // Blocks arrive every 1 to 1.5 s and take 7 s to fall, so about 5 to 7 are falling at
            // any moment.
            spawnTimer = delayRun(() -> spawnBlock(), RandomUtil.nextFloatRange(1f, 1.5f));
        }

        // Stop the game after the last letter is collected and drive the cart to the building.
        private void driveToBuilding() {
            // The buttons are detached first so no press during the drive can set leftHeld or
            // rightHeld again.
            buttonLeft.detachChild();
            buttonRight.detachChild();
            // Stop scheduling more blocks.
            if (spawnTimer != null) {
                spawnTimer.cancel();
                spawnTimer = null;
            }
            if (cartIdle != null) {
                cartIdle.stop();
            }
            // This removes the moveCart listener. From here on the cart moves only by the tween
            // below.
            clearUpdateListeners();
            float targetX = scene1.findBone("building").getWorldX();
            float distance = Math.abs(targetX - cartControl.getX());
            // The drive runs at 900 px per second, so a cart 1800 px from the building takes 2 s.
            cartControl.tweenX(targetX, distance / 900f)
                    .delay(0.5f).ease(Linear.INOUT).onComplete(() -> onDriveFinished());
            // updateCart takes over turning the wheels and following with the camera, since
            // moveCart no longer runs.
            addUpdateListener((world, d) -> updateCart(world, d));
        }

        // Finish the stage once the cart reaches the building.
        private void onDriveFinished() {
            // The updateCart listener is cleared before finishing so it does not keep moving the
            // camera in later stages.
            clearUpdateListeners();
            this.finish();
        }

        // Turn the wheels and follow the cart with the camera while it drives.
        private void updateCart(GameWorld world, float delta) {
            float x = cartControl.getX();
            float deltaX = x - startX;
            // The angle is computed from the total distance since startX, not per frame, so
            // rounding never accumulates. A move of 29 * 2π ≈ 182.2 px gives 180 degrees.
            float degree = (float) (deltaX / WHEEL_RADIUS / (Math.PI * 2) * 180);
            leftWheel.setRotation(-degree);
            rightWheel.setRotation(-degree);
            // Clamp camera to the cart's visible world bounds so the scane stays aligned.
            if (x < cameraMinX) {
                camera.position.x = cameraMinX;
            } else if (x > cameraMaxX) {
                camera.position.x = cameraMaxX;
            } else {
                camera.position.x = x;
            }
            cart.updateBones();
        }

        // True if the block has fallen into the cart's catch zone.
        private boolean isAboveCart(Block block) {
            // A block counts only while its top is below minY and its bottom (y + 75) is still
            // above the cart bottom. Its x must also be strictly within 170 px of cartControl on
            // either side.
            return block.isEnabled() && block.getY() > minY && block.getY() + BLOCK_HEIGHT < bottomY &&
                    block.getX() > cartControl.getX() - 170 && block.getX() < cartControl.getX() + 170;
        }

        // Read the cart bones, set movement and camera limits, and create the buttons.
        private void setupCart() {
            cart.setZOrder(columnX);
            cartControl = cart.getBoneSlot("cart_control");
            // The cart's starting x is the zero point for the wheel angles in moveCart and
            // updateCart.
            startX = cartControl.getX();
            bottomY = cart.findBone("bone_cart_bottom").getWorldY();
            leftWheel = cart.findBone("cart_wheel_1");
            rightWheel = cart.findBone("cart_wheel_2");
            // Left/right cart boundaries used to keep loaded letters inside the cart
            cartLeft = cart.findBone("bone_cart_left");
            cartRight = cart.findBone("bone_cart_right");
            getWorldWidth();
            // Distance from cart center to left/right boundaries for clamping
            float leftInterval = cartControl.getX() - cartLeft.getWorldX();
            float rightInterval = cartRight.getWorldX() - cartControl.getX();
            // The cart may move from the world's left edge to 3600 past the world width.
            minCartX = leftInterval;
            // For example, with a world width of 1280 and a rightInterval of 150, the cart's x can
            // go up to 4730.
            maxCartX = getWorldWidth() + 3600 - rightInterval;
            cameraMinX = getWorldWidth() / 2.0f;
            // The camera's range is also 3600 wide, matching the extra distance the cart may
            // travel.
            cameraMaxX = getWorldWidth() / 2.0f + 3600;
            // Blocks count as caught only below the check bone.
            minY = cart.findBone("bone_check_y").getWorldY() + 3;
            buttonLeft = sceneFg.getBoneSlot("button_left");
            addEntity(buttonLeft);
            getOverlay().addChild(buttonLeft);
            buttonRight = sceneFg.getBoneSlot("button_right");
            addEntity(buttonRight);
            getOverlay().addChild(buttonRight);
            if (DebugUnlock.debugMode) {
                // Key codes 29 and 32 (A and D) press the buttons.
                addKeyListener(new EntityKeyListener(Input.Keys.A, buttonLeft));
                addKeyListener(new EntityKeyListener(Input.Keys.D, buttonRight));
            }
            // Create touch listeners for the buttons
            buttonLeft.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    // Play the button click sound
                    createSoundNamed("button_match_13");
                    pressButton(e);
                    leftHeld = true;
                    // The idle loop starts only if it is not already playing, so pressing the
                    // second button while holding the first does not restart it.
                    if (cartIdle != null && ! cartIdle.isPlaying()) cartIdle.play();
                }

                @Override
                public void onRelease(BoneSlotEntity e, float x, float y) {
                    releaseButton(e);
                    leftHeld = false;
                    // The idle loop stops only when neither button is held. Releasing one button
                    // while the other is still down keeps it playing.
                    if (!leftHeld && !rightHeld && cartIdle != null && cartIdle.isPlaying()) cartIdle.stop();
                }
            });

            buttonRight.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    // Play the button click sound
                    createSoundNamed("button_match_13");
                    pressButton(e);
                    rightHeld = true;
                    if (cartIdle != null && ! cartIdle.isPlaying()) cartIdle.play();
                }

                @Override
                public void onRelease(BoneSlotEntity e, float x, float y) {
                    releaseButton(e);
                    rightHeld = false;
                    if (!leftHeld && !rightHeld && cartIdle != null && cartIdle.isPlaying()) cartIdle.stop();
                }
            });
            // Create the spawn flag bag (2 x-blocks vs 4 wrong-blocks per cycle = 1:2 ratio)
            spawnFlags = new ShuffleBag<>(new Boolean[]{true, true, false, false, false, false});
            // Create a bag of x-blocks: all x1-x4, equal weight
            xLetters = new ShuffleBag<>(new String[]{"x1", "x2", "x3", "x4"});
            // Create a bag of all lowercase letters a-z except x so every wrong block has an equal chance
            List<String> otherLetterList = new ArrayList<>();
            for (char c = 'a'; c <= 'z'; c++) {
                if (c != 'x') {
                    otherLetterList.add(String.valueOf(c));
                }
            }
            // These 25 letters feed the four non-x draws in each six-spawn cycle.
            otherLetters = new ShuffleBag<>(otherLetterList);
        }

        // Generate an x position within 0.75x world width from the cart, clamped to limits
        private float randomSpawnX() {
            // For example, a world width of 1280 gives spawn positions up to 960 px either side of
            // the cart before clamping.
            float maxDistance = getWorldWidth() * 0.75f;
            float candidateX = cartControl.getX() + RandomUtil.nextFloatRange(-maxDistance, maxDistance);
            // Clamp to allowed range
            if (candidateX < minCartX) candidateX = minCartX;
            else if (candidateX > maxCartX) candidateX = maxCartX;
            return candidateX;
        }

        // Auto-play: every 50 ms steer the cart toward the lowest catchable block.
        @Override
        public void autoPlay() throws Exception {
            // Autoplay waits here until world3 is enabled before it starts steering.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            try {
                while (! isFinished()) {
                    if (world3.isEnabled()) {
                        // Steering stops once the sixth letter is loaded, while the cart drives to
                        // the building.
                        if (cartControl != null && blocks != null && screenIndex < FINAL_SCREEN) {
                            // The list is copied before streaming because the game loop adds and
                            // removes blocks while this loop is polling.
                            Block targetBlock = new ArrayList<>(blocks).stream()
                                    .filter(b -> isCatchable(b))
                                    .max((a, b) -> compareByY(a, b))
                                    .orElse(null);
                            boolean left = false;
                            boolean right = false;
                            if (targetBlock != null) {
                                float delta = targetBlock.getX() - cartControl.getX();
                                // Within 30 px of the target both flags stay false. This keeps the
                                // cart from jittering back and forth over the block.
                                if (delta < -30) {
                                    left = true;
                                } else if (delta > 30) {
                                    right = true;
                                }
                            }
                            final boolean goLeft = left;
                            final boolean goRight = right;
                            // The flags are written through Plugins.threadExecutor rather than from this
                            // polling thread, where moveCart reads them.
                            Plugins.threadExecutor.post(() -> setMoveFlags(goLeft, goRight));
                        }
                    }
                    Thread.sleep(50);
                }
            } finally {
                // The flags are cleared however the loop ends, so the cart never keeps moving
                // after autoplay stops.
                Plugins.threadExecutor.post(() -> clearMoveFlags());
            }
        }

        // Per-frame update while the game is running.
        private void updateFromAutoPlay(GameWorld world, float delta) {
            moveCart(delta);
        }

        private void moveCart(float delta) {
            // At 60 frames per second this is 10 px per frame.
            float step = MOVE_SPEED * delta;
            float currentX = cartControl.getX();
            float x = currentX;
            // move it left
            if (leftHeld) {
                x -= step;
                if (x < minCartX) {
                    x = minCartX;
                }
                cartControl.setX(x);
            }
            // move it right
            if (rightHeld) {
                x += step;
                if (x > maxCartX) {
                    x = maxCartX;
                }
                cartControl.setX(x);
            }
            // The wheels are only turned when the cart's x actually changed this frame.
            if (x != currentX) {
                float deltaX = x - startX;
                float degree = (float) (deltaX / WHEEL_RADIUS / (Math.PI * 2) * 180);
                leftWheel.setRotation(-degree);
                rightWheel.setRotation(-degree);
            }
            // Clamp camera to the cart's visible world bounds so the scane stays aligned.
            if (x < cameraMinX) {
                camera.position.x = cameraMinX;
            } else if (x > cameraMaxX) {
                camera.position.x = cameraMaxX;
            } else {
                camera.position.x = x;
            }
            cart.updateBones();

            // Block: x-family lands in the cart; every non-x block disappears as wrong.
            Block collidedBlock = blocks.stream()
                    .filter(b -> isAboveCart(b))
                    .findFirst()
                    .orElse(null);
            // Only the first block in the catch zone is handled each frame. Any other block in the
            // zone is handled on a later frame.
            if (collidedBlock != null) {
                String letter = collidedBlock.letter;
                if (letter.startsWith("x")) {
                    loadCartBlock(collidedBlock);
                } else {
                    discardBlock(collidedBlock);
                }
            }
            // Remove all blocks that have been loaded or stashed from the blocks list
            if (removedBlocks.size() > 0) {
                // Removal is deferred to this point, so blocks is not changed while it is being
                // streamed above. Blocks stashed from tween callbacks are picked up here too.
                blocks.removeAll(removedBlocks);
                removeEntityList(removedBlocks);
                removedBlocks.clear();
            }
        }

        // Discard a non-x block that hit the cart.
        private void discardBlock(Block bloc) {
            // Disabling the block first keeps isAboveCart and isCatchable from selecting it again
            // while its smoke and hide are pending.
            bloc.disable();
            bloc.stopTweens();
            SpineEffectFactory.playSpineEffect(getWorld(), "vfx_smoke", new Vector2(bloc.boneLetter.getWorldX(), bloc.getAlignedY(Entity.BOTTOM)));
            // Hide the block shortly after the smoke effect starts.
            delayRun(() -> hideBlock(bloc), 1f / 6f);
            removedBlocks.add(bloc);
        }

        // Collect the matching x letter and trigger effects, sound, and reward.
        private void loadCartBlock(Block block) {
            playEffectNamed("xx_x_$");
            createSoundNamed("match");
            // The count goes up before use, so screen_number and cart_letter run from 1 to 6.
            screenIndex++;
            sceneFg.setAttachment("screen_number", "screen_number" + screenIndex);
            // isLast is checked against the new count. The sixth load starts the drive only after
            // the letter is placed in its slot.
            boolean isLast = (screenIndex == FINAL_SCREEN);
            block.disable();
            block.stopTweens();
            block.hide();
            block.setZOrder(4);
            // Calculate the x position where the block should be placed in the cart, based on its bounding box and the cart's boundaries.
            float x = block.getX();
            // This pulls the letter back inside the cart walls. For example, if the anchor is at
            // 100 and cartLeft is at 120, x moves right by 20.
            if (block.getAlignedX(Entity.LEFT) < cartLeft.getWorldX()) {
                x += (cartLeft.getWorldX() - block.getAlignedX(Entity.LEFT));
            } else if (block.getAlignedX(Entity.RIGHT) > cartRight.getWorldX()) {
                x -= (block.getAlignedX(Entity.RIGHT) - cartRight.getWorldX());
            }
            // Show the letter in the cart's next letter slot.
            String letterSlot = "cart_letter" + screenIndex;
            cart.setAttachment(letterSlot, "fall_" + block.letter);
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(cart.findBone(letterSlot), x);
            cart.findBone(letterSlot).setRotation(block.getRotation());
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(cart.findSlotByName(letterSlot), 1f);
            // Keep the block attached to the cart as it moves.
            float delta = x - cartControl.getX();
            // The offset is captured once, so the hidden block keeps its position relative to the
            // cart while the cart drives.
            block.addLink(e -> followCart(block, delta, e));
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cart.findBone(letterSlot))).setScale(0.3f).build();
            createSoundNamed(effectNames.next());
            removedBlocks.add(block);
            // After the 6th collected block, drive toward the building before ending the screen.
            if (isLast) {
                driveToBuilding();
            }
        }

        // Remove a block that fell past the cart.
        private void stashBlock(Block bloc) {
            // This runs when the 7 s fall tween ends for a block that was never caught. Caught or
            // discarded blocks have their tweens stopped, so it does not run for them.
            bloc.disable();
            bloc.stopTweens();
            removedBlocks.add(bloc);
        }

        private void pressButton(BoneSlotEntity e) {
            String attachment = e.getSlotName();
            // The parent's "<slot>_img" slot shows "<slot>_down" while the button is pressed and
            // "<slot>_up" after release.
            e.getOwnerEntity().setAttachment(attachment + "_img", attachment + "_down");
        }

        private void releaseButton(BoneSlotEntity e) {
            String attachment = e.getSlotName();
            e.getOwnerEntity().setAttachment(attachment + "_img", attachment + "_up");
        }

        // A falling letter block.
        private class Block extends SpineAnimationEntity3 {
            private String letter;
            private Bone boneLetter;

            public Block(String letter) {
                super(new SpineSkeleton3(asset.getSpine3("block"), true));
                ReviewGame340World.this.addEntity(this);
                this.letter = letter;
                this.boneLetter = this.findBone("fall_letter");
                this.setAttachment("fall_letter", "fall_" + letter);
                this.setZOrder(ReviewGame340World.BLOCK_Z_ORDER);
            }
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setSlotKeyword(1, "idle_1");
        scene1.setSlotKeyword(2, "idle_2");
        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        // scene2 stays hidden until CartEntranceCutscene shows it.
        scene2.hide();
        cart = (SpineAnimationEntity3) getEntity("cart");
        // Show the cover as an overlay above the rest of the scene.
        SpineAnimationEntity3 coverEntity = (SpineAnimationEntity3) getEntity("cover");
        addEntity(coverEntity);
        getOverlay().addChild(coverEntity);
        // The cover gets a z-order of 1000 so it draws above every block (6) and the cart.
        getEntity("cover").setZOrder(1000);
        // Keep the camera for clamping it to the cart.
        camera = getCamera();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The cutscene_1 animations are stopped before the stages start, so InitGameCutscene
        // begins them from its own trigger.
        stopAnimations("cutscene_1");
        startGameStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
