/*
 * Payload-free ApiResponse; the Void cast selects the success constructor over the Throwable one.
 */
package response;

public class EmptyAckResult extends ApiResponse<Void> {
    public EmptyAckResult(){
        super((Void)null);
    }

    public EmptyAckResult(Throwable error){
        super(error);
    }
}
