package com.obmebex.gdx.jade;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.animation.FrameAnimationDrawable;
import com.obmebex.gdx.animation.FrameAnimationEntity;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.game.stage.StageControl;
import com.obmebex.gdx.game.stage.StageManager;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import condition.BooleanCondition;
import app.config.ScreenConfig;
import app.input.BackKeyAdapter;
import world.WorldContext;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Game world barebone.
 * 
 * @param <G> type of game, typically the subclass of the {@link JadeGame} class
 * @param <A> type of the asset instance associated with this world, typically the subclass of the {@link JadeAsset}
 *        class
 */
public class JadeWorld<G extends JadeGame, A extends JadeAsset> extends GameWorld implements StageControl,
		WorldContext {

	/** 帧管理接口 */
	public static interface FrameManager {

		/**
		 * 调整每次事件更新时间
		 * @param delta 默认事件更新时间
		 * 
		 * @return 调整后的更新时间
		 */
		public float adjustTime(float delta);
	}

	/**
	 * 默认帧管理, 不处理任何事情.
	 */
	public static class DefaultFrameManager implements FrameManager {

		// 默认帧管理
		@Override
		public float adjustTime(float delta) {
			return delta;
		}
	}

	/**
	 * 限制最大帧间隔
	 */
	public static class CappedFrameManager implements FrameManager {

		private final float maxDelta;

		/**
		 * @param maxDelta 最大帧间隔
		 */
		public CappedFrameManager(float maxDelta) {
			this.maxDelta = maxDelta;
		}

		// 限制最大帧间隔
		@Override
		public float adjustTime(float delta) {
			return Math.min(delta, this.maxDelta);
		}
	}

	/**
	 * 垂直同步管理
	 */
	public static class VsyncFrameManager implements FrameManager {

		/**
		 * Constant ignores delta entirely and never touches the accumulator. Immediate and Smooth
		 * carry the difference from one frame in the accumulator.
		 */
		public static enum VsyncMode {
			/**
			 * 恒速, 每次都返回一帧的时间.
			 */
			Constant,

			/**
			 * 超出的时间一次补上所有完整的帧.
			 */
			Immediate,

			/**
			 * 超出的时间每次最多补上一帧.
			 */
			Smooth
		}

		private final float frameDuration;

		private final VsyncMode vsyncMode;

		private float accumulator;

		/**
		 * 同步模式默认为 {@link VsyncMode#Immediate}
		 */
		public VsyncFrameManager() {
			this(VsyncMode.Immediate);
		}

		/**
		 * @param vsyncMode mode to trigger syncs
		 */
		public VsyncFrameManager(VsyncMode vsyncMode) {
			this.vsyncMode = vsyncMode;
			// The refresh rate is read once, here. A later display mode change does not alter
			// frameDuration.
			this.frameDuration = 1f / Gdx.graphics.getDisplayMode().refreshRate;
		}

		// 垂直同步管理
		@Override
		public float adjustTime(float delta) {
			if (vsyncMode == VsyncMode.Constant) {
				return frameDuration;
			}

			// A short frame adds a negative amount, so the shortfall is carried and delays later
			// catch-up.
			accumulator += delta - frameDuration;

			if (accumulator > frameDuration) {
				if (vsyncMode == VsyncMode.Smooth) {
					accumulator -= frameDuration;
					// Smooth pays back at most one extra frame per call. A 60 Hz backlog of 3
					// frames takes three calls to clear, each returning 2/60 s.
					return frameDuration * 2f;
				} else if (vsyncMode == VsyncMode.Immediate) {
					// Example at 60 Hz with an empty accumulator: a delta of 0.06 leaves about
					// 0.0433. Two whole frames fit, about 0.01 stays carried, and 3/60 s (0.05) is
					// returned.
					int frames = (int)(accumulator / frameDuration);
					accumulator -= frames * frameDuration;
					return frameDuration + frames * frameDuration;
				}

			}

			return frameDuration;
		}
	}

	public static final int INFINITY = -1;

	public static final int ACTION_LOAD = 0;

	public static final int ACTION_REFRESH = 1;

	public static final int ACTION_RESTORE = 2;

	public static final int FPS = 60;

	/**
	 * Shared instance with no state. Each VsyncFrameManager keeps its own accumulator and must not
	 * be shared between worlds.
	 */
	public static final FrameManager DEFAULT_FRAME_MANAGER = new DefaultFrameManager();

	public static final int CENTER_XY = 232;

	public static final int POSITION_CENTER_X = 202;

	public static final int POSITION_CENTER_Y = 207;

	public static final int POSITION_CENTER_XY = 232;

	public static final int POSITION_X = 200;

	public static final int POSITION_Y = 205;

	public static final int POSITION_XY = 210;

	public static final int SCALE_X = 300;

	public static final int SCALE_Y = 301;

	public static final int SCALE_XY = 302;

	public static final int SCALE = 303;

	public static final int ROTATION = 100;

	public static final int ALPHA = 400;

	public static final int VALUE = 2001;

	protected G game;

	protected A asset;

	protected JadeItem item;

	protected FloatObject fadeAlpha = new FloatObject(0f);

	protected Color backgroundColor = new Color(0f, 0f, 0f, 1f);

	private FrameManager frameManager = DEFAULT_FRAME_MANAGER;

	private final HashMap<String, Entity> entityMap;

	private final StageManager stage;

	public JadeWorld(G game) {
		this(game, ScreenConfig.designWidth, ScreenConfig.designHeight);
	}

	public JadeWorld(G game, int worldWidth, int worldHeight) {
		this(game, worldWidth, worldHeight, 0);
	}

	public JadeWorld(G game, int worldWidth, int worldHeight, int loadingWidth) {
		super(worldWidth, worldHeight, loadingWidth);

		this.game = game;
		// Unchecked cast. A game whose asset is not an A only fails later, with a
		// ClassCastException where the asset is used as A.
		this.asset = (A)game.getAsset();
		this.item = game.getItem();
		this.entityMap = new HashMap<String, Entity>();
		// Receives this before subclass constructors have run, so subclass fields are not yet set
		// at that point.
		this.stage = new StageManager(this);
	}

	public JadeWorld(A asset) {
		this((G)asset.getGame());
	}

	public JadeWorld(A asset, int worldWidth, int worldHeight) {
		this((G)asset.getGame(), worldWidth, worldHeight);
	}

	public JadeWorld(A asset, int worldWidth, int worldHeight, int loadingWidth) {
		this((G)asset.getGame(), worldWidth, worldHeight, loadingWidth);
	}

	/**
	 * 设置按键监听, 触发时恢复游戏
	 */
	private void scheduleOnReady() {
		setKeyListener(new BackKeyAdapter() {

			@Override
			public void onBackDown() {
				resumeGame();
			}
		});
	}

	/**
	 * 从实体清单中加载实体
	 * 
	 * @param asset 实体信息
	 * @param action (加载, 刷新或还原)实体操作
	 * 
	 * NOTE: 操作可能有以下:
	 * 
	 * [ACTION_LOAD] -- 加载新的实体到实体映射.
	 * [ACTION_REFRESH] -- 用新的实体替换同名实体.
	 * [ACTION_RESTORE] -- 将新实体的属性还原到已存在的同名实体.
	 */
	private void applyAssetInfo(JadeAssetInfo asset, int action) {
		Entity entity;

		// An alias looks up an entity already in the map. It only resolves to entries applied
		// earlier, and a missing target skips the entry.
		if (asset.Type.equals("ALIAS")) {
			entity = entityMap.get(asset.Path);
		} else {
			entity = asset.createEntity(game);
		}

		if (entity == null) {
			return;
		}

		// Loaded entities are held by name and put into the world. A repeated name keeps the last
		// entry.
		if (action == ACTION_LOAD) {
			entityMap.put(asset.Name, entity);

			addEntity(entity);
		} else if (action == ACTION_REFRESH) {
			// The entity bound to the name before is taken out of the world before the name is
			// rebound to the new instance, which goes into the world in its place.
			if (entityMap.containsKey(asset.Name)) {
				removeEntity(entityMap.get(asset.Name));
			}
			entityMap.put(asset.Name, entity);

			addEntity(entity);
		} else if (action == ACTION_RESTORE) {
			// The new entity is only a source of values here. It is never mapped or added, and a
			// name not yet in the map is skipped.
			if (entityMap.containsKey(asset.Name)) {
				Entity original = entityMap.get(asset.Name);

				// If the two kinds differ, the drawable is left as is, but the properties below
				// are still copied.
				if ((original instanceof SpriteEntity) && (entity instanceof SpriteEntity)) {
					((SpriteEntity)original).getSprite().set(((SpriteEntity)entity).getSprite());
				} else if ((original instanceof FrameAnimationEntity) && (entity instanceof FrameAnimationEntity)) {
					FrameAnimationDrawable newAnimation = ((FrameAnimationEntity)entity)
							.getAnimationDrawable();
					((FrameAnimationEntity)original).setAnimationDrawable(newAnimation);
				}

				original.setPosition(entity.getPosition()); // position
				original.setWidth(entity.getWidth()); // size
				original.setHeight(entity.getHeight());
				original.setRotation(entity.getRotation()); // rotation
				original.setScale(entity.getRadius());
				original.setAlpha(entity.getAlpha()); // alpha
				original.setState(entity.getState()); // state

				original.setVisibility(entity.getVisibility()); // visibility
				// The entity is enabled whatever the source entity's state was.
				original.setEnabled(true);
			}
		}
	}

	/**
	 * 用新实例替换已存在的实例
	 * 
	 * @param entity original entity instance registered within the world
	 * @param newEntity new instance to replace the original
	 */
	@Override
	public void replaceEntity(Entity entity, Entity newEntity) {
		super.replaceEntity(entity, newEntity);

		// Compares by identity. Every name bound to the old instance is rebound, since aliases can
		// share one instance.
		if (entityMap.containsValue(entity)) {
			for (Map.Entry<String, Entity> child : entityMap.entrySet()) {
				if (child.getValue() == entity) {
					child.setValue(newEntity);
				}
			}
		}
	}

	/**
	 * 在所给实体上创建一个新的扩展实例
	 * 
	 * @param source source entity
	 * @param to class of the new entity
	 * 
	 * NOTE: 新实体替换原有实体
	 */
	@SuppressWarnings({
			"unchecked",
			"rawtypes"
	})
	public <U extends Entity, V extends U> V createEntity(U source, Class<V> to) {
		for (Constructor c : to.getConstructors()) {
			// Parameter types must match the exact runtime classes, not supertypes: (source) or
			// (this world, source). The first match in getConstructors order is used.
			if (((c.getParameterTypes().length == 1) && (c.getParameterTypes()[0] == source.getClass()))
					|| ((c.getParameterTypes().length == 2)
							&& (c.getParameterTypes()[0] == this.getClass()) && (c
								.getParameterTypes()[1] == source.getClass()))) {
				try {
					Entity entity;
					if (c.getParameterTypes().length == 1) {
						entity = (Entity)c.newInstance(source);
					} else {
						entity = (Entity)c.newInstance(this, source);
					}
					// The source is only replaced after construction succeeds. On an exception or
					// no match, null is returned and the source stays registered.
					replaceEntity(source, entity);
					return (V)entity;
				} catch (Exception e) {
					ExceptionHandler.reportException(e);
					return null;
				}
			}
		}

		return null;
	}

	/**
	 * 从实体映射中通过名子找到实体
	 * 
	 * @param name name of entity to retrieve
	 * 
	 * @return entity that matched the given name
	 */
	public <T extends Entity> T getEntity(String name) {
		return (T)entityMap.get(name);
	}

	/**
	 * 从实体映射中通过名子找到实体
	 * 
	 * @param name name of entity to retrieve
	 * @param index index of entity to retrieve
	 * 
	 * @return entity that matched the given name
	 */
	public <T extends Entity> T getEntityByLetter(String name, char index) {
		// The letter is turned into an index, so 'c' gives index 2.
		return getEntityByIndex(name, index - 'a');
	}

	/**
	 * 从实体映射中通过名子找到实体
	 * 
	 * @param name name of entity to retrieve
	 * @param index1 outer index of entity to retrieve
	 * @param index2 nested index of entity to retrieve
	 * 
	 * @return entity that matches the given name and indexes
	 */
	public <T extends Entity> T getEntityByLetters(String name, char index1, char index2) {
		return getEntityByIndexes(name, index1 - 'a', index2 - 'a');
	}

	/**
	 * Retrieves an entity from the entity map based on name and index. Tries
	 * name_letter, name plus letter and name_index in turn, and otherwise
	 * returns the entity named name plus index.
	 * 
	 * @param name name of entity to retrieve
	 * @param index index of entity to retrieve
	 * @return entity that matched the given name
	 */
	public <T extends Entity> T getEntityByIndex(String name, int index) {
		// Lookup order for name "card", index 2: "card_c", "cardc", "card_2", then "card2", which
		// may be null.
		char i = (char)(index + 'a');

		String indexName = name + "_" + i;
		if (entityMap.containsKey(indexName)) {
			return getEntity(indexName);
		}
		indexName = name + i;
		if (entityMap.containsKey(indexName)) {
			return getEntity(indexName);
		}
		indexName = name + "_" + index;
		if (entityMap.containsKey(indexName)) {
			return getEntity(indexName);
		}
		return getEntity(name + index);
	}

	/**
	 * Retrieves an entity from the entity map based on name and 2 indexes.
	 * Tries the letter forms and name_index1_index2 in turn, and otherwise
	 * returns the entity named name plus both indexes.
	 * 
	 * @param name name of entity to retrieve
	 * @param index1 outer index of entity to retrieve
	 * @param index2 nested index of entity to retrieve
	 * 
	 * @return entity that matches the given name and indexes
	 */
	public <T extends Entity> T getEntityByIndexes(String name, int index1, int index2) {
		// For indexes 1 and 2: "card_b_c", "cardbc", "card_1_2", then "card12".
		char i = (char)(index1 + 'a');
		char j = (char)(index2 + 'a');

		String indexName = name + "_" + i + "_" + j;
		if (entityMap.containsKey(indexName)) {
			return getEntity(indexName);
		}
		indexName = name + i + j;
		if (entityMap.containsKey(indexName)) {
			return getEntity(indexName);
		}
		indexName = name + "_" + index1 + "_" + index2;
		if (entityMap.containsKey(indexName)) {
			return getEntity(indexName);
		}
		return getEntity(name + index1 + index2);
	}

	/**
	 * 返回一个 {@link EntityList}, 包含从所给字母开始连续找到的所有实体
	 * 
	 * @param name 实体名
	 * @param start 起始实体索引, 以 'a' 开始
	 * 
	 * @return 所有找到的实体列表.
	 */
	public <T extends Entity> EntityList<T> getEntityListByLetter(String name, char start) {
		return getEntityListByIndex(name, start - 'a');
	}

	/**
	 * 返回一个 {@link EntityList}, 包含所给字母范围内的所有实体
	 * 
	 * @param name 实体名
	 * @param start 起始实体索引, 以 'a' 开始
	 * @param end 结束实体索引, 以 'a' 开始
	 * 
	 * @return 所有找到的实体列表.
	 */
	public <T extends Entity> EntityList<T> getEntityListByLetters(String name, char start, char end) {
		return getEntityListByRange(name, start - 'a', end - 'a');
	}

	/**
	 * 返回一个 {@link EntityList}, 包含找到的所有实体, 从起始索引为开始, 直到找不到实体为止.
	 * 
	 * @param name 实体名
	 * @param start 起始实体索
	 * 
	 * @return 所有找到的实体列表.
	 */
	public <T extends Entity> EntityList<T> getEntityListByIndex(String name, int start) {
		EntityList<T> list = new EntityList<T>();

		// Stops at the first index with no entity. The list is empty when the start is missing,
		// and entities after a gap are not reached.
		for (int i = 0;; ++i) {
			T entity = getEntityByIndex(name, start + i);
			if (entity == null) {
				break;
			}
			list.add(entity);
		}

		return list;
	}

	/**
	 * 返回一个 {@link EntityList}, 包含名为实体名加索引的所有实体.
	 * 
	 * @param name 实体名
	 * @param start 起始实体索引
	 * @param end 结束实体索引
	 * 
	 * @return 所有找到的实体列表.
	 */
	public <T extends Entity> EntityList<T> getEntityListByRange(String name, int start, int end) {
		EntityList<T> list = new EntityList<T>();

		// Only the name-plus-number form is looked up, and missing names add null. The size is
		// always end - start + 1, and empty when end < start.
		for (int i = start; i <= end; ++i) {
			list.add(this.<T> getEntity(name + i));
		}

		return list;
	}

	/**
	 * @return 返回实体映射.
	 */
	public HashMap<String, Entity> getEntityMap() {
		// The live map, not a copy. Changes affect every lookup and the asset load actions.
		return entityMap;
	}

	/**
	 * @return 返回帧管理
	 */
	public FrameManager getFrameManager() {
		return frameManager;
	}

	/**
	 * @return 返回项目管理
	 */
	public JadeItem getItem() {
		return item;
	}

	/**
	 * @return 返回指定位置的媒体
	 */
	public ManagedMusic getMediaAt(float position) {
		return asset.getGapSound(position);
	}

	/**
	 * 通过名子找到媒体
	 */
	public ManagedSound getMediaByName(String name) {
		return asset.getSound(name);
	}

	/**
	 * @return 返回活动舞台链
	 */
	@Override
	public ChainedSequenceAction getControl() {
		return stage.getControl();
	}

	/**
	 * @return 该游乐时是否正在运行
	 */
	public boolean isGameRunning() {
		// False when no game is set.
		return (game != null) && game.isRegistered();
	}

	/**
	 * 加载资源列表中的实体
	 */
	public void loadAssets() {
		List<JadeAssetInfo> assetList = asset.getAssetInfos();
		applyAssetList(assetList, JadeWorld.ACTION_LOAD);
	}

	/**
	 * 从资源列表中加载实体
	 * 
	 * @param assetList 资源信息列表
	 * @param action (加载, 刷新或还原)实体操作
	 * 
	 * NOTE: 加载前会先处理已有的实体.
	 */
	protected void applyAssetList(List<JadeAssetInfo> assetList, int action) {
		// Only a load disposes the world's entities and clears the map first. Refresh and restore
		// work on what is already there.
		if (action == ACTION_LOAD) {
			this.disposeEntityManager();
		}

		// Entries are applied in list order, which aliases depend on.
		for (int i = 0; i < assetList.size(); ++i) {
			applyAssetInfo(assetList.get(i), action);
		}
	}

	/**
	 * 将事件名传给舞台中的每个实体.
	 * 
	 * @param event name of the event to notify
	 */
	public void notifyEntities(String event) {
		for (Entity entity : this.getAllEntities()) {
			entity.restoreSnapshot(event);
		}
	}
	
	/**
	 * Resumes the game.
	 */
	public void resumeGame() {
		// Resumes through the global Plugins.gameLauncher, not this world's game field.
		Plugins.gameLauncher.resume();
	}
	
	/**
	 * Plays the named voice clip
	 */
	public void changeScene(String voiceName) {
		this.playEffects(asset.getLocaleVoice(voiceName));
	}
	
	/**
	 * Same as {@link #changeScene(String)}, but will call completion method
	 * when done
	 * 
	 * @param voiceName
	 * @param completion
	 */
	public void changeSceneThen(String voiceName, Runnable completion) {
		playEffectsWithCallback(asset.getLocaleVoice(voiceName), completion);
	}

	/**
	 * 用新创建的实体替换同名实体.
	 */
	public void refreshAssets() {
		List<JadeAssetInfo> assetList = asset.getAssetInfos();
		applyAssetList(assetList, JadeWorld.ACTION_REFRESH);
	}

	/**
	 * 还原已存在实体的属性.
	 */
	public void restoreAssets() {
		List<JadeAssetInfo> assetList = asset.getAssetInfos();
		applyAssetList(assetList, JadeWorld.ACTION_RESTORE);
	}

	/**
	 * @return 该游乐相关的资源
	 */
	@Override
	public A getAsset() {
		return asset;
	}

	/**
	 * 将事件名传给舞台中的每个实体.
	 * 
	 * @param event name of the event to notify
	 */
	public void broadcastEvent(String event) {
		for (Entity entity : this.getAllEntities()) {
			entity.snapshot(event);
		}
	}

	/**
	 * 创建并启动淡入遮罩透明度的补间
	 */
	public Tween tweenFadeAlpha(float toValue, float duration) {
		return Tween.to(fadeAlpha, VALUE, duration).target(toValue).startIn(getActionTarget());
	}

	/**
	 * @return 返回该游乐相关的游乐
	 */
	@Override
	public G getGame() {
		return game;
	}

	/**
	 * 处理所屬实体, 并清空映射表
	 */
	@Override
	public void disposeEntityManager() {
		super.disposeEntityManager();
		entityMap.clear();
	}

	/**
	 * 设置淡入遮罩的透明度
	 */
	public void setFadeAlpha(float alpha) {
		fadeAlpha.value = alpha;
	}

	/**
	 * 如果淡入, 则使用指定颜色
	 */
	public void setBackgroundColor(Color color) {
		// The reference is kept, not copied. draw writes the fade alpha into this Color, so the
		// caller's instance has its alpha changed.
		backgroundColor = color;
	}

	/**
	 * 设置新的帧管理
	 * 
	 * @param frameManager new frame manager
	 */
	public void setFrameManager(FrameManager frameManager) {
		this.frameManager = frameManager;
	}

	/**
	 * 洗牌实体. 实体按中心对齐.
	 * 
	 * @param entities list of participating entities to shuffle
	 */
	public void alignEntities(Entity[] entities) {
		// Mode 1 on both axes anchors each entity at its centre.
		alignEntitiesWithMode(entities, 1, 1);
	}

	/**
	 * 带有模式的洗牌实体. 实体的大小和位置, 会影响结果.
	 * 
	 * @param entities list of participating entities to shuffle
	 * @param alignX 水平对齐模式 (0 为起始边, 1 为中心, 其他为末端边)
	 * @param alignY 垂直对齐模式 (0 为起始边, 1 为中心, 其他为末端边)
	 */
	public void alignEntitiesWithMode(Entity[] entities, int alignX, int alignY) {
		List<Integer> order = new ArrayList<Integer>();
		for (int i = 0; i < entities.length; ++i) {
			order.add(i);
		}

		List<Vector2> align = new ArrayList<Vector2>();
		for (int i = 0; i < entities.length; ++i) {
			// Anchor per entity: start edge for mode 0, centre for 1, far edge otherwise. Spine
			// entities always use their raw x and y. For example, x = 100 and width 40 in mode 1
			// give an anchor x of 120.
			align.add(new Vector2(((alignX == 0) || (entities[i] instanceof SpineAnimationEntity)) ? entities[i]
					.getX()
					: ((alignX == 1) ? (entities[i].getX() + entities[i].getWidth() / 2) : (entities[i].getX() + entities[i]
									.getWidth())), ((alignY == 0) || (entities[i] instanceof SpineAnimationEntity)) ? entities[i].getY() : ((alignY == 1) ? (entities[i]
							.getY() + entities[i].getHeight() / 2)
							: (entities[i].getY() + entities[i].getHeight()))));
		}

		// The shuffled index list decides which entity takes which anchor slot.
		ListUtils.shuffle(order);

		for (int i = 0; i < entities.length; ++i) {
			int newOrder = order.get(i);
			entities[newOrder].setX(((alignX == 0) || (entities[i] instanceof SpineAnimationEntity)) ? align
					.get(i).x
					: ((alignX == 1) ? (align.get(i).x - entities[newOrder].getWidth() / 2) : (align.get(i).x - entities[newOrder]
							.getWidth())));
			entities[newOrder].setY(((alignY == 0) || (entities[i] instanceof SpineAnimationEntity)) ? align
					.get(i).y
					: ((alignY == 1) ? (align.get(i).y - entities[newOrder].getHeight() / 2) : (align.get(i).y - entities[newOrder]
							.getHeight())));
		}

		// The array is reordered in place. After return, entities[i] is the entity moved to the
		// anchor of slot i.
		Entity[] result = Arrays.copyOf(entities, entities.length);
		for (int i = 0; i < entities.length; ++i) {
			entities[i] = result[order.get(i)];
		}
	}
	
	/**
	 * 加载场景列表并开始运行.
	 * 
	 * @param stages stage list to provide to the work and process
	 * 
	 * @return 舞台链
	 */
	@Override
	public ChainedSequenceAction startStageList(List<JadeStage> stages) {
		return stage.startStageList(stages);
	}
	
	/**
	 * 加载场景队列并开始运行.
	 * 
	 * @param stages stages stage list to provide for processing
	 * 
	 * @return 舞台链
	 */
	@Override
	public ChainedSequenceAction startStages(JadeStage... stages) {
		return stage.startStages(stages);
	}
	
	/**
	 * 绑定控制动作
	 */
	@Override
	public void bindControl(Action control) {
		stage.bindControl(control);
	}

	/**
	 * 前进到下一个舞台
	 * 
	 * @see #startStageList(List)
	 */
	@Override
	public void advanceStage() {
		stage.advanceStage();
	}

	/**
	 * 绑定前进舞台的条件
	 */
	@Override
	public void bindAdvanceTrigger(BooleanCondition trigger) {
		stage.bindAdvanceTrigger(trigger);
	}

	@Override
	public void draw(Batch batch) {
		// draw alpha-based background
		if (fadeAlpha.value > 0) {
			// The overlay covers the whole world and is drawn before super.draw, so the world is
			// drawn over it. Nothing is drawn while the alpha is 0.
			ShapeRenderer shape = this.getShapeRenderer(batch, ShapeRenderer.ShapeType.Filled);
			Color c = backgroundColor;
			c.a = fadeAlpha.value;
			shape.setColor(c);
			shape.rect(0, 0, getWorldWidth(), getWorldHeight());
			this.getDefaultShapeRenderer(batch);
		}
		super.draw(batch);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// Loading disposes existing entities and clears the map, so a repeated prepare starts from
		// the asset list again.
		loadAssets();
		scheduleOnReady();
	}

	/**
	 * 获取当前活动的舞台, 如果有
	 */
	@Override
	public <T extends JadeStage> T getCurrentStage() {
		return stage.getCurrentStage();
		
	}

	/**
	 * @return 返回当前舞台链
	 */
	@Override
	public List<JadeStage> getStages() {
		return stage.getStages();
	}
	
	/**
	 * 让我们开始游戏
	 */
	@Override
	public void start() {
		super.start();
	}
	
	/**
	 * 安排一个以时间为基础的事件
	 * 
	 * @param delay 事件前的延迟时间
	 */
	@Override
	public void scheduleStepAfter(float delay) {
		stage.scheduleStepAfter(delay);
	}

	/**
	 * 新游戏启动前的延迟 (秒)。A world that returns a positive delay is activated that much later;
	 * otherwise runTransition runs.
	 */
	public float getStartDelay() {
		return 0;
	}

	/**
	 * 切换游戏时的过渡。Without a transition of its own, a world goes on at once.
	 *
	 * @param oldGame  切换前的游戏
	 * @param newGame  切换后的游戏
	 * @param callback 过渡结束后运行
	 */
	public void runTransition(JadeGame oldGame, JadeGame newGame, Runnable callback) {
		callback.run();
	}
}
