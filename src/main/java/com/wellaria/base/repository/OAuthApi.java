package com.wellaria.base.repository;

/**
 * Sign-in of the user flavor by OAuth. The driver app signs in through BasicAuthApi and nothing calls this, so it declares no call.
 */
public interface OAuthApi {
}
