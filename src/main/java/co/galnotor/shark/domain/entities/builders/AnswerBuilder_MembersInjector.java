/*
 * Dagger member injector that writes an AppPreferences into AnswerBuilder's protected field. It
 * asks the provider once on every injectMembers call. The static injectSharedPreferencesHelper can
 * assign a given instance directly, and it can reach the field because it sits in the same
 * package.
 */
package co.galnotor.shark.domain.entities.builders;

import co.galnotor.shark.helpers.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerBuilder_MembersInjector implements MembersInjector<AnswerBuilder> {
  private final Provider<AppPreferences> sharedPreferencesHelperProvider;

  public AnswerBuilder_MembersInjector(Provider<AppPreferences> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  public static MembersInjector<AnswerBuilder> create(Provider<AppPreferences> sharedPreferencesHelperProvider) {
    return new AnswerBuilder_MembersInjector(sharedPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(AnswerBuilder instance) {
    injectSharedPreferencesHelper(instance, sharedPreferencesHelperProvider.get());
  }

  public static void injectSharedPreferencesHelper(AnswerBuilder instance, AppPreferences sharedPreferencesHelper) {
    instance.sharedPreferencesHelper = sharedPreferencesHelper;
  }
}
