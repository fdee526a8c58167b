package com.wellaria.base.api

/**
 * The result of a call whose answer carries nothing the caller needs: only its success counts.
 */
class NoOpResult
