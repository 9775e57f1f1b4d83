/*
 * ValueResult holding a Sentence, kept as a separate type from PayloadResult.
 */
package response;

import speech.Sentence;

public class ReplyResult extends ValueResult<Sentence> {
    public ReplyResult(Sentence input) {
        super(input);
    }
}
