package session;

/**
 * The login session CloudService.getSession returns. Nothing in the project calls a member of it.
 */
public interface Session {
}
