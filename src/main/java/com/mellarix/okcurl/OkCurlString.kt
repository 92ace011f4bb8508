package com.mellarix.okcurl

object OkCurlString {

    const val CONTENT_TYPE = "Content-Type"
    /**
     * Positional %1$s and %2$s arguments, filled by String.format.
     */
    const val FORMAT_URL = "\"%1\$s\""
    const val FORMAT_METHOD = "-X %1\$s"
    const val FORMAT_HEADER = "-H \"%1\$s:%2\$s\""
    const val FORMAT_BODY = "-d '%1\$s'"

}
