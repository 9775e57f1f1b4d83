package cloud;

/**
 * Receives the outcome of CloudService.syncData. Nothing in the project calls a member of it.
 */
public interface SyncHandler {
}
