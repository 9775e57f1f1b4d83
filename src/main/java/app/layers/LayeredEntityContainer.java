/*
 * Holds two layers for one GameWorld. Adds, removals and replacements touch only the content
 * layer, while searches look in the overlay first and then in content. Drawing and picking use the
 * game's main camera for content and its top camera for the overlay, so overlay hits and draws are
 * mapped through that camera. Entity groups are expanded recursively, so their members are added
 * or removed before the group itself.
 */
package app.layers;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.widget.Layer;

import viewport.ViewportFactory;

import java.util.ArrayList;
import java.util.List;

import functional.PredicateChain;

/**
 * 窗体可以分成不同的层级进行展示部分
 *
 * 装载所层中元素
 */
public class LayeredEntityContainer implements EntityContainer {


	private GameWorld game;

	/**
	 * 内容层
	 */
	private Layer content;

	/**
	 * 覆盖层
	 */
	private Layer overlay;


	/**
	 * The content layer is sized from the tile arguments, and the overlay's viewport is derived
	 * from the content's viewport. Both layers are tied to the same game.
	 */
	public LayeredEntityContainer(GameWorld game, int tileWidth, int tileHeight, int totalTiles) {
		this.game = game;
		// 添加内容
		this.content = new Layer(tileWidth, tileHeight, totalTiles);
		this.content.setName("content");
		this.content.setWorld(game);

		// 添加覆盖层
		this.overlay = new Layer(ViewportFactory.copyViewport(this.content.getViewport()));
		this.overlay.setName("overlay");
		this.overlay.setWorld(game);
	}


	@Override
	public void removeEntities(Entity...entitys) {
		for (Entity entity :entitys){
			this.removeEntity(entity);
		}
	}

	@Override
	public void replaceEntity(Entity previous, Entity replacement) {
		// Only the content layer is searched, so an entity held by the overlay is left in place.
		this.content.replaceChild(previous, replacement);
	}


	@Override
	public EntityList<Entity> getAllEntities() {
		EntityList<Entity> entities = new EntityList<Entity>();
		// Overlay entities come first in the result, then content entities. Both layers are
		// flattened.
		entities.addAll(this.overlay.flatten());
		entities.addAll(this.content.flatten());
		return entities;
	}

	@Override
	public boolean containsEntity(Entity entity) {
		// Only the content layer's children are checked, so an overlay entity yields false.
		return this.content.getChildren().contains(entity);
	}

	@Override
	public void removeEntity(Entity entity) {
		// removeEntityList calls back into this method, so nested groups are emptied at every
		// depth before the outer group leaves content.
		if (entity instanceof EntityGroup) {
			this.removeEntityList(((EntityGroup) entity).getEntities());
		}
		this.content.removeChild(entity);
	}

	@Override
	public <T extends Entity> void removeEntityList(List<T> entityList) {
		for (T entity : entityList) {
			this.removeEntity(entity);
		}
	}


	@Override
	public void setContent(Layer content) {
		// Only the reference is swapped. Name and world are set only in the constructor, and the
		// old layer is not disposed here.
		this.content = content;
	}

	@Override
	public void addEntities(Entity...entitys) {
		for (Entity entity :entitys){
			this.addEntity(entity);
		}
	}


	@Override
	public void setOverlay(Layer overlay) {
		this.overlay = overlay;
	}

	@Override
	public void dispose() {

		if(this.content!= null) {
			this.content.dispose();
		}

		if(this.overlay!= null) {
			this.overlay.dispose();
		}

	}

	@Override
	public List<Entity> getEntitiesAt(float x, float y) {

		List<Entity> result = new ArrayList<Entity>();

		// 覆盖层不响应暂停
		if (this.overlay!= null) {
			// The overlay is drawn under the top camera, so the world point is first mapped to a
			// screen position and then back into top-camera world coordinates before picking.
			Vector2 sv = CoordinateUtil.worldToScreenInGameVec(this.game, new Vector2(x, y));
			Vector2 ov = CoordinateUtil.screenToWorldVec(this.game.getTopCamera(), sv);
			result.addAll(this.overlay.pickEntities(ov.x, ov.y));
		}

		// 暂停不响应点击事件
		if (this.game.isEnabled() && this.content!= null) {
			result.addAll(this.content.pickEntities(x, y));
		}
		return result;
	}


	@Override
	public Layer getContent() {
		return this.content;
	}

	@Override
	public void update(float delta) {
		// Content is updated before the overlay, and both layers must be non-null here.
		this.content.update(delta);
		this.overlay.update(delta);
	}


	@Override
	public boolean addEntity(Entity entity) {
		// Members are added before the group. The returned flag reflects only the group's own
		// addChild, not its members.
		if (entity instanceof EntityGroup) {
			this.addEntityList(((EntityGroup) entity).getEntities());
		}
		return this.content.addChild(entity);
	}


	@Override
	public <T extends Entity> EntityList<T> findEntities(PredicateChain<? super Entity> predicate) {
		// A null predicate yields an empty list rather than null. Overlay matches are listed
		// before content matches.
		EntityList all = new EntityList();
		if (predicate!= null) {
			all.addAll(this.overlay.filter(predicate));
			all.addAll(this.content.filter(predicate));
		}
		return all;
	}


	@Override
	public <T extends Entity> T findEntity(PredicateChain<? super Entity> predicate) {
		// When both layers hold a match, the overlay's match wins. The unchecked cast means a
		// wrong T fails only at the caller's assignment.
		if (predicate!= null) {
			Entity entity = this.overlay.find(predicate);
			if (entity == null){
				entity = this.content.find(predicate);
			}
			return (T) entity;
		}
		return null;
	}

	@Override
	public <T extends Entity> T findEntityByName(String name) {
		// A null name returns null without searching. As in findEntity, the overlay is searched
		// before content.
		if (name!= null) {
			Entity entity = this.overlay.findEntityByName(name);
			if (entity == null){
				entity = this.content.findEntityByName(name);
			}
			return (T) entity;
		}
		return null;
	}

	@Override
	public <T extends Entity> void addEntityList(List<T> entityList) {
		// The boolean from each addEntity is discarded, so a failed add goes unreported.
		for (T entity : entityList) {
			this.addEntity(entity);
		}
	}

	@Override
	public void pause() {
		if (this.content!= null) {
			this.content.pause();
		}

		if (this.overlay!= null) {
			this.overlay.pause();
		}
	}


	@Override
	public void resume() {
		if (this.content!= null) {
			this.content.resume();
		}

		if (this.overlay!= null) {
			this.overlay.resume();
		}

	}

	/**
	 * The batch is expected to use the main camera on entry and is left on that matrix afterwards,
	 * so drawing done after this call keeps the main projection.
	 */
	@Override
	public void draw(Batch batch) {

		// 绘制内容容器内容
		this.content.draw(batch);
		// 切换为顶层相机的矩阵
		batch.setProjectionMatrix(this.game.getTopCamera().combined);
		// 绘制遮罩容器内容
		this.overlay.draw(batch);
		// 恢复为另一相机的矩阵
		batch.setProjectionMatrix(this.game.getCamera().combined);
	}


	@Override
	public Layer getOverlay() {
		return this.overlay;
	}


}
