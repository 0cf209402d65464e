package co.galnotor.shark.network.api;

/**
 * Retrofit service that ApiModule provides; the app calls no endpoint through it.
 */
public interface ProfileService {
}
