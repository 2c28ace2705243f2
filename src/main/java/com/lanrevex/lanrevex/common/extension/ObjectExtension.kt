package com.lanrevex.lanrevex.common.extension

import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Object cloner
 */
@Suppress("UNCHECKED_CAST")
fun <T : Serializable> T.deepCopy(): T {
    // Every object reachable from this must be Serializable, otherwise writeObject throws.
    val bos = ByteArrayOutputStream()
    val out = ObjectOutputStream(bos)
    out.writeObject(this)
    out.close()

    val bis = ByteArrayInputStream(bos.toByteArray())
    val ois = ObjectInputStream(bis)

    return ois.readObject() as T
}

inline fun <A, B> Pair<Iterable<A>, Iterable<B>>.forEach(f: (A, B) -> Unit): Unit
{
    val f1 = first.iterator()
    val f2 = second.iterator()
    // Stops at the shorter iterable; surplus elements of the longer one are skipped.
    while (f1.hasNext() && f2.hasNext()) {
        f(f1.next(), f2.next())
    }
}

// Parses this JSON string into an instance of classOfT
fun <T> String.fromJson(classOfT: Class<T>) = Gson().fromJson(this, classOfT)

// Function allows to convert class objects to json string
 fun Serializable.toJson(): String = Gson().toJson(this)
