package com.gt.arch.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Marks a [kotlinx.coroutines.CoroutineDispatcher] for IO work
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IoDispatcher
