/*
 * ValueResult carrying a Sentence, a distinct type from ReplyResult although both hold one.
 */
package response;

import speech.Sentence;

public class PayloadResult extends ValueResult<Sentence> {
    public PayloadResult(Sentence input) {
        super(input);
    }
}
