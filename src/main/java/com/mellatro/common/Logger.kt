/*
 * Static logging helpers that forward every call unchanged to Timber, with one overload set per
 * level: a message with format arguments, a throwable with a message, or a throwable alone. A
 * private nested debug tree replaces the log tag with the caller's file name and line number,
 * which it finds by walking the current thread's stack; init has an empty body.
 */
package com.mellatro.common

import timber.log.Timber

class Logger {
    companion object {
        @JvmStatic
        fun v(message: String, vararg args: Any?): Unit = Timber.v(message, *args)
        @JvmStatic
        fun v(t: Throwable, message: String, vararg args: Any?): Unit = Timber.v(t, message, *args)
        @JvmStatic
        fun v(t: Throwable): Unit = Timber.v(t)
        @JvmStatic
        fun d(message: String, vararg args: Any?): Unit = Timber.d(message, *args)
        @JvmStatic
        fun d(t: Throwable, message: String, vararg args: Any?): Unit = Timber.d(t, message, *args)
        @JvmStatic
        fun d(t: Throwable): Unit = Timber.d(t)
        @JvmStatic
        fun i(message: String, vararg args: Any?): Unit = Timber.i(message, *args)
        @JvmStatic
        fun i(t: Throwable, message: String, vararg args: Any?): Unit = Timber.i(t, message, *args)
        @JvmStatic
        fun i(t: Throwable): Unit = Timber.i(t)
        @JvmStatic
        fun w(message: String, vararg args: Any?): Unit = Timber.w(message, *args)
        @JvmStatic
        fun w(t: Throwable, message: String, vararg args: Any?): Unit = Timber.w(t, message, *args)
        @JvmStatic
        fun w(t: Throwable): Unit = Timber.w(t)
        /**
         * Only this overload accepts a null message, which is passed to Timber as is.
         */
        @JvmStatic
        fun e(message: String?, vararg args: Any?): Unit = Timber.e(message, *args)
        @JvmStatic
        fun e(t: Throwable, message: String, vararg args: Any?): Unit = Timber.e(t, message, *args)
        @JvmStatic
        fun e(t: Throwable): Unit = Timber.e(t)
        @JvmStatic
        fun wtf(message: String, vararg args: Any?): Unit = Timber.wtf(message, *args)
        @JvmStatic
        fun wtf(t: Throwable, message: String, vararg args: Any?): Unit = Timber.wtf(t, message, *args)
        @JvmStatic
        fun wtf(t: Throwable): Unit = Timber.wtf(t)
        @JvmStatic
        fun log(priority: Int, message: String, vararg args: Any?): Unit = Timber.log(priority, message, *args)
        @JvmStatic
        fun log(priority: Int, t: Throwable, message: String, vararg args: Any?): Unit = Timber.log(priority, t, message, *args)
        @JvmStatic
        fun log(priority: Int, t: Throwable): Unit = Timber.log(priority, t)

        private class LineNumberDebugTree: Timber.DebugTree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // Logger.javaの行数は含めない
                val stackTrace = Thread.currentThread().stackTrace
                // Stack index 0 is the innermost frame, so findLast picks the outermost frame
                // whose class name contains Logger, nested classes such as this tree included; if
                // none matches, index becomes -1.
                val index = stackTrace.indices.findLast {
                    stackTrace[it].className.contains(Logger::class.simpleName.orEmpty())
                } ?: -1
                // The next frame out is the code that called Logger, so a match at 4 yields frame
                // 5 and a tag like Foo.kt:42; index -1 yields frame 0.
                val stackTraceElement = Thread.currentThread().stackTrace[index + 1]
                // fileName:lineNumber みたいな感じで出力される
                super.log(priority, stackTraceElement.fileName + ":" + stackTraceElement.lineNumber, message, t)
            }
        }

        @JvmStatic
        fun init() {
        }
    }
}
