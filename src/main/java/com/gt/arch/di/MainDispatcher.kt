package com.gt.arch.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Marks a [kotlinx.coroutines.CoroutineDispatcher] for running work on the main thread
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MainDispatcher
