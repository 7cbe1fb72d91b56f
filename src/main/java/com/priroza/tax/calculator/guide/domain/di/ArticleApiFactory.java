/*
 * Supplies ArticleApi instances: each get call pulls a Retrofit from the injected provider, passes
 * it to NetworkModule.provideArticleApi and returns the result. No instance is kept here, so reuse
 * depends on how the surrounding component scopes this factory.
 */
package com.priroza.tax.calculator.guide.domain.di;

import com.priroza.tax.calculator.guide.domain.web.ArticleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ArticleApiFactory implements Factory<ArticleApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> provider;

  public ArticleApiFactory(NetworkModule module, Provider<Retrofit> provider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument surfaces
    // later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  // Preconditions.checkNotNull turns a null module result into a NullPointerException carrying
  // this message.
  @Override
  public ArticleApi get() {
    return Preconditions.checkNotNull(
        module.provideArticleApi(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArticleApi> create(NetworkModule module, Provider<Retrofit> provider) {
    return new ArticleApiFactory(module, provider);
  }
}
