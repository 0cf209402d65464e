/*
 * Hands out ObjectMapper instances from ObjectMapperModule through one shared, stateless Provider.
 */
package co.galnotor.shark.miscellaneous;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObjectMapperFactory implements Provider<ObjectMapper> {
  private static final ObjectMapperFactory INSTANCE = new ObjectMapperFactory();

  public static ObjectMapperFactory getInstance() {
    return INSTANCE;
  }

  /**
   * Each call builds a new mapper, since this method caches nothing; a null result would raise
   * NullPointerException with the message below.
   */
  @Override
  public ObjectMapper get() {
    return Preconditions.checkNotNull(ObjectMapperModule.createObjectMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
