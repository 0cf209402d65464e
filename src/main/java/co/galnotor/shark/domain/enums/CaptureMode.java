package co.galnotor.shark.domain.enums;

/**
 * How the guided capture screen takes pictures; passed to it as the "captureMode" extra.
 */
public enum CaptureMode {
    MULTI
}
