package firebase.messaging.core;

/** Handed in by the caller of a kind 0 MessagingHelper and kept in its fifth slot. */
public interface Request {}
