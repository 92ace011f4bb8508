package com.gt.arch.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Marks the application-wide coroutine scope.
 */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class ApplicationScope
