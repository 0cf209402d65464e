/*
 * Empty public class with no fields, methods or behavior of its own.
 */
package co.galnotor.shark.capture;

public class CaptureMarker {

}
