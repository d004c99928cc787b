/*
 * Deep-copies a list by writing it to bytes with Java serialization and reading it back.
 */
package app.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object ListUtils {

    /**
     * A copy of the list and of every item in it, so the copy can be recalculated without
     * touching the source; the items must be Serializable.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> deepCopy(list: List<T>): ArrayList<T> {
        val bytes = ByteArrayOutputStream()
        // Wrapping in ArrayList makes the written object serializable whatever list type was
        // passed. Objects shared between items stay shared within the copy.
        ObjectOutputStream(bytes).use { it.writeObject(ArrayList(list)) }
        return ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() as ArrayList<T> }
    }
}
