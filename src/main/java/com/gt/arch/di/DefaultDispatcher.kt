package com.gt.arch.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Marks the default [kotlinx.coroutines.CoroutineDispatcher].
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultDispatcher
