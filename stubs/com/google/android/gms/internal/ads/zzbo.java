// Stand-in for the ad SDK's signal messages: zza, a signal of one type, and e, the encrypted
// signal (chunks and a digest, or one hybrid-encrypted payload).
package com.google.android.gms.internal.ads;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.dqb;
import unnamed.drj;

public final class zzbo {
    public static class zza extends dqb {
        int type;

        public static a e() {
            return new a();
        }

        @Override
        public byte[] i() {
            // Gives the type as four big-endian bytes, unlike the SDK, whose message serialises in
            // protocol-buffer form.
            return ByteBuffer.allocate(4).putInt(type).array();
        }

        public enum zzd {
            PSN_ENCODE_SIZE_FAIL;

            public int zzab() {
                return ordinal();
            }
        }

        public static final class a {
            private final zza signal = new zza();

            public a j(int type) {
                signal.type = type;
                return this;
            }

            public drj g() {
                return signal;
            }
        }
    }

    public static final class e extends dqb {
        final List<zzdpm> chunks = new ArrayList<>();
        zzdpm digest;
        zzbv type;

        public static a a() {
            return new a();
        }

        /** Each part as a tag byte (1 chunk, 2 digest, 3 type), a 4-byte length and its bytes. */
        @Override
        public byte[] i() {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (zzdpm chunk : chunks) {
                write(out, 1, chunk.bytes);
            }
            if (digest != null) {
                write(out, 2, digest.bytes);
            }
            if (type != null) {
                write(out, 3, new byte[] {(byte) type.ordinal()});
            }
            return out.toByteArray();
        }

        private static void write(ByteArrayOutputStream out, int tag, byte[] bytes) {
            out.write(tag);
            // The length is a fixed four-byte big-endian int here; protocol buffers write lengths
            // and tags as varints.
            out.writeBytes(ByteBuffer.allocate(4).putInt(bytes.length).array());
            out.writeBytes(bytes);
        }

        public static final class a {
            private final e message = new e();

            public a a(zzdpm chunk) {
                message.chunks.add(chunk);
                return this;
            }

            public a a(zzbv type) {
                message.type = type;
                return this;
            }

            public a b(zzdpm digest) {
                message.digest = digest;
                return this;
            }

            public drj g() {
                return message;
            }
        }
    }
}
