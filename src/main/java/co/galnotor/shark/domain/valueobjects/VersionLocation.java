package co.galnotor.shark.domain.valueobjects;

/**
 * What the server sends in a version record's "error" field for the location given with the
 * request. Nothing reads its contents; only its presence is kept.
 */
public class VersionLocation {
}
