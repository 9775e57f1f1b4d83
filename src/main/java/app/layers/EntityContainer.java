/*
 * Contract for a container that spreads entities over a content layer and an overlay layer. It
 * covers adding, removing and replacing entities, whole lists and varargs batches, searching by
 * name, predicate or point, and passing draw, update, pause, resume and dispose on to both layers.
 */
package app.layers;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.widget.Layer;

import java.util.List;

import functional.PredicateChain;

/**
 * 实体容器
 *
 */
public interface EntityContainer{


	void setContent(Layer content);

	void setOverlay(Layer overlay);

	void resume();

	void removeEntity(Entity entity);

	void removeEntities(Entity ... entitys);

	boolean addEntity(Entity entity);

	void addEntities(Entity ... entitys);

	void replaceEntity(Entity previous, Entity replacement);

	<T extends Entity> void addEntityList(List<T> entityList);

	<T extends Entity> void removeEntityList(List<T> entityList);

	<T extends Entity> EntityList<T> getAllEntities();

	<T extends Entity> T findEntityByName(String name);

	<T extends Entity> T findEntity(PredicateChain<? super Entity> predicate);

	<T extends Entity> EntityList<T> findEntities(PredicateChain<? super Entity> predicate);

	void draw(Batch batch);

	Layer getContent();

	Layer getOverlay();

	void dispose();

	void update(float delta);

	boolean containsEntity(Entity entity);

	List<Entity> getEntitiesAt(float x, float y);

	void pause();
}
