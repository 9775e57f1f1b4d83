/*
 * Outcome wrapping an AsrException as its error, with no payload or success flag.
 */
package response;

import com.obmebex.gdx.asr.AsrException;

public class AsrFailure extends ExceptionResult<AsrException> {
    public AsrFailure(AsrException error) {
        super(error);
    }
}
