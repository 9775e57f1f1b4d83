package river;

import com.obmebex.gdx.util.RandomUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * One cube of a generated level. Types: 0 plain ground, 1 tree (cannot be jumped onto), 2 lava
 * (fatal), 3 river (a run of flower cubes, carries a RiverInfo under "riverInfo"), 4 opposite
 * (swaps the jump sides), 5 thorn (fatal while its thorns are out). Lava and river cubes carry a
 * quiz: a wrong answer on lava, a right one on the river. A locked tile is kept by the later
 * passes of LevelGenerator.
 */
public class Tile {
	private int type;
	
	private boolean locked;
	private boolean checked;
	
	private Map<String, Object> data = new HashMap<String, Object>();
	
	public int getType() {
		return this.type;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	public boolean isLocked() {
		return this.locked;
	}
	
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	
	/**
	 * Set once the tile's pair has been resolved by LevelGenerator.
	 */
	public boolean isChecked() {
		return this.checked;
	}
	
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	
	public Object getData(String key) {
		return this.data.get(key);
	}
	
	public void setData(String key, Object value) {
		this.data.put(key, value);
	}
	
	/**
	 * Plain ground with nothing on it.
	 */
	public boolean isEmpty() {
		return this.type == 0;
	}
	
	/**
	 * Yangyang can land on it: every type but tree and lava.
	 */
	public boolean isOpen() {
		return this.type != 1 && this.type != 2;
	}
	
	/**
	 * A tree, a solid block nothing lands on.
	 */
	public boolean isSolid() {
		return this.type == 1;
	}
	
	/**
	 * A tap moves Yangyang the way it points; an opposite tile swaps the sides.
	 */
	public boolean isMovable() {
		return this.type != 4;
	}
	
	/**
	 * The first tile of a river.
	 */
	public boolean isStart() {
		RiverInfo riverInfo = this.getRiverInfo();
		
		return riverInfo != null && riverInfo.getProgress() == 1;
	}
	
	/**
	 * The last tile of a river: its progress has reached the length.
	 */
	public boolean isEnd() {
		RiverInfo riverInfo = this.getRiverInfo();
		
		return riverInfo != null && riverInfo.getProgress() >= riverInfo.getLength();
	}
	
	public boolean hasQuiz() {
		return this.type == 2 || this.type == 3;
	}
	
	/**
	 * The quiz on a river tile shows a right answer, the one on lava a wrong one.
	 */
	public boolean isCorrect() {
		return this.type == 3;
	}
	
	/**
	 * The skeleton drawn for this tile. Plain ground and trees come in several looks, one picked
	 * at random.
	 */
	public String getSpineName() {
		switch(this.type) {
			case 1:
				return "cube_tree" + RandomUtil.nextIntRange(1, 3);
			case 2:
				return "cube_lava";
			case 3:
				return "cube_flower";
			case 4:
				return "cube_opposite";
			case 5:
				return "cube_thorn";
			default:
				return "cube_plain" + RandomUtil.nextIntRange(1, 4);
		}
	}
	
	/**
	 * Only a river tile's info counts: a tile turned into another type keeps its old data.
	 */
	private RiverInfo getRiverInfo() {
		if(this.type != 3) {
			return null;
		}
		
		return (RiverInfo)this.data.get("riverInfo");
	}
}
