package co.galnotor.shark.miscellaneous;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Serialization and deserialization module.
 * Provides a singleton {@code ObjectMapper} through Dagger.
 */
@Module
public final class ObjectMapperModule {
  /**
   * Singleton scope gives one shared JsonObjectMapper per component that installs this module.
   */
  @Provides
  @Singleton static ObjectMapper createObjectMapper() {
    return new JsonObjectMapper();
  }
}
