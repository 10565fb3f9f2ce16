/*
 * Two interfaces of the same shape, each turning one Object into another.
 */
package app.transport

/**
 * Maps a payload to the form it is sent in.
 */
interface PayloadMapper {
    fun apply(input: Any): Any
}

interface PayloadTransformer {
    fun apply(input: Any): Any
}
