/*
 * Callback that receives each recognized Sentence through onResult.
 */
package speech;

public interface RecognitionListener {
    void onResult(Sentence speech);
}
