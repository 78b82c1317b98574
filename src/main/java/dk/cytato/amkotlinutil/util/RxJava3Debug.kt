package dk.cytato.amkotlinutil.util

import hu.akarnokd.rxjava3.debug.RxJavaAssemblyException

/**
 * Returns this throwable unchanged when no assembly trace is found; otherwise the setRootCause
 * result.
 */
fun Throwable.getEnhancedStackTrace(): Throwable =
        RxJavaAssemblyException.find(this)?.let { assemblyTrace ->
            val stackTraceElements = RxJava3Debug.parseStackTrace(assemblyTrace, RxJava3Debug.basePackages)
            val rxTrace = Throwable(this.toString())
            rxTrace.stackTrace = stackTraceElements

            RxJava3Debug.setRootCause(this, rxTrace)
        } ?: this
