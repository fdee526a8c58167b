/*
 * Builds a ChatDataRepository for Dagger from a ChatRepository provider and a FirebaseTokenMapper
 * provider; create wraps them, and each get call resolves both and returns a new repository.
 */
package app.data;

import app.data.mapper.FirebaseTokenMapper;
import app.network.factory.ChatRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotifierFactory implements Factory<ChatDataRepository> {
  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<FirebaseTokenMapper> firebaseTokenMapperProvider;

  public NotifierFactory(Provider<ChatRepository> chatRepositoryProvider,
      Provider<FirebaseTokenMapper> firebaseTokenMapperProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.firebaseTokenMapperProvider = firebaseTokenMapperProvider;
  }

  @Override
  public ChatDataRepository get() {
    // The chat repository goes first and the token mapper second, matching the ChatDataRepository
    // constructor; each call makes a new instance.
    return new ChatDataRepository(chatRepositoryProvider.get(), firebaseTokenMapperProvider.get());
  }

  public static NotifierFactory create(Provider<ChatRepository> chatRepositoryProvider,
      Provider<FirebaseTokenMapper> firebaseTokenMapperProvider) {
    return new NotifierFactory(chatRepositoryProvider, firebaseTokenMapperProvider);
  }
}
