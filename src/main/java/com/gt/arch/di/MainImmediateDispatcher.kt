package com.gt.arch.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Marks the [kotlinx.coroutines.MainCoroutineDispatcher.immediate] dispatcher.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainImmediateDispatcher
