/*
 * Creates, writes and reads plain text files addressed as folder plus "/" plus name, and builds a
 * file Uri for an asset path. FILE_PATH already ends in a slash, so joining it this way yields a
 * doubled separator. Most errors are printed and turned into false or an empty result, but
 * createTxtFile lets them through.
 */
package com.gt.base.utils

import android.net.Uri
import android.os.Environment

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

object FileUtil {

    val FILE_PATH: String = Environment.getExternalStorageDirectory().absolutePath + "/idioms/"
    var FILE_NAME = "lt.om"

    /**
     * 创建文件txt文件
     * @param filePath 文件夹路径 FILE_PATH
     * fileName 文件名称 FILE_NAME
     * @return
     */
    fun createTxtFile(filePath: String, fileName: String): Boolean {
        // Returns true only when this call created the file. It makes no parent folders, and an
        // IOException from createNewFile reaches the caller.
        var flag = false
        val filename = "$filePath/$fileName"
        val myFilePath = File(filename)
        if (!myFilePath.exists()) {
            myFilePath.createNewFile()
            flag = true
        }
        return flag
    }


    /**
     * 向文件中写入内容
     * @param content 新写入的内容
     * @param filePath 文件夹路径 FILE_PATH
     * fileName 文件名称 FILE_NAME
     * @return
     */
    fun writeTxtFile(content: String, filePath: String, fileName: String, append: Boolean): Boolean {
        var fw: FileWriter? = null

        val filename = "$filePath/$fileName"
        val myFilePath = File(filename)
        try {
            // Missing folders and the file are created first, so writing to a new path works;
            // append chooses between adding to the file and overwriting it.
            if (!myFilePath.parentFile.exists()) {
                myFilePath.parentFile.mkdirs()
            }
            if (!myFilePath.exists()) {
                myFilePath.createNewFile()
            }

            fw = FileWriter(filePath+"/"+fileName, append)
            fw.write(content)
            fw.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            // Releases the writer when writing failed; after a close it does nothing.
            try { fw?.close() } catch (e: IOException) { }
        }
        return true
    }


    /**
     * 读取txt文件的内容
     * @param filePath 文件夹路径
     * fileName 文件名称
     * @return
     */
    fun readTxtFile(filePath: String, fileName: String): String {
        var content = ""
        val filename = "$filePath/$fileName"
        val myFilePath = File(filename)
        var fr: FileReader? = null
        var br: BufferedReader? = null
        try {
            fr = FileReader(myFilePath)
            br = BufferedReader(fr)
            try {
                var read: String? = br.readLine()
                while (read != null) {
                    // Lines are joined without separators, so lines "a" and "b" read back as "ab".
                    // On an error, the text read so far is kept.
                    content += read
                    read = br.readLine()
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            br?.close()
            fr?.close()
        }

        System.out.println("读取出来的文件内容是：" + "\r\n" + content)
        return content
    }
}

/**
 * Builds a file Uri whose path is "//android_asset/" followed by the receiver string.
 */
fun String.assetsToUri(): Uri = Uri.fromFile(File("//android_asset/$this"))
