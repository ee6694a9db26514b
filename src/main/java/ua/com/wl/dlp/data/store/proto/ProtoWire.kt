/*
 * Reads a protobuf stream tag by tag and hands each field number to the caller's callback. The
 * callback reads the value and returns true, or returns false so that the field is skipped.
 * Writing runs the caller's body on a coded stream and flushes once at the end. Map entries are
 * written by hand as a length-delimited field holding key field 1 and value field 2, and readEntry
 * reads them back inside a pushed limit.
 */
package ua.com.wl.dlp.data.store.proto

import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.WireFormat
import java.io.InputStream
import java.io.OutputStream

/**
 * Protobuf wire reading and writing for the hand-written *Prefs messages (their .proto sources are
 * not in the project). Unknown fields are skipped, so older and newer files stay readable.
 */
internal object ProtoWire {

    fun read(input: InputStream, onField: (number: Int, stream: CodedInputStream) -> Boolean) {
        val stream = CodedInputStream.newInstance(input)
        while (true) {
            val tag = stream.readTag()
            // CodedInputStream returns tag 0 at the end of input, which ends the loop.
            if (tag == 0) return
            if (!onField(WireFormat.getTagFieldNumber(tag), stream)) stream.skipField(tag)
        }
    }

    /** Reads one map entry (key field 1, value field 2); absent parts keep the given defaults. */
    fun <K, V> readEntry(stream: CodedInputStream, key: K, value: V, readKey: (CodedInputStream) -> K, readValue: (CodedInputStream) -> V): Pair<K, V> {
        var k = key
        var v = value
        // The entry's length comes first. The limit makes readTag return 0 at the entry's end,
        // which breaks the inner loop, and popLimit then restores the outer bound.
        val limit = stream.pushLimit(stream.readRawVarint32())
        while (true) {
            val tag = stream.readTag()
            when (WireFormat.getTagFieldNumber(tag)) {
                0 -> break
                1 -> k = readKey(stream)
                2 -> v = readValue(stream)
                else -> stream.skipField(tag)
            }
        }
        stream.popLimit(limit)
        return k to v
    }

    fun write(output: OutputStream, body: (CodedOutputStream) -> Unit) {
        val stream = CodedOutputStream.newInstance(output)
        body(stream)
        // CodedOutputStream buffers its output, so without this flush the last bytes would not
        // reach output.
        stream.flush()
    }

    fun writeInt64Entry(stream: CodedOutputStream, number: Int, key: Int, value: Long) {
        stream.writeTag(number, WireFormat.WIRETYPE_LENGTH_DELIMITED)
        // The length prefix is the exact size of both inner fields, computed the same way as the
        // writes that follow; the value field is uint64.
        stream.writeUInt32NoTag(CodedOutputStream.computeInt32Size(1, key) + CodedOutputStream.computeUInt64Size(2, value))
        stream.writeInt32(1, key)
        stream.writeUInt64(2, value)
    }

    fun writeInt32Entry(stream: CodedOutputStream, number: Int, key: Int, value: Int) {
        stream.writeTag(number, WireFormat.WIRETYPE_LENGTH_DELIMITED)
        // For key 5 and value 7, each field takes a one-byte tag and a one-byte varint, so the
        // prefix is 4.
        stream.writeUInt32NoTag(CodedOutputStream.computeInt32Size(1, key) + CodedOutputStream.computeInt32Size(2, value))
        stream.writeInt32(1, key)
        stream.writeInt32(2, value)
    }
}
