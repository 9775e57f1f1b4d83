/*
 * Runs a letter-matching cannon mini-game inside a Spine scene: an intro cutscene, a progress-bar
 * intro, the cannon gameplay and a closing cutscene are handed to startStages in that order.
 * onPrepare must run first, because it builds the four cannon entities that every stage reads
 * through the shared cannons list. During gameplay the octopus throws lettered bullets onto one of
 * four tracks; the player taps the track's cannon to cycle its letter, and a matching letter makes
 * the cannon shoot. Each destroyed octopus bullet advances the progress bar, and ten of them end
 * the round. Letters, tracks and indexes are stored on entities under the string keys below.
 */
package com.obmebex.ai.obteno.game.o.scene24;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.entityorder.EntityDirectionOrder;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OScene24World extends BaseSceneWorld<OScene24Game, OScene24Asset> {

    /**
     * Entity property key for the letter a cannon or octopus bullet currently shows; a cannon
     * holds null until its first tap.
     */
    private static final String LETTER_KEY = "LETTER";

    /**
     * Entity property key for the track number, 1 to 4, shared by a cannon, the octopus bullets
     * thrown at it and the bullets it fires.
     */
    private static final String TRACK_KEY = "TRACK";

    /**
     * Entity property key for a cannon's position in its track's letter array; -1 means no letter
     * chosen yet.
     */
    private static final String CURRENT_INDEX_KEY = "CURRENT_INDEX";

    /**
     * Entity property key for how many cannon-bullet hits an octopus bullet still needs before it
     * breaks; each starts at 3.
     */
    private static final String LIFE_KEY = "LIFE";

    /**
     * Applied to octopus bullets, whose y grows by this many units per second; at dt = 1/60 that
     * is 1 unit per frame.
     */
    private static final float CANNON_RISE_SPEED = 60f;

    /**
     * Applied to cannon bullets, whose y shrinks by 2400 units per second, or 40 per frame at 60
     * fps.
     */
    private static final float BULLET_FALL_SPEED = -2400f;

    /**
     * Number of destroyed octopus bullets that ends the gameplay round.
     */
    private static final int HITS_TO_WIN = 10;

    /**
     * Pool from which each track draws its four letters.
     */
    private static final String[] LETTERS = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o"};

    private SpineAnimationEntity3 scene;

    private SpineAnimationEntity3 sceneForeground;

    private SpineAnimationEntity3 scene1;

    private SpineAnimationEntity3 fairyBo;

    private SpineAnimationEntity3 fairySo;

    private SpineAnimationEntity3 octopusGame;

    private SpineAnimationEntity3 szFairy;

    /**
     * The four gameplay cannons, in track order 1 to 4, created in onPrepare and used by every
     * stage.
     */
    private List<SpineAnimationEntity3> cannons;

    private YangYangEntity yangYang;

    public OScene24World(OScene24Asset asset) {
        super(asset);

    }

    /**
     * The four stages are passed in this order: intro, progress bar, gameplay, and a closing spine
     * stage named cutscene_2.
     */
    private void playCutscenes() {
        startStages(new IntroCutscene().withName("cutscene_1"),
                new ProgressCutscene(),
                new CannonGameplay(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Intro stage that ties named Spine triggers to world actions and adds the cutscene entities
     * when it starts.
     */
    private class IntroCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_show_cannon", true, this::showCannons);
            putRunnable("trigger_show_game_title", true, this::showGameTitle);
            putRunnable("trigger_start_bgm", true, this::playBgm);
            setStartActionSupplier(this::createCutsceneAction);
        }

        /**
         * Staggers the appear animations by 0.15 s per cannon, so cannons 1 to 4 appear at 0,
         * 0.15, 0.3 and 0.45 s.
         */
        private void showCannons() {

            for (int i = 0; i < cannons.size(); i++) {
                final SpineAnimationEntity3 cannon = cannons.get(i);
                OScene24World.this.delayRun(() -> {
                    appearCannon(cannon);
                }, i * 0.15f);
            }
        }

        private void showGameTitle() {
            OScene24World.this.showTitleAndSpeak(ObtenoWordBank.letterPairingTitle);

        }

        /**
         * Unhides the cannon as well, since onPrepare creates every cannon hidden.
         */
        private static void appearCannon(SpineAnimationEntity3 cannon) {
            cannon.show();
            cannon.setAnimationName("appear");
        }

        private void playBgm() {
            OScene24World.this.playMusicNamed("bgm_v1_424");
        }


        /**
         * Returns an action that, when run, adds the cutscene bullets, effects, cannon and hint
         * entities to the world at once.
         */
        private Action createCutsceneAction() {
            return new InstantFunctionAction(){
                @Override
                public void execute() {
                    OScene24World.this.addEntities(
                            OScene24World.this.getEntity("cutscene_cannon_bullet_3"),
                            OScene24World.this.getEntity("cutscene_cannon_bullet_2"),
                            OScene24World.this.getEntity("cutscene_cannon_bullet_1"),
                            OScene24World.this.getEntity("cutscene_cannon"),
                            OScene24World.this.getEntity("cutscene_octopus_bullet"),
                            OScene24World.this.getEntity("cutscene_vfx_cannon_bullet_3"),
                            OScene24World.this.getEntity("cutscene_vfx_cannon_bullet_2"),
                            OScene24World.this.getEntity("cutscene_vfx_cannon_bullet_1"),
                            OScene24World.this.getEntity("cutscene_hint")
                    );
                }
            };
        }

    }

    /**
     * Plays scene1's progress_in animation and finishes the stage when it completes, so gameplay
     * starts only after the bar is in.
     */
    private class ProgressCutscene extends JadeStage {

        @Override
        public void onStart() {
            scene1.setAnimation("progress_in")
                  .setTask(this::onProgressInDone);
        }

        /**
         * Called as the animation's completion task; finishing lets the next queued stage begin.
         */
        private void onProgressInDone() {
            finish();
        }

    }

    /**
     * Gameplay stage: a repeating timer makes the octopus throw, touches cycle cannon letters,
     * per-cannon timers test matches, and an update listener moves bullets and resolves hits.
     */
    private class CannonGameplay extends AutoPlayStage {

        /**
         * Octopus bullets that have reached the octopus ball and now rise; disabled ones are
         * dropped each frame.
         */
        private List<SpineAnimationEntity3> octopusBullets;

        /**
         * Bullets fired by matched cannons; disabled ones are dropped each frame.
         */
        private List<SpineAnimationEntity3> cannonBullets;

        /**
         * Track number to its shuffled array of four letters, filled once in buildActions.
         */
        private Map<Integer, String[]> trackWords;

        /**
         * Repeating timer that makes the octopus throw; when it is inactive, throws and arriving
         * bullets are dropped.
         */
        private DelayedAction matchTimer;

        /**
         * Each cannon's repeating checkTouchMatch timer, so a press can reset it.
         */
        private Map<SpineAnimationEntity3, DelayedAction> entityTimers;

        /**
         * Destroyed octopus bullets so far; drives the progress bar and the win check.
         */
        private int hitCount;

        /**
         * Set on the first frame hitCount reaches HITS_TO_WIN, so onAllCannonsDown runs only once.
         */
        private boolean finished8;

        /**
         * Blocks until the hint hand is first enabled. After that, while the stage runs,
         * checkWrongMatch is posted to Plugins.threadExecutor about every 150 ms whenever the hint is
         * enabled. Otherwise the loop only polls every 50 ms.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::checkWrongMatch);
                    Thread.sleep(100L);
                }

                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            OScene24World.this.showTitleAndSpeak(ObtenoWordBank.letterPairingTitle);

            addAction(createYangYangAction());

            trackWords = new HashMap<>();
            // Tracks are numbered 1 to 4, matching TRACK_KEY on the cannons built in onPrepare.
            for (int track = 1; track <= 4; track++) {
                // 每个轨道随机取 4 个字母（不含 o），且 i 和 l 不同时出现
                String[] words =
                        ArrayUtils.sampleInto(LETTERS, 4, "o");
                // Draws again until the sample does not hold both i and l.
                while (Arrays.asList(words).contains("i") && Arrays.asList(words).contains("l")) {
                    words = ArrayUtils.sampleInto(LETTERS, 4, "o");
                }
                words = ArrayUtils.shuffle(words);
                trackWords.put(track, words);
            }

            entityTimers = new HashMap<>();
            hitCount = 0;
            scene1.setAnimationName("progress");
            for (SpineAnimationEntity3 cannon : cannons) {
                // Every cannon gets its own repeating match check, created with arguments 0.5 and
                // 0.5, stored so its touch handler can reset it.
                DelayedAction e = scheduleRepeat(() -> checkTouchMatch(cannon), 0.5f, 0.5f);
                entityTimers.put(cannon, e);

                cannon.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 cannon, float x, float y) {
                        // 重置匹配计时器
                        e.reset();
                        // Cycles through the cannon's track letters: from the start value -1 the
                        // first press gives index 0, and from index 3 the next press wraps to (3 +
                        // 1) % 4 = 0.
                        int track = (Integer) cannon.get(TRACK_KEY);
                        String[] words = trackWords.get(track);
                        int index = ((Integer) cannon.get(CURRENT_INDEX_KEY) + 1) % words.length;
                        String word = words[index];
                        // Skin and stored letter are changed together, so the letter the player
                        // sees is the one compared in checkTouchMatch.
                        cannon.setSkinName(word);
                        cannon.updateBones();
                        cannon.put(CURRENT_INDEX_KEY, index);
                        cannon.put(LETTER_KEY, word);
                        createSoundNamed("touch_down_20");
                    }
                });
                cannon.addTouchListener(new ScaleTouchHandler<>(0.95f));
            }

            // The shuffle bag picks which of the four tracks the next throw targets.
            ShuffleBag<Integer> trackBag = new ShuffleBag<>(new Integer[]{1, 2, 3, 4});
            // Schedules onTrackSelected with arguments 1 and 5; cancelling this timer stops all
            // further throws.
            matchTimer = scheduleRepeat(() -> onTrackSelected(trackBag), 1f, 5f);
            octopusBullets = new ArrayList<>();
            cannonBullets = new ArrayList<>();
            addUpdateListener(this::updateBullets);
        }

        private Action createYangYangAction() {
            return playEffectNamed("o_scene24_6_yangyang");
        }

        /**
         * Spawns an octopus bullet only on the trigger_throw event and only while the throw timer
         * is active, so a throw cut short by the win leaves no bullet.
         */
        private void onThrowEvent(int track, SpineTrackAction action, String eventName) {
            if (eventName.equals("trigger_throw") && matchTimer.isActive()) {
                SpineAnimationEntity3 bullet = new SpineAnimationEntity3(OScene24World.this.asset.getSpine3("octopus_bullet"));
                // Starts 300 units below the track's bone in scene1, then tweens to the octopus
                // ball bone in 0.2 s before it joins the rising list.
                bullet.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("track_" + track)).add(0, -300));
                // Hit area of radius 48, reused and moved to the bullet's current position on each
                // area query.
                Circle area = new Circle(bullet.getPosition(), 48f);
                bullet.setAreaProvider(() -> makeBulletCircle(area, bullet));
                bullet.put(TRACK_KEY, track);
                bullet.put(LIFE_KEY, 3);
                String[] words = trackWords.get(track);
                // Picks one of the track's four letters, so a matching letter is always reachable
                // by tapping that track's cannon.
                String word = RandomUtil.pickFrom(Arrays.copyOf(words, words.length));
                bullet.setSkinName(word);
                bullet.put(LETTER_KEY, word);
                addEntity(bullet);
                bullet.setAnimationName("progress");
                createSoundNamed("shoot");
                bullet.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(octopusGame.findBone("ball")), 0.2f)
                      .setTask(() -> addOctopusBullet(bullet));

                playTalkAudio(octopusGame, "o_scene24_game1_launch$_octopus");
            }
        }

        private static Shape2D makeBulletCircle(Circle area, SpineAnimationEntity3 bullet) {
            area.setPosition(bullet.getPosition());
            return area;
        }

        /**
         * Runs when the throw tween ends; if the round ended meanwhile, the bullet is removed
         * instead of left still.
         */
        private void addOctopusBullet(SpineAnimationEntity3 bullet) {
            if (matchTimer.isActive()) {
                octopusBullets.add(bullet);
            } else {
                OScene24World.this.removeEntity(bullet);
            }
        }

        /**
         * Ends throwing, bursts and removes every octopus bullet still listed, then waits until
         * all cannons are enabled again before advancing.
         */
        private void onAllCannonsDown() {
            matchTimer.cancel();
            for (SpineAnimationEntity3 bullet : octopusBullets) {
                SpineEffectFactory.playSpineEffect(OScene24World.this, "vfx_octopus_bullet",
                        bullet.getPosition());
                OScene24World.this.removeEntity(bullet);
            }
            CannonGameplay self = this;
            // allEnabled turns true only after every matched cannon has finished match_out, so
            // cannons are not lifted mid-animation.
            OScene24World.this.createTrigger(self::allEnabled, self::advanceRound);
        }

        private boolean allEnabled() {
            return cannons.stream().allMatch(SpineAnimationEntity3::isEnabled);
        }

        /**
         * Removes the bullet update listener, lifts each cannon 200 units over 0.5 s, fades out,
         * ends the title, and finishes the stage once idle.
         */
        private void advanceRound() {
            clearUpdateListeners();
            for (SpineAnimationEntity3 cannon : cannons) {
                cannon.tweenY(cannon.getY() + 200f, 0.5f);
            }
            OScene24World.this.fadeOut(3);
            OScene24World.this.endTitle();
            CannonGameplay self = this;
            runWhenIdle(self::onRoundEnd);
        }

        private void onRoundEnd() {
            finish();
        }

        private void onTrackSelected(ShuffleBag<Integer> bag) {
            int track = bag.next();
            throwOctopus(track);
        }

        /**
         * Tracks 1 and 2 keep scaleY 1; tracks 3 and 4 use -1 to mirror the octopus vertically.
         */
        private void throwOctopus(int track) {
            if (track == 1 || track == 2) {
                octopusGame.setScaleY(1);
            } else {
                octopusGame.setScaleY(-1);
            }

            CannonGameplay self = this;
            // The listener captures the chosen track, so the bullet spawned by this throw lands on
            // that track.
            octopusGame.setAnimation("throw").setListener((action, eventName) -> self.onThrowEvent(track,
                    action,
                    eventName));
        }

        /**
         * Runs each frame: prunes disabled bullets, moves both kinds, removes cannon bullets past
         * y -150, then resolves cannon-bullet hits and octopus-bullet contact with cannons.
         */
        private void updateBullets(GameWorld world, float dt) {
            octopusBullets.removeIf(SpineAnimationEntity3::isDisabled);
            cannonBullets.removeIf(SpineAnimationEntity3::isDisabled);

            for (SpineAnimationEntity3 bullet : octopusBullets) {
                bullet.setY(bullet.getY() + CANNON_RISE_SPEED * dt);
            }

            for (SpineAnimationEntity3 cannonBullet : cannonBullets) {
                cannonBullet.setY(cannonBullet.getY() + BULLET_FALL_SPEED * dt);
                // A cannon bullet that got past every octopus bullet is removed at y -150 or
                // below.
                if (cannonBullet.getY() <= -150) {
                    cannonBullet.disable();
                    OScene24World.this.removeEntity(cannonBullet);
                }
            }

            for (SpineAnimationEntity3 octopusBullet : octopusBullets) {
                for (SpineAnimationEntity3 cannonBullet : cannonBullets) {
                    // Hits are judged by overlapping hit areas alone; the bullets' track numbers
                    // are not compared.
                    if (octopusBullet.intersectsEntity(cannonBullet)) {
                        cannonBullet.disable();
                        OScene24World.this.removeEntity(cannonBullet);
                        SpineEffectFactory.playSpineEffect(OScene24World.this, "vfx_cannon_bullet",
                                cannonBullet.getPosition().add(0, -17));
                        // Each hit lowers life by one; with the start value 3, the third hit
                        // brings it to 0 and destroys the bullet.
                        int life = (Integer) octopusBullet.get(LIFE_KEY);
                        octopusBullet.put(LIFE_KEY, --life);
                        if (life <= 0) {
                            octopusBullet.disable();
                            OScene24World.this.removeEntity(octopusBullet);
                            hitCount++;
                            updateProgressBar();
                            if (hitCount >= HITS_TO_WIN && !finished8) {
                                finished8 = true;
                                onAllCannonsDown();
                            }
                        }
                        // Passes the fraction of life lost: 1/3 after the first hit, 2/3 after the
                        // second and 1 after the third.
                        octopusBullet.createMoveTween((3f - life) / 3f, 0.15f);
                    }
                }

                // An octopus bullet touching a cannon bursts and is removed without counting
                // toward hitCount.
                for (SpineAnimationEntity3 cannon : cannons) {
                    if (octopusBullet.intersectsEntity(cannon)) {
                        SpineEffectFactory.playSpineEffect(OScene24World.this, "vfx_octopus_bullet",
                                octopusBullet.getPosition().add(0, 24));
                        octopusBullet.disable();
                        OScene24World.this.removeEntity(octopusBullet);
                    }
                }
            }
        }

        /**
         * Passes the win fraction, so 4 hits give 0.4 and 10 give 1.
         */
        private void updateProgressBar() {
            scene1.createMoveTween(hitCount / 10f, 0.25f);
        }

        // 取同一轨道上排序最前的八爪鱼子弹
        private SpineAnimationEntity3 findTargetOnTrack(SpineAnimationEntity3 cannon) {
            int track = (Integer) cannon.get(TRACK_KEY);
            return octopusBullets.stream()
                                 .filter(bullet -> isOnTrack(track, bullet))
                                 .sorted(EntityDirectionOrder.bottomToTop)
                                 .findFirst()
                                 .orElse(null);
        }

        /**
         * Run by each cannon's repeating timer; a disabled cannon is mid-match or resetting and is
         * skipped.
         */
        private void checkTouchMatch(SpineAnimationEntity3 cannon) {
            if (cannon.isDisabled())
                return;

            Entity target = findTargetOnTrack(cannon);
            if (target != null) {
                String targetWord = (String) target.get(LETTER_KEY);
                String cannonWord = (String) cannon.get(LETTER_KEY);
                // A cannon with no letter yet holds null, which never equals the target's letter.
                if (targetWord.equals(cannonWord)) {
                    cannon.disable();
                    // Disabling at once stops this timer from matching the cannon again while its
                    // match animation plays.
                    cannon.setAnimation("match").setTask(() -> removeWithDelay(cannon));
                    playEffectNamed(targetWord + "_$");
                }
            }
        }

        private void removeWithDelay(SpineAnimationEntity3 cannon) {
            // Queues the shots through scheduleRun with arguments 0, 0.5 and 2, and separately
            // resets the cannon 1.5 s later.
            scheduleRun(() -> fireCannonDelayed(cannon), 0f, 0.5f, 2);
            delayRun(() -> resetEntity(cannon), 1.5f);
        }

        private void fireCannonDelayed(SpineAnimationEntity3 cannon) {
            fireCannon(cannon);
        }

        /**
         * Returns the cannon to the state onPrepare set (start skin, index -1, no letter) and
         * re-enables it only after match_out ends.
         */
        private static void resetEntity(SpineAnimationEntity3 cannon) {
            cannon.setSkinName("start");
            cannon.put(CURRENT_INDEX_KEY, -1);
            cannon.put(LETTER_KEY, null);
            cannon.setAnimation("match_out")
                  .setTask(() -> finishMatchOut(cannon));
        }

        private static void finishMatchOut(SpineAnimationEntity3 cannon) {
            cannon.enable();
        }

        private static boolean isOnTrack(int track, SpineAnimationEntity3 octopusBullet) {
            // The stored Integer is unboxed, so this compares track numbers by value.
            return (Integer) octopusBullet.get(TRACK_KEY) == track;
        }

        /**
         * For the first enabled cannon whose letter is missing or differs from its track's lowest
         * octopus bullet, taps it once and stops, leaving further taps to later checks.
         */
        private void checkWrongMatch() {
            for (SpineAnimationEntity3 cannon : cannons) {
                if (!cannon.isEnabled()) {
                    continue;
                }

                Entity target = findTargetOnTrack(cannon);
                if (target == null) {
                    continue;
                }

                String targetWord = (String) target.get(LETTER_KEY);
                String cannonWord = (String) cannon.get(LETTER_KEY);
                if (cannonWord == null || !cannonWord.equals(targetWord)) {
                    world3.tapAt(cannon.getPosition());
                    return;
                }
            }
        }

        /**
         * Spawns a bullet at the cannon's bullet_pos bone, with a radius-34 hit area that follows
         * it, and adds it to the list that updateBullets moves.
         */
        private void fireCannon(SpineAnimationEntity3 cannon) {
            SpineAnimationEntity3 cannonBullet = new SpineAnimationEntity3(OScene24World.this.asset.getSpine3("cannon_bullet"));
            cannonBullet.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cannon.findBone("bullet_pos")));
            Circle area = new Circle(cannonBullet.getPosition(), 34f);
            cannonBullet.setAreaProvider(() -> makeHitCircle(area, cannonBullet));
            // Copies the cannon's track onto the bullet.
            cannonBullet.put(TRACK_KEY, cannon.get(TRACK_KEY));
            addEntity(cannonBullet);
            cannonBullets.add(cannonBullet);
            cannon.setAnimationName("shoot");
        }

        private static Shape2D makeHitCircle(Circle area, SpineAnimationEntity3 cannonBullet) {
            area.setPosition(cannonBullet.getPosition());
            return area;
        }
    }

    /**
     * Looks up the scene entities, applies their regions and idle slot keywords, wraps the yy
     * entity, and builds the four hidden gameplay cannons that the stages rely on.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("scene_bg"));
        scene.setSlotKeyword(1, "idle_1");
        sceneForeground = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneForeground.setSlotKeyword(1, "idle_1");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene1.setSlotKeyword(101, "idle_1");

        fairyBo = (SpineAnimationEntity3) getEntity("fairy_bo");
        fairyBo.setSlotKeyword(0, "idle");

        fairySo = (SpineAnimationEntity3) getEntity("fairy_so");
        fairySo.setSlotKeyword(0, "idle");

        octopusGame = (SpineAnimationEntity3) getEntity("octopus_game");
        octopusGame.setSlotKeyword(0, "idle");
        octopusGame.setMixDuration("cutscene_1", "idle", 0.5f);

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // The wrapper replaces the original yy entity in the world, so later lookups and
        // animations go through the wrapper.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        yangYang.setMixDuration("45_idle", "cutscene_2", 0);

        // Cannon i gets track i and a BoneLink to scene1's cannon_i_pos bone, so it follows that
        // bone as the scene animates.
        cannons = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            SpineAnimationEntity3 cannon = new SpineAnimationEntity3(asset.getSpine3("cannon"));
            cannon.setZOrder(1);
            cannon.setSkinName("start");
            cannon.hide();
            cannon.addLink(new BoneLink(scene1.findBone("cannon_" + i + "_pos")));
            // Index -1 makes the first press pick letter 0 of the track.
            cannon.put(CURRENT_INDEX_KEY, -1);
            cannon.put(LETTER_KEY, null);
            cannon.put(TRACK_KEY, i);
            addEntity(cannon);
            cannons.add(cannon);
        }
        // Z-order 2 is higher than the gameplay cannons' 1.
        getEntity("cutscene_cannon").setZOrder(2);
        getEntity("cutscene_hint").setZOrder(2);
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();

        // Resets to cutscene_1 and starts the water loop before the stages are queued.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_water_2");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
