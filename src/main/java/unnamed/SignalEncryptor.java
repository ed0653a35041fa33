/*
 * Serializes a zzbo.zza message and encrypts it into a string. The epg.bE setting chooses the
 * path: either the whole input goes through dvs.a in one piece, or it is cut into 255-byte chunks
 * that encryptBlock pads, permutes and keys one at a time, together with a digest of the whole
 * input. awaitDigest starts a DigestRunnable thread at most once, then waits up to two seconds for
 * digestLatch before reading messageDigest. digest holds digestLock while using that shared
 * instance, so concurrent callers cannot interleave reset, update and digest.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbo;
import com.google.android.gms.internal.ads.zzbv;
import com.google.android.gms.internal.ads.zzdpm;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class SignalEncryptor {
    /**
     * threadLock guards started, so concurrent startDigestThread calls start at most one
     * DigestRunnable thread.
     */
    private static final Object threadLock;
    private static final Object digestLock;
    private static boolean started;
    /**
     * Shared across threads; digest uses it only while holding digestLock.
     */
    static MessageDigest messageDigest;
    /**
     * Has a count of one; awaitDigest hands back a digest only after the count reaches zero.
     */
    static CountDownLatch digestLatch;

    /**
     * Builds a zza whose only field set here is the type's zzab() value.
     */
    private static zzbo.zza createSignal(zzbo.zza.zzd type) {
        zzbo.zza.a builder = zzbo.zza.e();
        builder.j(type.zzab());

        return (zzbo.zza)builder.g();
    }

    /**
     * Serializes input with i(). With epg.bE off, the bytes go to dvs.a and are wrapped as a
     * TINK_HYBRID zzbo.e. With it on, the chunked path runs. Every path ends in ckj.a(output,
     * true).
     */
    static String encrypt(zzbo.zza input, String keyString) throws UnsupportedEncodingException, GeneralSecurityException {
        byte[] bs = input.i();
        byte[] output, key;
        drj result;
        eou<Boolean> setting = epg.bE;
        // With the setting off, dvs.a must be set or a GeneralSecurityException is thrown. A null
        // keyString becomes an empty key.
        if (!elo.e().a(setting).booleanValue()) {
            if (dvs.a == null) {
                throw new GeneralSecurityException();
            }
            key = keyString != null ? keyString.getBytes() : new byte[0];
            byte[] encrypted = dvs.a.a(bs, key);
            result = zzbo.e.a().a(zzdpm.zzy(encrypted)).a(zzbv.TINK_HYBRID).g();
            output = ((zzbo.e)result).i();
        } else {
            // Each chunk is passed through encryptBlock without a hash and added as one entry of
            // the zzbo.e. The digest of the whole serialized input is then set via b().
            Vector<byte[]> vector = split(bs, 255);
            if (vector != null && vector.size() != 0) {
                zzbo.e.a builder = zzbo.e.a();
                Iterator<byte[]> iterator = vector.iterator();

                while (iterator.hasNext()) {
                    key = iterator.next();
                    builder.a(zzdpm.zzy(encryptBlock(key, keyString, false)));
                }
                builder.b(zzdpm.zzy(digest(bs)));
                result = builder.g();
                output = ((zzbo.e)result).i();
            } else {
                // Empty input, or a failed split, sends a PSN_ENCODE_SIZE_FAIL signal instead,
                // encrypted as one block with a hash.
                output = encryptBlock(createSignal(zzbo.zza.zzd.PSN_ENCODE_SIZE_FAIL).i(), keyString, true);
            }
        }
        return ckj.a(output, true);
    }

    /**
     * Always uses 255 as the chunk size. Example: 600 bytes gives (600+254)/255 = 3 chunks,
     * covering 0-255, 255-510 and 510-600. Null or empty input gives null.
     */
    private static Vector<byte[]> split(byte[] input, int chunkSize) {
        if (input != null && input.length > 0) {
            int size = (input.length + 255 - 1) / 255;
            Vector<byte[]> vector = new Vector<byte[]>();
            int index = 0;

            while (index < size) {
                int offset = index * 255;
                try {
                    vector.add(Arrays.copyOfRange(input, offset, input.length - offset > 255 ? offset + 255 : input.length));
                    ++index;
                } catch (IndexOutOfBoundsException e) {
                    return null;
                }
            }
            return vector;
        } else {
            return null;
        }
    }

    static void startDigestThread() {
        Object object = threadLock;

        synchronized (object) {
            if (!started) {
                started = true;
                (new Thread(new DigestRunnable())).start();
            }
        }
    }

    /**
     * Throws NoSuchAlgorithmException when no digest becomes available within two seconds.
     */
    public static byte[] digest(byte[] input) throws NoSuchAlgorithmException {
        Object object = digestLock;
        MessageDigest digest;
        synchronized (object) {
            digest = awaitDigest();
            if (digest == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }
            // reset clears any state a previous caller left in the shared instance.
            digest.reset();
            digest.update(input);
            return messageDigest.digest();
        }
    }

    // Length-prefixes and randomly pads the data, optionally prepends its hash, then permutes it into a 256-byte block.
    private static byte[] encryptBlock(byte[] data, String key, boolean withHash) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // The block holds max plus one bytes, the extra one being the length byte. The hashed case
        // uses 239 so that 240 bytes remain after the hash prefix.
        int max = withHash ? 239 : 255;
        // Oversized data is replaced by the size-fail signal rather than truncated.
        if (data.length > max) {
            data = createSignal(zzbo.zza.zzd.PSN_ENCODE_SIZE_FAIL).i();
        }
        ByteBuffer buffer;
        // Example: 100 bytes without a hash gives 1 length byte, 100 data bytes and 155 random
        // bytes, 256 in all. The length is stored cast to a byte.
        if (data.length < max) {
            byte[] randomPad = new byte[max - data.length];
            (new SecureRandom()).nextBytes(randomPad);
            buffer = (ByteBuffer.allocate(max + 1)).put((byte) data.length).put(data).put(randomPad);
        } else {
            buffer = (ByteBuffer.allocate(max + 1)).put((byte) data.length).put(data);
        }
        byte[] block = buffer.array();
        byte[] out = new byte[256];
        // The 240-byte block is hashed and the hash is placed in front of it in a 256-byte buffer.
        // This fits only when the hash is at most 16 bytes; otherwise ByteBuffer throws
        // BufferOverflowException.
        if (withHash) {
            byte[] hash = digest(block);
            block = (ByteBuffer.allocate(256)).put(hash).put(block).array();
        }
        // Each round of a fresh CipherState permutes block into out; out starts zeroed and is the
        // array returned.
        BlockPermutation[] permutations = (new CipherState()).rounds;
        for (BlockPermutation permutation : permutations) {
            permutation.permute(block, out);
        }
        // A null or empty key skips this step. Otherwise at most the first 32 characters, as UTF-8
        // bytes, go to don, which is then applied to out.
        if (key != null && key.length() > 0) {
            byte[] bytes = (key.length() > 32 ? key.substring(0, 32) : key).getBytes("UTF-8");
            (new don(bytes)).a(out);
        }
        return out;
    }

    /**
     * Returns null on timeout, on interruption or when messageDigest is null. An interruption sets
     * the thread's interrupt flag again.
     */
    private static MessageDigest awaitDigest() {
        startDigestThread();

        boolean ready = false;
        try {
            // Waits at most two seconds for the latch.
            ready = digestLatch.await(2L, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!ready) {
            return null;
        } else {
            return messageDigest == null ? null : messageDigest;
        }
    }

    static {
        threadLock = new Object();
        digestLock = new Object();
        digestLatch = new CountDownLatch(1);
    }
}
