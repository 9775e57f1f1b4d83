/*
 * Holds one river's direction, total length and current progress; LevelGenerator copies it into
 * each following row, advancing progress until it reaches length.
 */
package river;

public class RiverInfo {
	private int direction;
	private int length;
	
	private int progress;
	
	public int getProgress() {
		return this.progress;
	}
	
	public int getDirection() {
		return this.direction;
	}
	
	public int getLength() {
		return this.length;
	}
	
	public void setProgress(int progress) {
		this.progress = progress;
	}
	
	public void setDirection(int direction) {
		this.direction = direction;
	}
	
	public void setLength(int length) {
		this.length = length;
	}
}
