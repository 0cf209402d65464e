/*
 * Unchecked exception with only the implicit no-argument constructor, so it carries no message or
 * cause.
 */
package co.galnotor.shark.exceptions;

public class HttpError extends RuntimeException {
}
