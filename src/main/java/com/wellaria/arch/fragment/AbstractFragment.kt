package com.wellaria.arch.fragment

import app.di.inject.BaseFragment

/**
 * Base of the arch screens' fragments: the injected helpers, bus registration while resumed,
 * screen tracking and view binding of BaseFragment, reached under the name these screens use.
 */
abstract class AbstractFragment<V> : BaseFragment<V>()
