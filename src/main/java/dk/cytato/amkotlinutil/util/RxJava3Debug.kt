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

object RxJava3Debug {

    /**
     * Packages whose frames are kept from an assembly trace.
     */
    val basePackages = listOf("dk.cytato")

    private val frame = Regex("""at ([\w$.]+)\.([\w$<>]+)\(([^:)]*)(?::(\d+))?\)""")

    /**
     * The frames of the assembly trace that lie in the given packages, in trace order.
     */
    fun parseStackTrace(exception: RxJavaAssemblyException, basePackages: List<String>): Array<StackTraceElement> =
            exception.stacktrace().lines().mapNotNull { frame.find(it) }
                    .filter { match -> basePackages.any { match.groupValues[1].startsWith(it) } }
                    .map { match ->
                        val (className, methodName, fileName, line) = match.destructured
                        StackTraceElement(className, methodName, fileName, line.toIntOrNull() ?: -1)
                    }.toTypedArray()

    /**
     * Puts rootCause at the end of the throwable's cause chain and returns the throwable.
     */
    fun setRootCause(throwable: Throwable, rootCause: Throwable): Throwable {
        var last = throwable
        while (last.cause != null && last.cause !== last) {
            last = last.cause!!
        }
        last.initCause(rootCause)
        return throwable
    }
}
