/*
 * ApiResponse without data; casting null to Void avoids an ambiguous constructor call.
 */
package response;

public class EmptyReplyResult extends ApiResponse<Void> {
    public EmptyReplyResult(){
        super((Void)null);
    }

    public EmptyReplyResult(Throwable error){
        super(error);
    }
}
