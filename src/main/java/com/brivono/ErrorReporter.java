package com.brivono;

import com.amap.location.support.log.ALLog;

/**
 * Reports an error of the collector code; here it is logged under the class and method tags.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Throwable throwable, String className, String methodName) {
        // The tag joins class and method with a dot, e.g. "Foo.bar".
        ALLog.e(className + "." + methodName, throwable);
    }
}
