/*
 * Data-less ApiResponse: success holds null data, and failure holds the Throwable.
 */
package response;

public class EmptyResult extends ApiResponse<Void> {
    public EmptyResult(){
        super((Void)null);
    }

    public EmptyResult(Throwable error){
        super(error);
    }
}
