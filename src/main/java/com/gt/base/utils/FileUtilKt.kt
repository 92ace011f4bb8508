@file:JvmName("FileUtilKt")

package com.gt.base.utils

import android.net.Uri

import java.io.File

fun String.assetsToUri(): Uri = Uri.fromFile(File("//android_asset/$this"))
