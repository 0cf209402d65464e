package co.galnotor.shark.event;

/**
 * Posted when the server holds no assignment for the auditor.
 */
public class NoAssignmentFoundEvent implements Payload {
}
