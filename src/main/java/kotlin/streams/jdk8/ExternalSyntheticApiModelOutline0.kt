/*
 * Factory functions that call the StringJoiner and CompletableFuture constructors and return new
 * instances.
 */
package kotlin.streams.jdk8

import java.util.StringJoiner
import java.util.concurrent.CompletableFuture

fun newStringJoiner(delimiter: CharSequence, prefix: CharSequence, suffix: CharSequence): StringJoiner {
    return StringJoiner(delimiter, prefix, suffix)
}

/**
 * The returned future stays incomplete until some caller completes it.
 */
fun <T> newCompletableFuture(): CompletableFuture<T> {
    return CompletableFuture()
}
