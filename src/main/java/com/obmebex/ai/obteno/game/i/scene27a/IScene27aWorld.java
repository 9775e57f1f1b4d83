/*
 * Runs an opening cutscene, an insect-shooting game and a closing cutscene, which start() queues
 * in that order. onPrepare must run first: it fetches the Spine entities, wraps "yy" in a
 * YangYangEntity and takes its gun_range slot, and the inner stages use all of these. In the game,
 * insects spawn on a self-rescheduling timer and ride path animations on tracks of the scene
 * entity. An insect that arrives attacks, and each press fires a shot that explodes the insects
 * inside the gun range. Hits fill a progress bar whose position raises speedScale and, when full,
 * ends the round.
 */
package com.obmebex.ai.obteno.game.i.scene27a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class IScene27aWorld extends BaseSceneWorld<IScene27aGame, IScene27aAsset> {
    /**
     * Keys under which each insect stores, via put, its path track, its path tween and its attack
     * kind.
     */
    private static final String TRACK_INDEX_KEY = "track_index";
    private static final String TWEEN_KEY = "tween";
    private static final String ATTACK_TYPE_KEY = "attack_type";
    private static final int TRACK_1 = 1;
    private static final int TRACK_2 = 2;
    private static final int TRACK_3 = 3;
    private static final int TRACK_4 = 4;
    /**
     * Path tracks run from 50 to 64, so they stay clear of the idle tracks 1 and 2 on the same
     * scene entity.
     */
    private static final int PATH_TRACK_OFFSET = 50;
    /**
     * Number of insect hits that fills the progress bar; each hit moves it by 1/50.
     */
    private static final int MAX_SHOTS = 50;
    /**
     * Paths path_1 to path_15 are handed out in turn, so the 16th spawn reuses path_1 and its
     * track.
     */
    private static final int PATH_COUNT = 15;
    /**
     * Bullets per load; the cartridge has slots bullet_1 to bullet_13 and red_bullet_1 to
     * red_bullet_13.
     */
    private static final int BULLET_COUNT = 13;
    private static final String[] INSECT_TYPES = {"locust", "fly", "mosquito", "moth"};

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYang;
    private List<SpineAnimationEntity3> insects;
    private BoneSlotEntity gunRange;
    /**
     * Counts spawns; only its value modulo PATH_COUNT is used.
     */
    private int pathIndex;
    private int shotCount;
    /**
     * Also picks the slot a shot hides: with 13 left, bullet_13 goes first.
     */
    private int bulletsLeft = BULLET_COUNT;
    private DelayedAction spawnAction;
    /**
     * Starts at 1 and only rises, to 1.5, 2 or 3. It divides path durations and spawn delays and
     * scales attack animations.
     */
    private float speedScale = 1;

    public IScene27aWorld(IScene27aAsset asset) {
        super(asset);
    }

    // 启动进度和环节插入
    private void startCutscenes() {
        // Order matters: intro, then the game stage, then the outro, which stops music.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new InsectShootingStage(),
                new OutroCutscene().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The scene entity plays two looping idle tracks and also hosts every insect path track.
        sceneEntity = (SpineAnimationEntity3)getEntity("scene");
        sceneEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneEntity.setTrackAnimation(TRACK_1, "idle_1").loop();
        sceneEntity.setTrackAnimation(TRACK_2, "idle_2").loop();
        gameEntity = (SpineAnimationEntity3)getEntity("progress");
        gameEntity.setTrackAnimation(TRACK_1, "idle").loop();
        fairyEntity = (SpineAnimationEntity3)getEntity("cartridge");
        // Draw order from front to back: cartridge 4, sz_fairy 3, yy 2, insects 1.
        fairyEntity.setZOrder(4);
        catEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
        catEntity.setZOrder(3);
        catEntity.setSlotKeyword(0, "idle");
        catEntity.setSlotKeyword(1, "site_star");
        // The world is made to hold the wrapper in place of the plain "yy" entity, so lookups and
        // drawing go through YangYangEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        yangYang.setZOrder(2);
        yangYang.setSlotKeyword(0, "idle");
        // fireShot tests insects against this slot to decide hits.
        gunRange = yangYang.getBoneSlot("gun_range");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the intro animation so it plays from its start each time the world starts.
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Closing cutscene; before it plays, the background music stops and yy switches to its idle_2
     * look.
     */
    private class OutroCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            stopMusic();
            yangYang.setSlotKeyword(0, "idle_2");
        }
    }

    private class InsectShootingStage extends AutoPlayStage {
        /**
         * Cycles through the three explosion sound names so that repeats come from the bag rather
         * than from free random picks.
         */
        ShuffleBag<String> explosionSounds;

        @Override
        public void autoPlay() throws Exception {
            // Blocks the calling thread. It polls every 50 ms until the world is enabled, then
            // re-posts centerWorld about every 250 ms until hasFinished is true.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Each tap at the world centre goes through the same touch listener as a
                    // player press, so it fires only while yangYang is enabled.
                    Plugins.threadExecutor.post(this::centerWorld);
                    Thread.sleep(200);
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);
            playTalkAudio(yangYang, "i_scene27a_7_yangyang");
            setExitAction(this::createExitAction);
            explosionSounds = new ShuffleBag<>(new String[] {"bomb_explode_1", "bomb_explode_2", "bomb_explode_3"});
            // A press fires only while yangYang is enabled; fireShot disables it at once, so
            // presses during the shot animation are ignored.
            getContent().addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity e, float x, float y) {
                    super.onPress(e, x, y);
                    if (yangYang.isEnabled()) {
                        fireShot();
                    }
                }
            });

            setPlayAction(this::createPlayAction);
        }

        private Action createExitAction() {
            return playTalkAudio(yangYang, "i_scene27a_8_yangyang");
        }

        /**
         * Called once the progress tween ends. For example, the 26th hit gives 0.52, so speedScale
         * becomes 2. A value of 0.25 or less leaves it unchanged, and 1.0 (the 50th hit) ends the
         * round instead.
         */
        private void updateSpeedScale(float progressPosiiton) {
            if (progressPosiiton < 1) {
                if (progressPosiiton > 0.75f) {
                    speedScale = 3f;
                } else if (progressPosiiton > 0.5f) {
                    speedScale = 2f;
                } else if (progressPosiiton > 0.25f) {
                    speedScale = 1.5f;
                }
            } else {
                endRound();
            }
        }

        private void spawnInsect() {
            // 随机昆虫
            String type = RandomUtil.pickFrom(INSECT_TYPES);
            // 随机攻击方式
            String attack = RandomUtil.pickFrom(new String[] {"bomber", "diver"});
            // The asset name is built from the picks, for example insect_fly_bomber.
            SpineAnimationEntity3 insect =
                    new SpineAnimationEntity3(asset.getSpine3("insect_" + type + "_" + attack));
            // The tag keeps the type so explodeInsect can pick the matching
            // vfx_insect_<type>_explode effect.
            insect.setTag(type);
            // 攻击方式作为属性保存
            insect.put(ATTACK_TYPE_KEY, attack);
            insect.setScale(0.9f);
            insect.setZOrder(1);
            insect.setDefaultSlotKeyword("idle");
            addEntity(insect);
            insects.add(insect);

            // 为昆虫挑选路径动画
            int pathNumber = pathIndex % PATH_COUNT;
            // Example: pathIndex 17 gives pathNumber 2 and track 52. pathNumber then becomes 3, so
            // track 52 plays path_3 and the insect follows bone path_head_3. Tracks are zero-based
            // from the offset, while the names are one-based.
            int trackIndex = pathNumber + PATH_TRACK_OFFSET;
            pathNumber++;
            String path = "path_" + pathNumber;
            sceneEntity.queueAnimation(trackIndex, path);
            sceneEntity.isAnimating();
            insect.put(TRACK_INDEX_KEY, trackIndex);
            com.esotericsoftware.spine.Bone bone = sceneEntity.findBone("path_head_" + pathNumber);
            // The link places the insect at the path head bone's world position, so it follows the
            // path animation; fireShot clears it on a hit.
            insect.replaceLink(entity -> alignToBone(bone, entity));
            // The duration is 7 s times a random 0.9 to 1.1, divided by speedScale: at speedScale
            // 2 it is 3.15 to 3.85 s. When the tween completes, the insect starts its attack. The
            // tween is stored so that explodeInsect can cancel it.
            insect.put(TWEEN_KEY, sceneEntity.createTrackMoveTween(trackIndex, 1, RandomUtil.nextFloatRange(0.9f, 1.1f)
                            * 7 / speedScale)

                    .onComplete(() -> onArrived(insect)));

            pathIndex++;

            // Each spawn schedules the next one after 0.75 to 2.5 s divided by speedScale, or 0.25
            // to 0.83 s at speedScale 3. The chain runs until endRound cancels the stored action.
            spawnAction = delayRun(this::respawn, RandomUtil.nextFloatRange(0.75f, 2.5f) / speedScale);
        }

        private void alignToBone(com.esotericsoftware.spine.Bone bone, Entity entity) {
            entity.setPosition(bone.getWorldX(), bone.getWorldY());
        }

        private void respawn() {
            spawnInsect();
        }

        private void onArrived(SpineAnimationEntity3 insect) {
            startAttack(insect);
        }

        /**
         * Runs when an insect's attack animation ends. Resetting its path track lets a later
         * insect that gets the same path number reuse it.
         */
        private void removeAttackedInsect(SpineAnimationEntity3 insect) {
            int trackIndex = (int)insect.get(TRACK_INDEX_KEY);
            sceneEntity.setTrackTime(trackIndex, 0);
            sceneEntity.isAnimating();
            sceneEntity.resetTrack(trackIndex);
            world3.removeEntity(insect);
            insects.remove(insect);
        }

        private void explodeInsect(SpineAnimationEntity3 insect) {
            ((com.obmebex.gdx.tween.Tween)insect.get(TWEEN_KEY)).cancel();

            int trackIndex = (int)insect.get(TRACK_INDEX_KEY);
            sceneEntity.setTrackTime(trackIndex, 0);
            sceneEntity.isAnimating();
            sceneEntity.resetTrack(trackIndex);

            // Plays one of the three explosion sounds, picked by the shuffle bag.
            createSoundNamed(explosionSounds.next());
            SpineEffectFactory.playSpineEffect(world3, "vfx_insect_" + insect.getTag() + "_explode",
                    insect.getPosition());
            // The insect is removed from the world and the list only after its explode animation
            // ends.
            insect.setAnimation("explode").setTask(() -> removeInsect(insect));
            // Disabling it at once makes fireShot and endRound skip it while it explodes.
            insect.disable();
        }

        /**
         * Listens to the events of the attack animation. On "explode", a bomb effect with random
         * rotation and scale appears at the insect's bomb bone, yy says the wrong line, and yy is
         * disabled for its bomb animation. afterShot then re-enables it or reloads.
         */
        private void onAttackEvent(SpineAnimationEntity3 insect, SpineTrackAction action, String name) {
            if (name.equals("explode")) {
                playTalkAudio(yangYang, "i_scene27a_game1_wrong$_yangyang");
                SpineEffectFactory.createSpineEffect(world3, "vfx_bomb_explode", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(insect.findBone("bomb")))
                        .setAnimationName("effect")
                        .setRotation(RandomUtil.nextFloat(360))
                        .setScale(RandomUtil.nextFloatRange(0.75f, 1))
                        .build();
                yangYang.disable();
                yangYang.setAnimation("bomb")
                        .setTask(this::afterShot);
            }
        }

        private void enableYangYang() {
            yangYang.enable();
        }

        private void explodeLater(SpineAnimationEntity3 insect) {
            explodeInsect(insect);
        }

        /**
         * The attack runs faster as speedScale rises; when it ends, the insect is removed and its
         * track reset.
         */
        private void startAttack(SpineAnimationEntity3 insect) {
            insect.setAnimation("attack").timeScale(speedScale)
                    .withListener((action, name) -> onAttackEvent(insect, action, name))
                    .setTask(() -> removeAttackedInsect(insect));
        }

        /**
         * Only the right edge is checked: any insect left of the world width counts.
         */
        private boolean isOnScreen(SpineAnimationEntity3 insect) {
            return insect.getX() < getWorldWidth();
        }

        private boolean hasInsectsOnScreen() {
            return insects.stream().filter(this::isOnScreen).findAny().isPresent();
        }

        private void removeInsect(SpineAnimationEntity3 insect) {
            world3.removeEntity(insect);
            insects.remove(insect);
        }

        /**
         * Runs its body once and stops. It starts the progress animation, creates the insect list
         * before the first spawn adds to it, and loops the fly sound. bomb_idle starts looping
         * once the trigger sees an insect on screen.
         */
        private Action createPlayAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    gameEntity.setAnimationName("progress");
                    insects = new ArrayList<>();
                    spawnInsect();
                    createSoundNamed("insect_fly").loop();
                    IScene27aWorld.this.createTrigger(InsectShootingStage.this::hasInsectsOnScreen, this::playBombIdle);
                    stop();
                }

                private void playBombIdle() {
                    createSoundNamed("bomb_idle").loop();
                }
            };
        }

        /**
         * The count is reset first. The bullets then reappear 0.025 s apart, and the 13th, at 0.3
         * s, re-enables yangYang, so no shot can be fired mid-reload.
         */
        private void reloadBullets() {
            bulletsLeft = BULLET_COUNT;
            for (int i = 0; i < BULLET_COUNT; i++) {
                int index = i;
                delayRun(() -> showBullet(index), 0.025f * i);
            }
        }

        private void showBullet(int i) {
            // Turns the zero-based loop index into the one-based slot number.
            i++;
            fairyEntity.getBoneSlot("bullet_" + i).setVisible(true);
            fairyEntity.getBoneSlot("red_bullet_" + i).setVisible(true);

            if (i == BULLET_COUNT) {
                yangYang.enable();
            }
        }

        private void centerWorld() {
            world3.tapAt(getWorldWidth() / 2, getWorldHeight() / 2);
        }

        /**
         * Runs after a shot animation or after a bomb animation: with no bullets left it reloads,
         * otherwise it lets yangYang fire again.
         */
        private void afterShot() {
            if (bulletsLeft == 0) {
                startReload();
            } else {
                yangYang.enable();
            }
        }

        /**
         * yangYang stays disabled from here until reloadBullets shows the last bullet.
         */
        private void startReload() {
            fairyEntity.setAnimation("reload");
            yangYang.setAnimation("reload")
                    .setTask(this::reloadBullets);
        }

        /**
         * Reached once, because shotCount stops at 50 and so only one tween ever reports 1.0.
         */
        private void endRound() {
            disable();
            // Stops the spawn chain so no new insects appear.
            spawnAction.cancel();
            for (SpineAnimationEntity3 insect : insects) {
                if (insect.isEnabled()) {
                    // Each still-enabled insect explodes after a random delay under 0.5 s;
                    // disabled ones are already exploding. The delay means the loop itself does
                    // not change the list.
                    delayRun(() -> explodeLater(insect), RandomUtil.nextFloat(0.5f));
                }
            }

            stopSoundNamed("insect_fly");
            stopSoundNamed("bomb_idle");

            // The 1.5 s wait comes after all the delayed explosions have started.
            delayRun(this::endGame, 1.5f);
        }

        private void endGame() {
            markGameFinished();
            finish();
        }

        /**
         * Ends the game part the way the scene's games end before their closing cutscene: the
         * music fades out over 3 s and the title goes.
         */
        private void markGameFinished() {
            IScene27aWorld.this.fadeOut(3);
            IScene27aWorld.this.endTitle();
        }

        private void fireShot() {
            // Disabled for the whole shot; afterShot decides when it comes back.
            yangYang.disable();
            int explosions = 0;
            int explosionsType = 0;
            for (SpineAnimationEntity3 insect : insects) {
                // Every enabled insect touching the gun range is hit, so one shot can hit several.
                if (insect.isEnabled() && insect.intersectsEntity(gunRange)) {
                    insect.clearLinks();
                    explodeInsect(insect);
                    explosions++;
                    // Each hit insect adds one step. For example, the 13th hit gives 13/50 = 0.26,
                    // and once the tween ends speedScale becomes 1.5.
                    if (shotCount < MAX_SHOTS) {
                        shotCount++;
                        float position = (float)shotCount / (float)MAX_SHOTS;
                        gameEntity.clearTracks();
                        gameEntity.createMoveTween(position, 0.25f)
                                .setTask(() -> updateSpeedScale(position));
                    }
                    explosionsType = 1;
                }
            }

            // More than one hit plays one line, exactly one hit plays another, and a miss plays
            // none.
            if (explosions > 1) {
                playEffectNamed("i_scene27a_game1_insects_all$");
            } else if (explosions == 1) {
                playEffectNamed("insect_en_$");
            }

            yangYang.playAnimation("shell_" + RandomUtil.pickFrom(new Integer[] {1, 2, 3}));
            // The slot is hidden before the decrement. With 1 bullet left this hides bullet_1,
            // leaving 0, so afterShot reloads.
            fairyEntity.getBoneSlot("bullet_" + bulletsLeft)
                    .setVisible(false);
            fairyEntity.getBoneSlot("red_bullet_" + bulletsLeft)
                    .setVisible(false);
            fairyEntity.setAnimation("shine");
            bulletsLeft--;
            String animation = explosionsType != 0 ? "shoot_match" : "shoot_fail";
            yangYang.setAnimation(animation)
                    .setTask(this::afterShot);
        }
    }
}
