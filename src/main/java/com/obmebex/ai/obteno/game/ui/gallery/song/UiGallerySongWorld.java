/*
 * Builds a scrolling song gallery. init lays out a title and 13 icons in three columns, adding
 * lock, gray-out and "new" badges from payment and lesson state. A tap plays a sound and runs
 * checkUnlockAndRun; when that proceeds, a finished song module opens the song mode dialog, and
 * otherwise song play launches behind a curtain. Restoring scrolls to the first incomplete song,
 * or else to the saved position, and each update resizes the background from the scroll offset.
 */
package com.obmebex.ai.obteno.game.ui.gallery.song;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryWorld;
import com.obmebex.ai.obteno.game.song.base.SongAssets;
import com.obmebex.ai.obteno.game.song.play.SongPlayGame;
import com.obmebex.ai.obteno.game.ui.dialog.songmode.UiDialogSongmodeGame;
import com.obmebex.ai.obteno.game.ui.dialog.songmode.UiDialogSongmodeWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shader.ColorFilterShader;
import app.config.ContentConfig;
import app.obteno.LetterPair;
import render.ShaderStep;
import text.CharChecker;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class UiGallerySongWorld extends BaseGalleryWorld<UiGallerySongGame, UiGallerySongAsset> {
	private SpriteEntity bgEntity;
	private SpriteEntity titleEntity;
	private List<SongGroup> songGroups;
	/**
	 * Created by the first group that needs graying and reused by every later one, so all grayed
	 * icons share one shader.
	 */
	private ColorFilterShader grayShader;

	public UiGallerySongWorld(UiGallerySongAsset asset) {
		super(asset);
	}

    private void buildSongGroups() {
		// 横向坐标基准（中心点）
		float c = getWorldWidth() / 2.0f, l = c - 360, r = c + 360;
		// Column centres lie 360 apart around the world's horizontal middle.
		float[] xs = new float[]{l, c, r};
		// 纵向坐标
		float y = 45;
		// 标题
		this.titleEntity = new SpriteEntity(this.asset.getTextureRegion("title"));
		this.titleEntity.setAligned(c, y, Entity.CENTER, Entity.TOP);
		this.addEntity(this.titleEntity);
		// 引用总高度，用于计算滚动范围
		y += this.titleEntity.getHeight();
		// 歌曲组
		this.songGroups = new ArrayList<>();
		// A row opens when column wraps to 0: the first row is 200 below the title and later rows
		// are 300 apart. With a 100-high title, rows land at 345, 645, 945, 1245 and 1545, and the
		// final extent is 1705.
		for (int i = 0, column = 0; i < 13; i++) {
			if (column == 0) {
				// 每行第一个图标开始新的一行
				y += i == 0 ? 200 : 300;
			}
			// The icon key comes from CharChecker.toLetter(i) and must exist in AssetInfo.
			SongGroup group = new SongGroup(CharChecker.toLetter(i), new Vector2(xs[column], y)) ;
			this.songGroups.add(group);
			group.imageIcon.addTouchListener(new SmoothScaleOnTouchHandler<>(0.95f));
			group.imageIcon.addTouchListener(new ClickListener<Entity>() {
				@Override
				public void onClick(Entity entity) {
					group.onTouch();
				}
			});
			column = ++column % 3;
		}	
		// 底部空一段
		y += 160;
		// The accumulated vertical extent is passed on as the scroll basis.
		this.setScreenWidth((int) y);
    }

    /**
     * The first row (list index 0 to 2) needs no scroll; other icons scroll to their centre minus
     * 180, capped at the scroll range, so centre 645 gives 465.
     */
    private float computeScrollTarget(SongGroup songGroup) {
		// 第一行不需要滚动
		if (this.songGroups.indexOf(songGroup) <= 2) return 0;
		return Math.min(songGroup.imageIcon.getCenterY() - 180, this.getScrollRange());
	}

	/**
	 * One icon with its badges; the flags are read once at construction and drive the badges, the
	 * graying and the tap check.
	 */
	private class SongGroup extends EntityGroup {
		private String category;
		private SpriteEntity imageIcon;
		private boolean isAvailable;
		private boolean isPurchased;
		private boolean isUnlocked;
		private boolean isComplete;

		private SongGroup(String category, Vector2 center) {
			super();

			this.category = category;

			imageIcon = new SpriteEntity(asset.getTextureRegion(category));
			imageIcon.setPosition(center);
			UiGallerySongWorld.this.addEntity(imageIcon);
			this.addMember(imageIcon);

			// findSongUnit must return a pair for every category, because getSecond is read
			// without a null check.
			LetterPair letterPair = AppGlobals.songCatalog.findSongUnit(category);
			isAvailable = AppGlobals.paymentManager.isUnlocked(category, letterPair.getSecond());
			isPurchased = AppGlobals.paymentManager.hasPurchased(category);
			// && binds tighter than ||, so unlockAll alone unlocks; otherwise the intro must be
			// complete and the lesson unlocked.
			isUnlocked = ContentConfig.unlockAll
					|| AppGlobals.lessonManager.isIntroComplete(category)
						&& AppGlobals.lessonManager.isLessonUnlocked(category);
			isComplete = AppGlobals.lessonManager.isLessonComplete(category);

			// 添加锁
			if (!isAvailable && !isPurchased) {
				// Shown only when neither available nor purchased, 97 off the icon centre on Y;
				// the origin is the icon centre, and the link keeps the badge's scale at the
				// icon's radius.
				SpriteEntity lockIcon = new SpriteEntity(UiGallerySongWorld.this.asset.getTextureRegion("lock"));
				lockIcon.setCenter(imageIcon.getCenterX(), imageIcon.getCenterY() + 97);
				lockIcon.setOriginAtVector(imageIcon.getCenter());
				UiGallerySongWorld.this.addEntity(lockIcon);
				this.addMember(lockIcon);
				lockIcon.addLink(r -> syncLockIcon(lockIcon, r));
			}

			// 禁用
			if (!isUnlocked || !isAvailable) {
				// Grayed when not unlocked or not available, so a purchased song with a locked
				// lesson still renders gray.
				if (grayShader == null) {
					grayShader = UiGallerySongWorld.this.asset.createDisposable(ColorFilterShader.class, UiGallerySongWorld.this.asset, Color.BLACK, 0.45f);
				}
				imageIcon.addRenderer(new ShaderStep(grayShader));
			}

			// New!
			if (isAvailable && isUnlocked && !isComplete) {
				// Shown for available, unlocked and unfinished songs, offset (-26, -83.5) from the
				// icon centre and scaled like the lock.
				SpriteEntity newIcon = new SpriteEntity(UiGallerySongWorld.this.asset.getTextureRegion("new"));
				newIcon.setCenter(imageIcon.getCenterX() - 26, imageIcon.getCenterY() - 83.5f);
				newIcon.setOriginAtVector(imageIcon.getCenter());
				UiGallerySongWorld.this.addEntity(newIcon);
				this.addMember(newIcon);
				newIcon.addLink(r -> syncNewIcon(newIcon, r));
			}
		}

		private void syncLockIcon(SpriteEntity lockIcon, Entity relatedTo) {
			lockIcon.setScale(imageIcon.getRadius());
		}

		private void syncNewIcon(SpriteEntity newIcon, Entity relatedTo) {
			newIcon.setScale(imageIcon.getRadius());
		}

		private void onUnlockRequest() {
			checkAndOpen();
		}

		private void checkAndOpen() {
			LetterPair letterPair = AppGlobals.songCatalog.findSongUnit(category);
			// A finished song module opens the dialog once it has loaded; otherwise song play
			// starts after a 0.2 delay.
			if (AppGlobals.lessonManager.isModuleComplete(category, letterPair.getSecond(), LessonInfoV3.SONG)) {
				// 加载UI语音
				UiGallerySongWorld.this.loadSoundWhenReady(UiGallerySongWorld.this.asset.getGamePath() + "/audio/voice/ui/song.mp3");
				// Course ready, show song mode dialog
				final UiDialogSongmodeGame game = UiDialogSongmodeGame.getInstance();
				game.setArguments(category);
				Plugins.gameLauncher.prepareGame(game, null);
				Plugins.gameLauncher.loadGame(game, () -> showSongDialog(game));
			} else {
				// 课程没准备好，直接进入唱歌
				String coverImage = SongAssets.getTitleMusicPath(this.category);
				UiGallerySongWorld.this.delayRun(() -> launchSongPlay(coverImage), 0.2f);
			}
		}

		private void showSongDialog(UiDialogSongmodeGame game) {
			// Registered only after loading, since it needs the dialog game's world.
			game.getWorld().addEventListener((event, value) -> {
				this.onDialogEvent(event, value);
			});
		}

		private void onDialogEvent(String event, Object[] length) {
			// Only dismissal matters: it re-enables the gallery content, and other events are
			// ignored.
			if (event.equals(UiDialogSongmodeWorld.EVENT_DISMISS)) {
				UiGallerySongWorld.this.getContent().enable();
			}
		}

		private void launchSongPlay(String coverImage) {
			final JadeGame game = SongPlayGame.getInstance();
			game.setArguments(category);
			game.setProperty("launchMode", "playAndLearn");
			// The curtain is keyed by category plus "_song", so "a" gives "a_song".
			UiGallerySongWorld.this.transitionWithCurtain(() -> launchGame(game), this.category + "_song", coverImage);
		}

		private static void launchGame(JadeGame game) {
			Plugins.gameLauncher.startNewGame(game);
		}

		private void onTouch() {
			UiGallerySongWorld.this.createSoundNamed("touch_down_2");
			// The touch sound plays before the check, so locked icons still give feedback.
			UiGallerySongWorld.this.checkUnlockAndRun(category, isAvailable, isPurchased, isUnlocked, () -> this.onUnlockRequest());
		}
	}
	
	

	@Override
	protected void restoreScrollPosition() {
		// Layout order decides which incomplete song wins; the saved position applies only when
		// all songs are complete, and a null saved value leaves the scroll unchanged.
		SongGroup incompleteItem = this.songGroups.stream().filter(UiGallerySongWorld::isIncomplete).findFirst().orElse(null);
		if (incompleteItem != null) {
			this.scrollHandler.setScrollY(computeScrollTarget(incompleteItem));
		} else if (this.scrollPosition.getValue() != null) {
			this.scrollHandler.setScrollY(this.scrollPosition.getValue().floatValue());			
		}
	}

	private static boolean isIncomplete(SongGroup songGroup) {
		return !songGroup.isComplete;
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		this.bgEntity = (SpriteEntity)this.getEntity("scene_bg");
	}

    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        // Background width follows the scroll: scrollY 300 with an 800-high overlay gives 700.
        this.bgEntity.setScaledWidth(scrollHandler.getScrollY() + this.getOverlay().getHeight() / 2.0f);
    }
	
	@Override
	public void init() {
		super.init();
		// songGroups stays null until this runs, and restoreScrollPosition streams over it.
		this.buildSongGroups();
	}

	@Override
	public void start() {
		super.start();
		this.playAudioDelayed("bgm_77");
	}

}
